package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Wrapper for the list under the stbs_config_list key; both the list and its entries may be null.
 */
data class StbConfigDTO(
    @c_2("stbs_config_list")
    @a_2
    val stbsConfigList: List<StbsConfig?>?
)
