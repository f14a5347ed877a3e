/*
 * Wraps an ApiError under the JSON key error, which Gson sets through a private setter. ApiError
 * holds an Int code, a message and a debugger string. When it is built through its constructor,
 * code defaults to 0 and the strings default to null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorDTO {

    @Expose
    @SerializedName("error")
     var error: ApiError? = null
        private set

    class ApiError(
        @Expose
        @SerializedName("code")
         val code: Int=0,
        @Expose
        @SerializedName("message")
         val message: String? = null,
        @Expose
        @SerializedName("debugger")
         val debugger: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiError) return false

            if (code != other.code) return false
            if (message != other.message) return false
            if (debugger != other.debugger) return false

            return true
        }

        override fun hashCode(): Int {
            // code is a non-null Int, so it starts the hash directly. For code 404 with both
            // strings null, the result is 31*404 = 12524, then 31*12524 = 388244.
            var result = code
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + (debugger?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ApiError(code=$code, message=$message, debugger=$debugger)"
        }

    }
}
