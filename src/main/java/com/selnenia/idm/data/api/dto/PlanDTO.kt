/*
 * Models a plan entry read from JSON, with each field mapped by its @SerializedName key, and lets
 * it pass between Android components as a Parcelable. A plan can hold child plans in plans, so the
 * parcel format is recursive: writeToParcel writes each child with its own writeToParcel, and the
 * Parcel constructor rebuilds each child through CREATOR. Nullable Booleans, Ints and lists are
 * written as a presence flag followed by the value, while Strings go straight through writeString
 * and readString. quantity and selected carry no Gson annotations, yet they are still parceled at
 * the end.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanDTO(
    @Expose @SerializedName("bundleRequired") val bundleRequired: Boolean?,
    @Expose @SerializedName("formActions") val formActions: List<FormAction>?,
    @Expose @SerializedName("maxAllowedQtyPerPlan") val maxAllowedQtyPerPlan: Int?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("plans") val plans: List<PlanDTO>?,
    @Expose @SerializedName("totalAllowedQty") val totalAllowedQty: Int?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("priceForeign") val priceForeign: String?,
    @Expose @SerializedName("priceLabel") val priceLabel: String?,
    @Expose @SerializedName("priceLocal") val priceLocal: String?,
    @Expose @SerializedName("thumbnailURL") val thumbnailURL: String?,
    @Expose @SerializedName("imageURL") val imageURL: String?,
    @Expose @SerializedName("\$type") val classType: String?,
    @Expose @SerializedName("typeId") val typeId: Int?,
    @Expose @SerializedName("currency") val currency: String?,
    var quantity: Int = 0,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Rebuilds a plan by reading values in exactly the order writeToParcel wrote them. Every
     * argument consumes data from the parcel, so reordering either side, or adding a field to only
     * one side, shifts all later reads. For a nullable value the first readInt is the presence
     * flag: 0 yields null, and anything else means the value follows. For example, bundleRequired
     * = false was written as 1, 0 and reads back as false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The size was written right after the presence flag, so a present but empty list
            // (flag 1, size 0) comes back as an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<FormAction>(size).apply {
                repeat(size) {
                    add(FormAction.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PlanDTO>(size).apply {
                repeat(size) {
                    // Recursive: each child plan consumes its whole record, including its own
                    // nested plans, before the next child is read.
                    add(PlanDTO.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * Writes fields in the primary constructor's declaration order, matching the Parcel
     * constructor read for read. flags is passed on unchanged to the nested FormAction and PlanDTO
     * writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bundleRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bundleRequired) 1 else 0)
        }
        if (formActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formActions.size)
            formActions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (maxAllowedQtyPerPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAllowedQtyPerPlan)
        }
        parcel.writeString(name)
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plans.size)
            plans.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (totalAllowedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalAllowedQty)
        }
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(priceForeign)
        parcel.writeString(priceLabel)
        parcel.writeString(priceLocal)
        parcel.writeString(thumbnailURL)
        parcel.writeString(imageURL)
        parcel.writeString(classType)
        if (typeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeId)
        }
        parcel.writeString(currency)
        // quantity and selected are non-null, so they are written last without a presence flag,
        // with selected stored as 1 or 0.
        parcel.writeInt(quantity)
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanDTO> {
        override fun createFromParcel(parcel: Parcel): PlanDTO {
            return PlanDTO(parcel)
        }

        override fun newArray(size: Int): Array<PlanDTO?> {
            return arrayOfNulls(size)
        }
    }

}
