package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Social media entry made of icon, link and title, all nullable.
 */
data class SocialMediaDTO(
    @c_2("icon")
    @a_2
    var icon: String?,
    @c_2("link")
    @a_2
    var link: String?,
    @c_2("title")
    @a_2
    var title: String?
)
