/*
 * Collects an online application's fields in one mutable object; every field has a default, so an
 * instance can start empty and be filled in later.
 */
package com.selnenia.idm.data.entity

class ApplyOnlineData(
    var productType: String = "",
    var applicationId: String = "",
    var serviceType: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var accountName: String = "",
    var landline: String = "",
    var serviceItemId: String = "",
    var files: MutableList<ByteArray> = mutableListOf(),
    var address: String = "",
    var unitNumber: Int? = null,
    var username: String = "",
    var password: String = "",
    var passwordConfirmation: String = "",
)
