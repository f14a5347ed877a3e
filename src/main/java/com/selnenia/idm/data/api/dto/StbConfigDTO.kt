/*
 * Wraps the list under key stbs_config_list; both the list and its StbsConfig entries may be null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StbConfigDTO(
    @SerializedName("stbs_config_list")
    @Expose
    val stbsConfigList: List<StbsConfig?>?
)
