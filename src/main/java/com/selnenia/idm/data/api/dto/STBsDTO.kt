/*
 * Holds form actions and Stb entries read from JSON, plus stbDTOs, a list with no Gson annotations
 * that defaults to null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class STBsDTO(
    @Expose
    @SerializedName("formActions")
    var formActions: List<FormAction>? = null,
    @Expose
    @SerializedName("stbs")
    var stbs: List<Stb>? = null,
    var stbDTOs: List<StbDTO>? = null,
)
