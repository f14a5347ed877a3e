/*
 * A country with a code, a name and a dial code, read and written by Gson under the annotated
 * keys; equality and hashing both use all three fields.
 */
package com.selnenia.idm.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import model.BaseModel

class Country(
    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("dial_code")
    val dialCode: String
) : BaseModel() {

    /**
     * Returns only the dial code, so wherever a Country is turned into a string, the dial code is
     * shown instead of the name.
     */
    override fun toString(): String {
        return dialCode
    }

    /**
     * Equal only when code, name and dial code all match; hashCode mixes the same three fields, so
     * equal countries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (dialCode != other.dialCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dialCode.hashCode()
        return result
    }

    companion object
}
