/*
 * Pairs a code with a label, which Gson fills from the code and label keys, and parcels them as
 * two strings. writeToParcel writes code and then label, and createFromParcel reads them back in
 * that order; swapping either side would swap the two values. Both strings may be null, since
 * writeString and readString carry null without a flag.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConsumptionPeriod(
    @Expose
    @SerializedName("code")
    val code: String?,

    @Expose
    @SerializedName("label")
    val label: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumptionPeriod> {
            override fun createFromParcel(parcel: Parcel): ConsumptionPeriod {
                return ConsumptionPeriod(
                    code = parcel.readString(),
                    label = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ConsumptionPeriod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
