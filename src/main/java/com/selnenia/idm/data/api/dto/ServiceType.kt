/*
 * Gson-mapped service type holding a name, a numeric id and a ProblemType list; every field is
 * mutable and nullable.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceType(
    @SerializedName("problemTypes")
    @Expose
    var problemTypes: List<ProblemType>?,
    @SerializedName("serviceType")
    @Expose
    var serviceType: String?,
    @SerializedName("serviceTypeID")
    @Expose
    var serviceTypeID: Int?
)
