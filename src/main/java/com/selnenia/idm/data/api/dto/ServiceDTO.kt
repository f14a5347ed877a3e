/*
 * Holds one service entry read by Gson and copies it across a Parcel with hand-written code.
 * writeToParcel walks the fields in constructor order. Each nullable Int, Double or Boolean
 * becomes a presence int followed by its value, and Booleans are stored as 1 or 0. Strings go
 * straight through writeString. The FormAction list is written as a presence int and its size,
 * then a presence int and the element's own parcel data for each entry. CREATOR.createFromParcel
 * hands the Parcel to the secondary constructor, which reads the same sequence, so both sides must
 * change together or every later field is misread.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Service entry whose fields are all nullable; each property maps to the JSON key in its SerializedName
 * annotation. Implements Parcelable by hand, so the read order in the Parcel constructor must
 * match writeToParcel exactly.
 */
class ServiceDTO(
    @SerializedName("allowUnsubscribe")
    @Expose
    val allowUnsubscribe: Boolean?,
    @SerializedName("allowedSwitchPlanId")
    @Expose
    val allowedSwitchPlanId: Int?,
    @SerializedName("emeraldProductId")
    @Expose
    val emeraldProductId: Int?,
    @SerializedName("expiryDate")
    @Expose
    val expiryDate: String?,
    @SerializedName("expiryDate_F")
    @Expose
    val expiryDateF: String?,
    @SerializedName("formActions")
    @Expose
    val formActions: List<FormAction?>?,
    @SerializedName("id")
    @Expose
    val serviceId: String?,
    @SerializedName("nextServicePlan")
    @Expose
    val nextServicePlan: String?,
    @SerializedName("planId")
    @Expose
    val planId: Int?,
    @SerializedName("priceForeign")
    @Expose
    val priceForeign: Double?,
    @SerializedName("priceLabel")
    @Expose
    val priceLabel: String?,
    @SerializedName("priceLocal")
    @Expose
    val priceLocal: Int?,
    @SerializedName("remainingCredits")
    @Expose
    val remainingCredits: Int?,
    @SerializedName("remainingCycles")
    @Expose
    val remainingCycles: Int?,
    @SerializedName("serviceDescription")
    @Expose
    val serviceDescription: String?,
    @SerializedName("serviceName")
    @Expose
    val serviceName: String?,
    @SerializedName("showActivateButton")
    @Expose
    val showActivateButton: Boolean?,
    @SerializedName("showDeactivateButton")
    @Expose
    val showDeactivateButton: Boolean?,
    @SerializedName("showRenewButton")
    @Expose
    val showRenewButton: Boolean?,
    @SerializedName("statusDescription")
    @Expose
    val statusDescription: String?,
    @SerializedName("statusId")
    @Expose
    val statusId: Int?,
    @SerializedName("subscribed")
    @Expose
    val subscribed: Boolean?,
    @SerializedName("thumbnailURL")
    @Expose
    val thumbnailURL: String?,
    @SerializedName("currency")
    @Expose
    val currency: String?,
    @SerializedName("displayInfo")
    @Expose
    val displayInfo: String?,
    @SerializedName("protectionAvailable")
    @Expose
    val protectionAvailable: Boolean?,
    @SerializedName("advancedSettingsURL")
    @Expose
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
                // Each element has its own presence int, so null entries survive the round trip in
                // place. A present element's bytes are read by FormAction.CREATOR, which must
                // consume exactly what FormAction.writeToParcel wrote. A list written as flag 1
                // and size 0 comes back as an empty list, not null.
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

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents() = 0

    // Writes the fields in constructor parameter order and passes flags unchanged to each
    // FormAction.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {

            // Boolean encoding: null writes a single 0, true writes 1 then 1, and false writes 1
            // then 0. The reader turns the second int back into a Boolean with != 0.
            if(allowUnsubscribe == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(if(allowUnsubscribe) 1 else 0)
            }

            // Int encoding: null writes 0 alone, while 42 writes 1 then 42, so the reader consumes
            // two ints only when the first is nonzero.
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

            // Strings need no presence int because writeString accepts null and readString returns
            // it.
            writeString(expiryDate)
            writeString(expiryDateF)

            if(formActions == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many element flags to
                // read. For example, listOf(a, null) writes 1, 2, 1, a's data, 0.
                writeInt(formActions.size)
                formActions.forEach {
                    if(it == null) {
                        writeInt(0)
                    }
                    else {
                        writeInt(1)
                        // Inside forEach the receiver of with is still dest, so this is the same
                        // parcel and a's fields land inline right after its flag.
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

            // This value is a Double, so it is written with writeDouble and must be read with
            // readDouble; reading it as an int would shift every later field.
            if(priceForeign == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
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

            // The three button flags follow serviceName in this order, matching the constructor's
            // three consecutive Boolean reads.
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

            // This is the last value written; a new field must be added at the same position here
            // and in the Parcel constructor.
            writeString(advancedSettingsURL)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDTO> = object : Parcelable.Creator<ServiceDTO> {
            // Rebuilds an instance by running the Parcel constructor over the same sequence.
            override fun createFromParcel(source: Parcel): ServiceDTO = ServiceDTO(source)
            // Returns an array of the requested length with every slot null.
            override fun newArray(size: Int): Array<ServiceDTO?> = arrayOfNulls(size)
        }
    }
}
