/*
 * An exception with a numeric code, an optional developer message and an optional cause.
 */
package com.selnenia.idm.exception

class AppException(
    val code: Int,
    message: CharSequence,
    val developerMessage: String? = null,
    throwable: Throwable? = null
) : Exception(message.toString(), throwable) {

    /**
     * Keeps the original CharSequence, since the base message holds only its string form.
     */
    val errorMessage: CharSequence = message

    override fun toString(): String {
        return "AppException(code=$code, message=$message, developerMessage=$developerMessage)"
    }
}
