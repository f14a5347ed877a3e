/*
 * Describes a named set of credential input fields with an id and a message, read by Gson into
 * properties with private setters. equals and hashCode cover all four fields. The list comparison
 * uses CredentialsInputField's own equals, so two instances match only when every field entry
 * matches, in the same order.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CredentialKeysDTO {
    @SerializedName("credentialsInputFields")
    @Expose
     var credentialsInputFields: List<CredentialsInputField>? = null
        private set
    @SerializedName("id")
    @Expose
     var id: Int? = null
        private set
    @SerializedName("message")
    @Expose
     var message: String? = null
        private set
    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CredentialKeysDTO) return false

        if (credentialsInputFields != other.credentialsInputFields) return false
        if (id != other.id) return false
        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    /**
     * A list missing from the JSON stays null and adds 0 before the first multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = credentialsInputFields?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CredentialKeysDTO(credentialsInputFields=$credentialsInputFields, id=$id, message=$message, name=$name)"
    }


}
