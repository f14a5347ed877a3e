package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Item with a quantity and an id, both optional.
 */
data class ServiceItemDTO(
    @c_2("quantity")
    @a_2
    val quantity: Int?,
    @c_2("service_item_id")
    @a_2
    val serviceItemId: String?
)
