/*
 * Holds a document address together with a disclaimer and a list of display lines, all filled by
 * Gson. Only documentURL can be read outside the class. disclaimer and displayInfo are private,
 * yet they count in equals, hashCode and toString, so two objects with the same documentURL are
 * still unequal when those hidden fields differ.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DomiciliationDocumentDTO {

    @Expose
    @SerializedName("disclaimer")
     private var disclaimer: String? = null

    @Expose
    @SerializedName("displayInfo")
     private var displayInfo: List<String>? = null

    @Expose
    @SerializedName("documentURL")
    var documentURL: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomiciliationDocumentDTO) return false

        if (disclaimer != other.disclaimer) return false
        if (displayInfo != other.displayInfo) return false
        if (documentURL != other.documentURL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = disclaimer?.hashCode() ?: 0
        result = 31 * result + (displayInfo?.hashCode() ?: 0)
        result = 31 * result + (documentURL?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DomiciliationDocumentDTO(disclaimer=$disclaimer, displayInfo=$displayInfo, documentURL=$documentURL)"
    }
}
