/*
 * Holds an id and a name that Gson sets by reflection, since both setters are private and no
 * constructor takes them. Two instances are equal when both id and name match.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUsSupportTypeDTO {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUsSupportTypeDTO) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Each field is folded in with factor 31, and null counts as 0. For id 2 and name null the
     * hash is 31*2+0 = 62.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactUsSupportTypeDTO(id=$id, name=$name)"
    }
}
