package com.selnenia.idm.data.entity

/**
 * An update offer from the force-update settings: whether it is mandatory, and its title and
 * text (HTML, either may be null).
 */
class AppUpdate(
    private val mandatory: Boolean,
    private val title: String?,
    private val text: String?
) {
    fun isMandatory(): Boolean = mandatory

    fun title(): String? = title

    /**
     * Named message but returns text, which may be null.
     */
    fun message(): String? = text
}
