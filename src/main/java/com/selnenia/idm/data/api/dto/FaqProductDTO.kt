/*
 * Holds an id, an image, a name and a reference id, all set by Gson; only referenceId has no
 * public getter. referenceId still counts in equals and hashCode, so two entries with the same id,
 * image and name are unequal when their reference ids differ.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqProductDTO {
    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("image")
    var image: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("reference_id")
     private var referenceId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqProductDTO) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (name != other.name) return false
        if (referenceId != other.referenceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaqProductDTO(id=$id, image=$image, name=$name, referenceId=$referenceId)"
    }


}
