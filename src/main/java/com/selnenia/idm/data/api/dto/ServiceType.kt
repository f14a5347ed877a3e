package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Service type holding its problem types; the list may be null when the key is absent.
 */
data class ServiceType(
    @c_2("problemTypes")
    @a_2
    var problemTypes: List<ProblemType>?,
    @c_2("serviceType")
    @a_2
    var serviceType: String?,
    @c_2("serviceTypeID")
    @a_2
    var serviceTypeID: Int?
)
