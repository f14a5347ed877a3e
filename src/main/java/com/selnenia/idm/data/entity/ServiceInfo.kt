/*
 * A Parcelable record of a service's id, title, changeable value and enabled flag, written to and
 * read from a parcel field by field in one fixed order.
 */
package com.selnenia.idm.data.entity

import android.os.Parcel
import android.os.Parcelable

class ServiceInfo(
    val id: Int,
    val title: String,
    var value: String,
    val enabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in createFromParcel; the flag is stored as the int 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(value)
        out.writeInt(if (enabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<ServiceInfo> {
        /**
         * Reads the fields back in the order they were written; any non-zero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): ServiceInfo {
            return ServiceInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
