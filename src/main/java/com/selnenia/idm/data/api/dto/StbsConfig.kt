/*
 * Gson model mapping the isMaster, stbAccountId and stbSerialNum keys onto nullable private
 * fields, which outside code reaches only through the generated equals, hashCode and toString.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StbsConfig(@Expose
                      @SerializedName("isMaster")
                      private val isMaster: Boolean?,
                      @Expose
                      @SerializedName("stbAccountId")
                      private val stbAccountId: String?,
                      @Expose
                      @SerializedName("stbSerialNum")
                      private val stbSerialNum: String?)
