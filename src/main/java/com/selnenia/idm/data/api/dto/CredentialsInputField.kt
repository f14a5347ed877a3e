/*
 * Describes one input field: a label, an icon address, the query parameter key, a validation
 * regex, a required flag and a type, all set by Gson. value has no @Expose or @SerializedName, so
 * a Gson instance that is limited to exposed fields skips it. Outside code can both read and
 * change value.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CredentialsInputField {
    @SerializedName("iconURL")
    @Expose
     var iconURL: String? = null
        private set
    @SerializedName("label")
    @Expose
     var label: String? = null
        private set
    @SerializedName("queryParamKey")
    @Expose
     var queryParamKey: String? = null
        private set
    @SerializedName("regexValidation")
    @Expose
     var regexValidation: String? = null
        private set
    /**
     * required has no public getter; in this class only equals, hashCode and toString read it.
     */
    @SerializedName("required")
    @Expose
     private var required: Boolean? = null
    @SerializedName("type")
    @Expose
     var type: String? = null
        private set
     /**
      * value takes part in equals and hashCode. Changing it after the object is placed in a
      * HashSet, or used as a HashMap key, means the object can no longer be found there.
      */
     var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CredentialsInputField) return false

        if (iconURL != other.iconURL) return false
        if (label != other.label) return false
        if (queryParamKey != other.queryParamKey) return false
        if (regexValidation != other.regexValidation) return false
        if (required != other.required) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconURL?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (queryParamKey?.hashCode() ?: 0)
        result = 31 * result + (regexValidation?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CredentialsInputField(iconURL=$iconURL, label=$label, queryParamKey=$queryParamKey, regexValidation=$regexValidation, required=$required, type=$type, value=$value)"
    }


}
