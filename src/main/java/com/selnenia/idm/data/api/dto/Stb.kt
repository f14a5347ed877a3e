package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Set-top box account. baseAccountId is typed Any? so whatever JSON value arrives is kept as it
 * is. The package list and its entries may each be null.
 */
data class Stb(
    @c_2("accountId")
    @a_2
    var accountId: Int?,
    @c_2("baseAccountId")
    @a_2
    var baseAccountId: Any?,
    @c_2("expiryDate")
    @a_2
    var expiryDate: String?,
    @c_2("expiryDate_F")
    @a_2
    var expiryDateF: String?,
    @c_2("isMaster")
    @a_2
    var isMaster: Boolean?,
    @c_2("packages")
    @a_2
    var packages: List<Package?>?,
    @c_2("stbAccountId")
    @a_2
    var stbAccountId: Int?,
    @c_2("stbSerialNum")
    @a_2
    var stbSerialNum: String?
)
