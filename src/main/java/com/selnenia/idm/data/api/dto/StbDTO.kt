package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel fields are written and read strictly in declaration order, so any added field must go at
 * the same position in both writeToParcel and createFromParcel.
 */
class StbDTO(val accountId: String?,

             val serialNumber: String?,

             val macAddress: String? = null,

             val model: String? = null,

             val master: Boolean?,

             val expiryDateF: String? = null,

             val packageType: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StbDTO> = object : Parcelable.Creator<StbDTO> {
            override fun createFromParcel(parcel: Parcel): StbDTO {
                // The four strings are read back in the order they were written. The int pair
                // rebuilds master: a first 0 gives null, otherwise the second int decides true or
                // false. The last two strings are expiryDateF and packageType.
                return StbDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StbDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The stream layout is accountId, serialNumber, macAddress, model, then master encoded as one
     * or two ints, then expiryDateF and packageType.
     */
    override fun writeToParcel(out: Parcel?, flags: Int) {
        out!!.writeString(accountId)
        out.writeString(serialNumber)
        out.writeString(macAddress)
        out.writeString(model)
        // A leading flag tells whether the value is present
        if (master == null) {
            // A single 0 marks null, and no value int follows it.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (master) 1 else 0)
        }
        out.writeString(expiryDateF)
        out.writeString(packageType)
    }

}
