/*
 * Holds one account record that Gson decodes from JSON, and lets it travel between Android
 * components as a Parcelable. Gson fills the constructor properties by matching each
 * @SerializedName key, and every property is nullable, so a missing key leaves null. writeToParcel
 * flattens the object into a Parcel field by field. The private Parcel constructor, reached
 * through Creator and the static CREATOR field, reads the same fields back in the same order. Both
 * sides share one encoding: a nullable number, Boolean or nested object is preceded by an int
 * presence flag, while strings and the string list carry their own null marker.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteAccountDTO(
    @SerializedName("accountDetail")
    @Expose
    val accountDetails: List<AccountDetail?>?,
    @SerializedName("accountTypeId")
    @Expose
    val accountTypeId: Int?,
    @SerializedName("autoRefill")
    @Expose
    val autoRefill: Int?,
    @SerializedName("autoRenewAvailable")
    @Expose
    val autoRenewAvailable: Boolean?,
    @SerializedName("availableCredits")
    @Expose
    val availableCredits: Double?,
    @SerializedName("credits")
    @Expose
    val credits: Double?,
    @SerializedName("avlblPaymentOptions")
    @Expose
    val availablePaymentOptions: List<AvailablePaymentMethodDTO?>?,
    @SerializedName("basket")
    @Expose
    val basket: Boolean?,
    @SerializedName("bundled")
    @Expose
    val bundled: Boolean?,
    @SerializedName("capped")
    @Expose
    val capped: Boolean?,
    @SerializedName("cappedDescription")
    @Expose
    val cappedDescription: String?,
    @SerializedName("unCappedDescription")
    @Expose
    val unCappedDescription: String?,
    @SerializedName("capAvailable")
    @Expose
    val capAvailable: Boolean?,
    @SerializedName("changePlanAvailable")
    @Expose
    val changePlanAvailable: Boolean?,
    @SerializedName("changePolicyAvailable")
    @Expose
    val changePolicyAvailable: Boolean?,
    @SerializedName("changePolicyVisible")
    @Expose
    val changePolicyVisible: Boolean?,
    @SerializedName("changeSpeedAvailable")
    @Expose
    val changeSpeedAvailable: Boolean?,
    @SerializedName("changeWifiAvailable")
    @Expose
    val changeWifiAvailable: Boolean?,
    @SerializedName("contactInfo")
    @Expose
    val contactInfo: ContactInfo?,
    @SerializedName("cost")
    @Expose
    val cost: Int?,
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,
    @SerializedName("cycleFrom")
    @Expose
    val cycleFrom: String?,
    @SerializedName("cycleTo")
    @Expose
    val cycleTo: String?,
    @SerializedName("stbSerialNumber")
    @Expose
    val stbSerialNumber: String?,
    @SerializedName("daysLeft")
    @Expose
    val daysLeft: Int?,
    @SerializedName("daysLeftMessage")
    @Expose
    val daysLeftMessage: String?,
    @SerializedName("daysTotal")
    @Expose
    val daysTotal: Int?,
    @SerializedName("displayInfo")
    @Expose
    val displayInfo: List<String?>?,
    @SerializedName("economyMode")
    @Expose
    val economyMode: Int?,
    @SerializedName("economyModeAllowed")
    @Expose
    val economyModeAllowed: Boolean?,
    @SerializedName("economyModeAvailable")
    @Expose
    val economyModeAvailable: Boolean?,
    @SerializedName("economyModes")
    @Expose
    val economyModes: List<EconomyModeDTO?>?,
    @SerializedName("extraTrafficAvailable")
    @Expose
    val extraTrafficAvailable: Boolean?,
    @SerializedName("formActions")
    @Expose
    val formActions: List<FormAction?>?,
    @SerializedName("freezingAvailable")
    @Expose
    val freezingAvailable: Boolean?,
    @SerializedName("iiigBasketAvailable")
    @Expose
    val iiigBasketAvailable: Boolean?,
    @SerializedName("manageBundleAvailable")
    @Expose
    val manageBundleAvailable: Boolean?,
    @SerializedName("manageBundleLink")
    @Expose
    val manageBundleLink: String?,
    @SerializedName("msgInfo")
    @Expose
    val msgInfo: String?,
    @SerializedName("myInvoicesAllowed")
    @Expose
    val myInvoicesAllowed: Boolean?,
    @SerializedName("nextRefillPlan")
    @Expose
    val nextRefillPlan: String?,
    @SerializedName("postpaid")
    @Expose
    val postpaid: Boolean?,
    @SerializedName("renewFromBasket")
    @Expose
    val renewFromBasket: Boolean?,
    @SerializedName("serviceDescription")
    @Expose
    val serviceDescription: String?,
    @SerializedName("servicesAvailable")
    @Expose
    val servicesAvailable: Boolean?,
    @SerializedName("servicesBasketAvailable")
    @Expose
    val servicesBasketAvailable: Boolean?,
    @SerializedName("showAutoRenew")
    @Expose
    val showAutoRenew: Boolean?,
    @SerializedName("showAvailableCredits")
    @Expose
    val showAvailableCredits: Boolean?,
    @SerializedName("showDashboard")
    @Expose
    val showDashboard: Boolean?,
    @SerializedName("trafficMeterAvailable")
    @Expose
    val trafficMeterAvailable: Boolean?,
    @SerializedName("trafficQuota")
    @Expose
    val trafficQuota: TrafficQuota?,
    @SerializedName("unlimited")
    @Expose
    val unlimited: Boolean?,
    @SerializedName("vdsl")
    @Expose
    val vdsl: Boolean?,
    @SerializedName("viewDetailsAvailable")
    @Expose
    val viewDetailsAvailable: Boolean?,
    @SerializedName("viewDetailsPerHourAvailable")
    @Expose
    val viewDetailsPerHourAvailable: Boolean?,
    @SerializedName("suspendAccountAvailable")
    @Expose
    val suspendAccountAvailable: Boolean?,
    @SerializedName("expired")
    @Expose
    val expired: Boolean?,
    @SerializedName("mainSubscriptionId")
    @Expose
    val mainSubscriptionId: String?,
    @SerializedName("accountType")
    @Expose
    val accountType: String?,
    @SerializedName("stbUsername")
    @Expose
    val stbUsername: String?,
    @SerializedName("email")
    @Expose
    val email: String?,
    @SerializedName("firstName")
    @Expose
    val firstName: String?,
    @SerializedName("lastName")
    @Expose
    val lastName: String?,
    @SerializedName("mobile")
    @Expose
    val mobile: String?,
    @SerializedName("notifyMe")
    @Expose
    val notifyMe: Int?,
    @SerializedName("phone")
    @Expose
    val phone: String?,
    @SerializedName("subscriberNumber")
    @Expose
    val subscriberNumber: String?,
    @SerializedName("subscriberId")
    @Expose
    val subscriberId: String?,
    @SerializedName("tvConfiguration")
    @Expose
    val tvConfiguration: Boolean?,
    @SerializedName("skipBoosters")
    @Expose
    val skipBoosters: Boolean?,
    @SerializedName("isMaster")
    @Expose
    val isMaster: Boolean? = null,
) : Parcelable {

    // The Android runtime finds a Parcelable's creator by reading a static field named CREATOR on
    // the class. @JvmField makes this property a real static field instead of a getter on the
    // companion, which that lookup needs.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteAccountDTO> = Creator()
    }

    // Rebuilds instances on the receiving side; CREATOR holds a single instance of it.
    class Creator : Parcelable.Creator<CompleteAccountDTO> {
        override fun createFromParcel(`in`: Parcel): CompleteAccountDTO {
            // Delegates to the private Parcel constructor, which starts at the Parcel's current
            // read position and consumes exactly the values writeToParcel produced.
            return CompleteAccountDTO(`in`)
        }

        override fun newArray(size: Int): Array<CompleteAccountDTO?> {
            // Returns an array of the requested length filled with nulls, for use when a Parcel
            // reads an array of this type.
            return arrayOfNulls(size)
        }
    }

    // Reads the fields in the order writeToParcel wrote them; Kotlin evaluates named arguments in
    // the order they appear at the call site, so the textual order of this list is the read order.
    // For a flagged field the first readInt is the presence flag: 0 yields null and consumes
    // nothing more, and any other value is followed by the payload. A Boolean payload is a second
    // int, where nonzero means true. Example: autoRenewAvailable written as false arrives as 1, 0,
    // giving a non-null flag and then false; written as null, it arrives as a single 0.
    private constructor(`in`: Parcel) : this(
        accountDetails = if (`in`.readInt() == 0) null else `in`.createTypedArrayList(
            parcelableCreator<AccountDetail>()
        ),
        accountTypeId = if (`in`.readInt() == 0) null else `in`.readInt(),
        autoRefill = if (`in`.readInt() == 0) null else `in`.readInt(),
        autoRenewAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        availableCredits = if (`in`.readInt() == 0) null else `in`.readDouble(),
        credits = if (`in`.readInt() == 0) null else `in`.readDouble(),
        availablePaymentOptions = if (`in`.readInt() == 0) null else `in`.createTypedArrayList(
            parcelableCreator<AvailablePaymentMethodDTO>()
        ),
        basket = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        bundled = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        capped = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        cappedDescription = `in`.readString(),
        unCappedDescription = `in`.readString(),
        capAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        changePlanAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        changePolicyAvailable  = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        changePolicyVisible= if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        changeSpeedAvailable= if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        changeWifiAvailable= if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        contactInfo= if (`in`.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(`in`),
        cost= if (`in`.readInt() == 0) null else `in`.readInt(),
        customerId = if (`in`.readInt() == 0) null else `in`.readInt(),
        cycleFrom = `in`.readString(),
        cycleTo = `in`.readString(),
        stbSerialNumber = `in`.readString(),
        daysLeft = if (`in`.readInt() == 0) null else `in`.readInt(),
        daysLeftMessage = `in`.readString(),
        daysTotal = if (`in`.readInt() == 0) null else `in`.readInt(),
        displayInfo = `in`.createStringArrayList(),
        economyMode = if (`in`.readInt() == 0) null else `in`.readInt(),
        economyModeAllowed = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        economyModeAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        economyModes = if (`in`.readInt() == 0) null else `in`.createTypedArrayList(
            EconomyModeDTO.CREATOR
        ),
        extraTrafficAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        formActions = if (`in`.readInt() == 0) null else `in`.createTypedArrayList(
            FormAction.CREATOR
        ),
        freezingAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        iiigBasketAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        manageBundleAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        manageBundleLink = `in`.readString(),
        msgInfo = `in`.readString(),
        myInvoicesAllowed = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        nextRefillPlan = `in`.readString(),
        postpaid = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        renewFromBasket = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        serviceDescription = `in`.readString(),
        servicesAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        servicesBasketAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        showAutoRenew = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        showAvailableCredits = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        showDashboard = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        trafficMeterAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        trafficQuota = if (`in`.readInt() == 0) null else TrafficQuota.CREATOR.createFromParcel(`in`),
        unlimited = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        vdsl = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        viewDetailsAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        viewDetailsPerHourAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        suspendAccountAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        expired = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        mainSubscriptionId = `in`.readString(),
        accountType = `in`.readString(),
        stbUsername = `in`.readString(),
        email = `in`.readString(),
        firstName = `in`.readString(),
        lastName = `in`.readString(),
        mobile = `in`.readString(),
        notifyMe = if (`in`.readInt() == 0) null else `in`.readInt(),
        phone = `in`.readString(),
        subscriberNumber = `in`.readString(),
        subscriberId = `in`.readString(),
        tvConfiguration = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        skipBoosters = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        isMaster = if (`in`.readInt() == 0) null else `in`.readInt() != 0
    )

    // Reports no special contents such as file descriptors; the value is the constant 0 for every
    // instance.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every property in declaration order, using the encoding the Parcel constructor
    // expects. The flags argument i is passed unchanged to each nested writeToParcel call. A
    // Parcel has no field names, so one skipped or reordered value shifts every later read.
    override fun writeToParcel(out: Parcel, i: Int) {
        // A null list is written as a lone 0, so the reader's first readInt sees it and stops; a
        // present list starts with 1.
        if (accountDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the presence flag, the count and the per-element flags follow the layout that
            // createTypedArrayList reads: a size, then for each element an int that is 0 for null,
            // or nonzero followed by that element's own fields.
            out.writeInt(accountDetails.size)
            for (item in accountDetails) {
                // Null elements are kept as null slots rather than dropped, so the list length
                // survives the trip. Example: [a, null] is written as 1, 2, 1, a's fields, 0, and
                // read back as a two-element list whose second entry is null.
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The element's own writeToParcel must write exactly what
                    // parcelableCreator<AccountDetail>() reads back in the constructor, or every
                    // value after this list is misread.
                    item.writeToParcel(out, i)
                }
            }
        }
        // Nullable Int pattern: a lone 0 for null, otherwise 1 and then the value. Example:
        // accountTypeId = 0 is written as 1, 0, and the reader returns 0 rather than null, because
        // only the first int is the flag.
        if (accountTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accountTypeId)
        }
        if (autoRefill == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(autoRefill)
        }
        // Nullable Boolean pattern: a value takes two ints and null takes one. true becomes 1, 1;
        // false becomes 1, 0; null becomes 0.
        if (autoRenewAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (autoRenewAvailable) 1 else 0)
        }
        // Doubles use the same flag but write their payload with writeDouble, matching readDouble
        // in the constructor. A double occupies eight bytes in the Parcel against four for an int,
        // so both sides must agree on the width.
        if (availableCredits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(availableCredits)
        }
        // credits follows availableCredits with the same flag-and-double layout; null costs one
        // int in the stream, and a value costs one int plus one double.
        if (credits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(credits)
        }
        // Same list layout as accountDetails; the reader builds the elements with
        // parcelableCreator<AvailablePaymentMethodDTO>().
        if (availablePaymentOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(availablePaymentOptions.size)
            for (item in availablePaymentOptions) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, i)
                }
            }
        }
        if (basket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (basket) 1 else 0)
        }
        if (bundled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (bundled) 1 else 0)
        }
        if (capped == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (capped) 1 else 0)
        }
        // Strings need no flag, because writeString records null itself and readString returns
        // null for it. Each string is therefore a single entry in the stream.
        out.writeString(cappedDescription)
        out.writeString(unCappedDescription)
        if (capAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (capAvailable) 1 else 0)
        }
        if (changePlanAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (changePlanAvailable) 1 else 0)
        }
        if (changePolicyAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (changePolicyAvailable) 1 else 0)
        }
        if (changePolicyVisible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (changePolicyVisible) 1 else 0)
        }
        if (changeSpeedAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (changeSpeedAvailable) 1 else 0)
        }
        if (changeWifiAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (changeWifiAvailable) 1 else 0)
        }
        // A present contactInfo is written with its own writeToParcel directly after the flag. The
        // reader hands the Parcel to ContactInfo.CREATOR.createFromParcel at that same position.
        if (contactInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactInfo.writeToParcel(out, i)
        }
        if (cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cost)
        }
        if (customerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerId)
        }
        // cycleFrom, cycleTo and stbSerialNumber are stored as strings exactly as received; no
        // parsing happens here.
        out.writeString(cycleFrom)
        out.writeString(cycleTo)
        out.writeString(stbSerialNumber)
        if (daysLeft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(daysLeft)
        }
        out.writeString(daysLeftMessage)
        if (daysTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(daysTotal)
        }
        // writeStringList writes a negative length for a null list, and createStringArrayList
        // turns that back into null, so displayInfo has no separate presence flag. Null entries
        // inside the list stay null strings.
        out.writeStringList(displayInfo)
        if (economyMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(economyMode)
        }
        if (economyModeAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (economyModeAllowed) 1 else 0)
        }
        if (economyModeAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (economyModeAvailable) 1 else 0)
        }
        // economyModes uses the same flagged list layout as accountDetails; on read, its elements
        // come from EconomyModeDTO.CREATOR.
        if (economyModes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(economyModes.size)
            for (item in economyModes) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, i)
                }
            }
        }
        if (extraTrafficAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (extraTrafficAvailable) 1 else 0)
        }
        // Same list layout again; the reader builds these elements with FormAction.CREATOR, so
        // each FormAction's writeToParcel must match that creator.
        if (formActions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(formActions.size)
            for (item in formActions) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, i)
                }
            }
        }
        if (freezingAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (freezingAvailable) 1 else 0)
        }
        if (iiigBasketAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (iiigBasketAvailable) 1 else 0)
        }
        if (manageBundleAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (manageBundleAvailable) 1 else 0)
        }
        // manageBundleLink and msgInfo sit between two Boolean blocks, and the reader expects them
        // in exactly this position.
        out.writeString(manageBundleLink)
        out.writeString(msgInfo)
        if (myInvoicesAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (myInvoicesAllowed) 1 else 0)
        }
        out.writeString(nextRefillPlan)
        if (postpaid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (postpaid) 1 else 0)
        }
        if (renewFromBasket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (renewFromBasket) 1 else 0)
        }
        out.writeString(serviceDescription)
        if (servicesAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (servicesAvailable) 1 else 0)
        }
        if (servicesBasketAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (servicesBasketAvailable) 1 else 0)
        }
        if (showAutoRenew == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showAutoRenew) 1 else 0)
        }
        if (showAvailableCredits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showAvailableCredits) 1 else 0)
        }
        if (showDashboard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showDashboard) 1 else 0)
        }
        if (trafficMeterAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (trafficMeterAvailable) 1 else 0)
        }
        // Same nested-object pattern as contactInfo, read back through TrafficQuota.CREATOR.
        if (trafficQuota == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trafficQuota.writeToParcel(out, i)
        }
        // The Boolean fields from unlimited to expired each use the two-int pattern, in the order
        // the constructor reads them.
        if (unlimited == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (unlimited) 1 else 0)
        }
        if (vdsl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (vdsl) 1 else 0)
        }
        if (viewDetailsAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (viewDetailsAvailable) 1 else 0)
        }
        if (viewDetailsPerHourAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (viewDetailsPerHourAvailable) 1 else 0)
        }
        if (suspendAccountAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (suspendAccountAvailable) 1 else 0)
        }
        if (expired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (expired) 1 else 0)
        }
        // Seven strings follow, from mainSubscriptionId to mobile; the constructor reads them with
        // readString in this exact order.
        out.writeString(mainSubscriptionId)
        out.writeString(accountType)
        out.writeString(stbUsername)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(mobile)
        // notifyMe is an Int, so it keeps its exact value rather than being reduced to 1 or 0.
        if (notifyMe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(notifyMe)
        }
        out.writeString(phone)
        out.writeString(subscriberNumber)
        out.writeString(subscriberId)
        // tvConfiguration and skipBoosters come after the three strings that end with
        // subscriberId, and the reader expects their flags immediately after that string.
        if (tvConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (tvConfiguration) 1 else 0)
        }
        if (skipBoosters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (skipBoosters) 1 else 0)
        }
        // isMaster is the last value in the stream. A property added to the class must be written
        // after it here and read after it at the end of the constructor's argument list.
        if (isMaster == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMaster) 1 else 0)
        }
    }
}
