package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Both fields are non-null and private, so nothing outside this class reads them.
 */
class AccountSimpleDetailDTO(
    @c_2("key")
    @a_2
    private val key: String,

    @c_2("value")
    @a_2
    private val value: String
)
