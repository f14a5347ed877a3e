/*
 * Holds an option read from JSON together with a selected flag, and can be parcelled. In the
 * parcel, id and productTypeId each take a 0/1 presence flag before their int, name goes through
 * writeString, and selected is written as 1 or 0. createFromParcel reads the values in that same
 * order.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * selected is the only mutable field and has no Gson annotations, so it is left out of JSON
 * mapping when Gson is limited to exposed fields.
 */
class EconomyModeDTO(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("productTypeId")
    private val productTypeId: Int?,
    var selected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (productTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productTypeId)
        }
        // selected cannot be null, so it needs no presence flag; on reading, any nonzero int
        // becomes true.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EconomyModeDTO> {
            override fun createFromParcel(parcel: Parcel): EconomyModeDTO {
                return EconomyModeDTO(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    productTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    selected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EconomyModeDTO?> {
                return arrayOfNulls(size)
            }
        }
    }


}
