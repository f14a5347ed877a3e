/*
 * Holds one labelled value with a unit, filled by Gson and parcelled so that ConsumptionItem can
 * nest it. The parcel order is label, unit, then a 0/1 flag, followed by the double when value is
 * present. ConsumptionItem writes its own presence flag before calling writeToParcel and reads
 * that flag before createFromParcel, so this format does not include a presence flag for the whole
 * object.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Detail(
    @Expose
    @SerializedName("label")
    private val label: String?,

    @Expose
    @SerializedName("unit")
    private val unit: String?,

    @Expose
    @SerializedName("value")
    private val value: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(unit)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(
                    label = parcel.readString(),
                    unit = parcel.readString(),
                    value = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }


}
