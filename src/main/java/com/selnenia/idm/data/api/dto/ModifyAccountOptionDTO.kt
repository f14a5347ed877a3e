package com.selnenia.idm.data.api.dto

/**
 * One option of the modify-account list, built by the app; iconResource is a drawable id.
 */
data class ModifyAccountOptionDTO(
    val optionId: Int,
    val title: String,
    val iconResource: Int
)
