/*
 * Describes a tab by its name and sort order; its id is kept private.
 */
package com.selnenia.idm.data.entity

class LocateUsTab(
    private val id: String,
    val name: String,
    val sortOrder: Int,
)
