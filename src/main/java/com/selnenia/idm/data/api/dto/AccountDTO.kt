/*
 * Holds one account record parsed by Gson, each property filled from the JSON key in its
 * @SerializedName, and Parcelable so it can travel in a Bundle or Intent.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcelize
data class AccountDTO(
    @SerializedName("accountName")
    @Expose
    var accountName: String?,
    @SerializedName("banners")
    @Expose
    val banners: List<WalkThroughDTO?>?,
    @SerializedName("emeraldAccountId")
    @Expose
    val emeraldAccountId: Int?,
    @SerializedName("enrolled")
    @Expose
    val enrolled: Boolean?,
    @SerializedName("expiryDate")
    @Expose
    val expiryDate: String?,
    @SerializedName("expiryDate_F")
    @Expose
    val expiryDateFormatted: String?,
    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("accountId")
    @Expose
    val accountId: String?,

    @SerializedName("mainSubscriptionId")
    @Expose
    val mainSubscriptionId: String?,

    @SerializedName("serviceItem")
    @Expose
    val serviceItem: String?,

    @SerializedName("trafficQuota")
    @Expose
    val trafficQuota: TrafficQuota?,

    @SerializedName("unlimitedQuota")
    @Expose
    val unlimitedQuota: Boolean?,

    @SerializedName("username")
    @Expose
    val username: String?,

    @SerializedName("allowRefferr")
    @Expose
    val allowRefferr: Boolean?,
    @SerializedName("isSimple")
    @Expose
    val isSimple: Boolean = false
): Parcelable {

    /**
     * Matches serviceItem against IPTV ignoring case, so iptv gives true and null gives false; it
     * is recomputed on each read and never parcelled.
     */
    val isIptvService: Boolean
        get() = serviceItem?.equals("IPTV", true) ?: false


}
