package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import w9.a_2
import w9.c_2

/**
 * Service entry whose fields are all nullable; each property maps to the JSON key in its c_2
 * annotation. Implements Parcelable by hand, so the read order in the Parcel constructor must
 * match writeToParcel exactly.
 */
class ServiceDTO(
    @c_2("allowUnsubscribe")
    @a_2
    val allowUnsubscribe: Boolean?,
    @c_2("allowedSwitchPlanId")
    @a_2
    val allowedSwitchPlanId: Int?,
    @c_2("emeraldProductId")
    @a_2
    val emeraldProductId: Int?,
    @c_2("expiryDate")
    @a_2
    val expiryDate: String?,
    @c_2("expiryDate_F")
    @a_2
    val expiryDateF: String?,
    @c_2("formActions")
    @a_2
    val formActions: List<FormAction?>?,
    @c_2("id")
    @a_2
    val serviceId: String?,
    @c_2("nextServicePlan")
    @a_2
    val nextServicePlan: String?,
    @c_2("planId")
    @a_2
    val planId: Int?,
    @c_2("priceForeign")
    @a_2
    val priceForeign: Double?,
    @c_2("priceLabel")
    @a_2
    val priceLabel: String?,
    @c_2("priceLocal")
    @a_2
    val priceLocal: Int?,
    @c_2("remainingCredits")
    @a_2
    val remainingCredits: Int?,
    @c_2("remainingCycles")
    @a_2
    val remainingCycles: Int?,
    @c_2("serviceDescription")
    @a_2
    val serviceDescription: String?,
    @c_2("serviceName")
    @a_2
    val serviceName: String?,
    @c_2("showActivateButton")
    @a_2
    val showActivateButton: Boolean?,
    @c_2("showDeactivateButton")
    @a_2
    val showDeactivateButton: Boolean?,
    @c_2("showRenewButton")
    @a_2
    val showRenewButton: Boolean?,
    @c_2("statusDescription")
    @a_2
    val statusDescription: String?,
    @c_2("statusId")
    @a_2
    val statusId: Int?,
    @c_2("subscribed")
    @a_2
    val subscribed: Boolean?,
    @c_2("thumbnailURL")
    @a_2
    val thumbnailURL: String?,
    @c_2("currency")
    @a_2
    val currency: String?,
    @c_2("displayInfo")
    @a_2
    val displayInfo: String?,
    @c_2("protectionAvailable")
    @a_2
    val protectionAvailable: Boolean?,
    @c_2("advancedSettingsURL")
    @a_2
    val advancedSettingsURL: String?

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 means null).
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else (0 until source.readInt()).map {
                // Each list element has its own presence flag, so null entries survive the round
                // trip; non-null ones are read by FormAction's creator at the current parcel
                // position.
                if (source.readInt() == 0) null else FormAction.CREATOR.createFromParcel(source)
            },
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
    )

    // No file descriptors are written, so there are no special content flags.
    override fun describeContents() = 0

    // Field order here is the wire format; adding, removing or reordering a field without changing
    // the constructor the same way shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {

            // Nullable primitives are written as a flag, 0 for null and 1 for present, followed by
            // the value, so null stays distinct from false or zero.
            if(allowUnsubscribe == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                // Parcel has no boolean write here, so true becomes 1 and false 0; the reader
                // treats any non-zero value as true.
                writeInt(if(allowUnsubscribe) 1 else 0)
            }

            if(allowedSwitchPlanId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(allowedSwitchPlanId)
            }

            if(emeraldProductId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(emeraldProductId)
            }

            // Strings carry their own null marker in Parcel, so they take no presence flag.
            writeString(expiryDate)
            writeString(expiryDateF)

            // A null list writes just 0; an empty list writes 1 then size 0, so the two read back
            // differently.
            if(formActions == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                // The reader takes this count to know how many entries follow; for example 2
                // entries with the second null gives 1, 2, 1, then FormAction data, then 0.
                writeInt(formActions.size)
                formActions.forEach {
                    if(it == null) {
                        writeInt(0)
                    }
                    else {
                        writeInt(1)
                        // The FormAction data sits inline between this service's fields, so its
                        // own write and read must also use the same number of values.
                        it.writeToParcel(this, flags)
                    }
                }
            }

            writeString(serviceId)
            writeString(nextServicePlan)

            if(planId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(planId)
            }

            if(priceForeign == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                // A Double takes writeDouble, matching the readDouble in the constructor; the
                // other numeric fields are Int.
                writeDouble(priceForeign)
            }

            writeString(priceLabel)

            if(priceLocal == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(priceLocal)
            }

            if(remainingCredits == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(remainingCredits)
            }

            if(remainingCycles == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(remainingCycles)
            }

            writeString(serviceDescription)
            writeString(serviceName)

            if(showActivateButton == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(if(showActivateButton) 1 else 0)
            }

            if(showDeactivateButton == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(if(showDeactivateButton) 1 else 0)
            }

            if(showRenewButton == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(if(showRenewButton) 1 else 0)
            }

            writeString(statusDescription)

            if(statusId == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(statusId)
            }

            if(subscribed == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(if(subscribed) 1 else 0)
            }

            writeString(thumbnailURL)
            writeString(currency)
            writeString(displayInfo)

            if(protectionAvailable == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(if(protectionAvailable) 1 else 0)
            }

            writeString(advancedSettingsURL)
        }
    }

    // Android finds the creator through this static CREATOR field; @JvmField exposes it as a plain
    // field rather than a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDTO> = object : Parcelable.Creator<ServiceDTO> {
            override fun createFromParcel(source: Parcel): ServiceDTO = ServiceDTO(source)
            // Slots start as null, as Parcelable arrays expect.
            override fun newArray(size: Int): Array<ServiceDTO?> = arrayOfNulls(size)
        }
    }
}
