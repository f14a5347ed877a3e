package com.selnenia.idm.data.api.dto

/**
 * One choice of a picker list, built by the app. icon is an image URL or a drawable id written as
 * text; selected marks the chosen row.
 */
data class PickerDTO(
    val id: Int?,
    val title: String?,
    val icon: String? = null,
    var selected: Boolean = false
) {
    /**
     * For callers that name the label name (card types): the same as title.
     */
    constructor(id: Int?, name: String?) : this(id = id, title = name)
}
