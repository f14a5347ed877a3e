/*
 * Gson-mapped record of account ids, an expiry date in two string forms, a master flag, a serial
 * number and a Package list whose entries may be null. baseAccountId is typed Any?, so Gson picks
 * its runtime type from the JSON value.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Stb(
    @SerializedName("accountId")
    @Expose
    var accountId: Int?,
    @SerializedName("baseAccountId")
    @Expose
    var baseAccountId: Any?,
    @SerializedName("expiryDate")
    @Expose
    var expiryDate: String?,
    @SerializedName("expiryDate_F")
    @Expose
    var expiryDateF: String?,
    @SerializedName("isMaster")
    @Expose
    var isMaster: Boolean?,
    @SerializedName("packages")
    @Expose
    var packages: List<Package?>?,
    @SerializedName("stbAccountId")
    @Expose
    var stbAccountId: Int?,
    @SerializedName("stbSerialNum")
    @Expose
    var stbSerialNum: String?
)
