package com.selnenia.idm.data.api.dto

/**
 * One row of the More menu, built by the app. A header row starts a section and has no icon.
 */
data class MoreDTO(
    val id: String,
    val title: String,
    val iconResId: Int,
    val isHeader: Boolean = false
) {
    /** The adapter's name for isHeader: true gives a title row. */
    val isEnabled: Boolean
        get() = isHeader

    /** The adapter's name for iconResId: the drawable shown on an icon row. */
    val count: Int
        get() = iconResId
}
