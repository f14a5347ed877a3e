/*
 * Gson model of a ticket list reply: code, message, exception and success status plus the list of
 * TicketDTO incidents, of which only incidents is public. It keeps the compiler-generated equals
 * over all five properties but replaces hashCode and toString.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketsDataDTO(@Expose
                          @SerializedName("code")
                          private val code: Int?,
                          @Expose
                          @SerializedName("message")
                          private val message: String?,
                          @Expose
                          @SerializedName("exception")
                          private val exception: Any?,
                          @Expose
                          @SerializedName("success")
                          private val success: Boolean?,
                          @Expose
                          @SerializedName("incidents")
                          val incidents: List<TicketDTO>?) {

  // Fields are hashed in alphabetical order of their JSON names
  override fun hashCode(): Int {
    // Null fields add 0 through Any?.hashCode(); incidents hashes by its elements in order, so it
    // reuses TicketDTO.hashCode, and two replies with equal tickets in the same order get equal
    // hashes, as the generated equals requires.
    var result = code.hashCode()
    result = 31 * result + exception.hashCode()
    result = 31 * result + incidents.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + success.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketsDataDTO(code=$code, exception=$exception, incidents=$incidents, message=$message, success=" +
        "$success)"
  }
}
