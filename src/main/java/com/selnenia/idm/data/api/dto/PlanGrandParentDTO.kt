/*
 * Groups a named category with its list of PlanDTO entries read from JSON, and parcels them for
 * passing between Android components. The name is written first. Then planGroups is written as a
 * presence flag (0 for null, 1 otherwise), a size and each PlanDTO's own record, and the Parcel
 * constructor reads them back in that same order.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanGrandParentDTO(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("planGroups") val planGroups:  List<PlanDTO>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PlanDTO>(size).apply {
                repeat(size) {
                    // Each PlanDTO record varies in length because of its nested plans, so
                    // elements can only be read one after another, never skipped.
                    add(PlanDTO.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (planGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planGroups.size)
            planGroups.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanGrandParentDTO> {
        override fun createFromParcel(parcel: Parcel): PlanGrandParentDTO {
            return PlanGrandParentDTO(parcel)
        }

        override fun newArray(size: Int): Array<PlanGrandParentDTO?> {
            return arrayOfNulls(size)
        }
    }

}
