/*
 * Holds one consumption record that Gson fills from JSON through the @SerializedName keys, and
 * that can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: day, details, month,
 * sessionTime, qutoDown, qutoUp, type, username, monthCode, unit. Before each nullable number goes
 * an int flag, 0 for null and 1 for present, which tells the reader whether a value follows.
 * Strings go straight through writeString and readString. Each Detail entry is nested using
 * Detail's own parcel format.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConsumptionItem(
    @Expose
    @SerializedName("day")
    val day: Int?,

    @Expose
    @SerializedName("details")
    private val details: List<Detail?>?,

    @Expose
    @SerializedName("month")
    val month: Int?,

    @Expose
    @SerializedName("sessionTime")
    val sessionTime: String?,

    @Expose
    @SerializedName("qutoDown")
    val qutoDown: Double?,

    @Expose
    @SerializedName("qutoUp")
    val qutoUp: Double?,

    @Expose
    @SerializedName("type")
    private val type: String?,

    @Expose
    @SerializedName("username")
    private val username: String?,

    @Expose
    @SerializedName("monthCode")
    val monthCode: String?,

    @Expose
    @SerializedName("unit")
    val unit: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here must be made in createFromParcel as well, or every later
     * read picks up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (day == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(day)
        }
        // A list takes three layers: a presence flag for the list, then its size, then a flag
        // before each element. This keeps a null list and an empty list apart: null writes 0, and
        // empty writes 1 then 0.
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(details.size)
            details.forEach { detail ->
                if (detail == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    detail.writeToParcel(dest, flags)
                }
            }
        }
        if (month == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(month)
        }
        // sessionTime needs no flag because writeString and readString carry null themselves.
        dest.writeString(sessionTime)
        if (qutoDown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(qutoDown)
        }
        if (qutoUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(qutoUp)
        }
        dest.writeString(type)
        dest.writeString(username)
        dest.writeString(monthCode)
        dest.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumptionItem> {
            override fun createFromParcel(parcel: Parcel): ConsumptionItem {
                // Kotlin evaluates named arguments in the order they are written, so the listed
                // order below is the read order and must match writeToParcel.
                return ConsumptionItem(
                    day = if (parcel.readInt() == 0) null else parcel.readInt(),
                    details = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val list = ArrayList<Detail?>()
                        // repeat runs size times. For a list [Detail, null], the stream after the
                        // list flag is 2, then 1 and the Detail's fields, then 0.
                        repeat(parcel.readInt()) {
                            list.add(if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    month = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sessionTime = parcel.readString(),
                    qutoDown = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    qutoUp = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    type = parcel.readString(),
                    username = parcel.readString(),
                    monthCode = parcel.readString(),
                    unit = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ConsumptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
