/*
 * Holds the top-level plan response: categories of PlanGrandParentDTO and an optional
 * showKeepCurrentPlan flag, parcelable for hand-off between Android components. The parcel holds
 * categories first (presence flag, size, each category record), then showKeepCurrentPlan (presence
 * flag, then 1 or 0). The Parcel constructor must read in that same order, because each category
 * record in turn contains nested PlanDTO records of varying length.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlansMasterDTO(
    @Expose @SerializedName("categories") val categories: List<PlanGrandParentDTO>?,
    @Expose @SerializedName("showKeepCurrentPlan") val showKeepCurrentPlan: Boolean?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PlanGrandParentDTO>(size).apply {
                repeat(size) {
                    add(PlanGrandParentDTO.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // A null value writes a single 0, while false writes 1 then 0, so null and false stay
        // distinct after a round trip.
        if (showKeepCurrentPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showKeepCurrentPlan) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlansMasterDTO> {
        override fun createFromParcel(parcel: Parcel): PlansMasterDTO {
            return PlansMasterDTO(parcel)
        }

        override fun newArray(size: Int): Array<PlansMasterDTO?> {
            return arrayOfNulls(size)
        }
    }

}
