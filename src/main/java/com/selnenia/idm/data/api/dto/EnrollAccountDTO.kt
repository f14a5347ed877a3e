/*
 * Pairs a message with an AccountDTO, both set by Gson through private setters. equals and
 * hashCode cover both fields, so comparing two instances also relies on AccountDTO's own equals
 * and hashCode. A missing account or message stays null and is treated as equal to another null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnrollAccountDTO {

    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("account")
    var account: AccountDTO? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnrollAccountDTO) return false

        if (message != other.message) return false
        if (account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (account?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EnrollAccountDTO(message=$message, account=$account)"
    }
}
