/*
 * Carries contact details as Gson reads them from JSON and lets them be passed as a Parcelable.
 * Five fields are strings, written and read with writeString and readString, which keep null
 * without help. notifyMe is the one nullable Int, so it is guarded by a 0/1 flag placed before its
 * value. Both parcel methods go email, firstname, lastName, mobile, notifyMe, phone, and they must
 * keep that order.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactInfo(
    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("firstname")
    val firstname: String?,

    @Expose
    @SerializedName("lastName")
    val lastName: String?,

    @Expose
    @SerializedName("mobile")
    val mobile: String?,

    @Expose
    @SerializedName("notifyMe")
    val notifyMe: Int?,

    @Expose
    @SerializedName("phone")
    val phone: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstname)
        dest.writeString(lastName)
        dest.writeString(mobile)
        // A null notifyMe writes only 0, a value of 1 writes 1 then 1, and a value of 0 writes 1
        // then 0, so a stored zero is not mistaken for null.
        if (notifyMe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(notifyMe)
        }
        dest.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactInfo> {
            override fun createFromParcel(parcel: Parcel): ContactInfo {
                return ContactInfo(
                    email = parcel.readString(),
                    firstname = parcel.readString(),
                    lastName = parcel.readString(),
                    mobile = parcel.readString(),
                    notifyMe = if (parcel.readInt() == 0) null else parcel.readInt(),
                    phone = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ContactInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
