/*
 * Gson model of a reply holding lists of ServiceType and WaysToContact entries plus code, message,
 * exception and success fields; only the two lists are public, and a missing key leaves its field
 * null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportServiceType(
        @Expose
        @SerializedName("serviceType")
        val serviceType: List<ServiceType>?, @Expose
        @SerializedName("code")
        private val code: Int?, @Expose
        @SerializedName("message")
        private val message: String?, @Expose
        @SerializedName("exception")
        private val exception: String?, @Expose
        @SerializedName("success")
        private val success: Boolean?, @Expose
        @SerializedName("waysToContact")
        val waysToContact: List<WaysToContact>?)
