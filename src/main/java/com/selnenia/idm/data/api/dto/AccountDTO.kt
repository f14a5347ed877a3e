package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w9.a_2
import w9.c_2

/**
 * Every field is nullable so a payload missing any key still builds; the annotations bind each
 * property to its JSON key, including the spelling "allowRefferr".
 */
@Parcelize
data class AccountDTO(
    @c_2("accountName")
    @a_2
    var accountName: String?,
    @c_2("banners")
    @a_2
    val banners: List<WalkThroughDTO?>?,
    @c_2("emeraldAccountId")
    @a_2
    val emeraldAccountId: Int?,
    @c_2("enrolled")
    @a_2
    val enrolled: Boolean?,
    @c_2("expiryDate")
    @a_2
    val expiryDate: String?,
    @c_2("expiryDate_F")
    @a_2
    val expiryDateFormatted: String?,
    @c_2("id")
    @a_2
    val id: String?,

    @c_2("mainSubscriptionId")
    @a_2
    val mainSubscriptionId: String?,

    @c_2("serviceItem")
    @a_2
    val serviceItem: String?,

    @c_2("trafficQuota")
    @a_2
    val trafficQuota: TrafficQuota?,

    @c_2("unlimitedQuota")
    @a_2
    val unlimitedQuota: Boolean?,

    @c_2("username")
    @a_2
    val username: String?,

    @c_2("allowRefferr")
    @a_2
    val allowRefferr: Boolean?
): Parcelable {

    /**
     * Case-insensitive match, so "iptv" and "IPTV" both count; a null serviceItem gives false
     * rather than throwing.
     */
    val isIptvService: Boolean
        get() = serviceItem?.equals("IPTV", true) ?: false


}
