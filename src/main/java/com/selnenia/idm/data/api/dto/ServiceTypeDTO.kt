package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Service type given only as an id and a name.
 */
data class ServiceTypeDTO(
    @c_2("id")
    @a_2
    val id: Int?,
    @c_2("name")
    @a_2
    val name: String?
)
