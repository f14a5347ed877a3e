package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * All fields default to null, so a response carrying only some keys still builds.
 */
data class ApplyOnlineResponse(
    @c_2("application_id")
    @a_2
    var applicationId: String? = null,
    @c_2("message")
    @a_2
    var message: String? = null,
    @c_2("url")
    @a_2
    var url: String? = null,
    @c_2("tracking_number")
    @a_2
    var trackingNumber: String? = null
)
