/*
 * Holds a text and a title that Gson sets through private setters. Two instances are equal only
 * when both strings match, and null matches null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqDTO {
    @Expose
    @SerializedName("text")
     var text: String? = null
        private set
    @Expose
    @SerializedName("title")
     var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqDTO) return false

        if (text != other.text) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // text is hashed first and title second, so swapping the two values generally gives a
        // different hash.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaqDTO(text=$text, title=$title)"
    }


}
