/*
 * Holds a problem type's name and its id as strings read from JSON, and both default to null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProblemType(
    @Expose
    @SerializedName("problemType")
    var problemType: String? = null,
    @Expose
    @SerializedName("problemTypeId")
    var problemTypeId: String? = null,
)
