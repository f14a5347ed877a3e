/*
 * Parcelable holder of consumption and consumptionPeriod lists; lists and elements may be null,
 * and both element types must be Parcelable for @Parcelize.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcelize
class ConsumptionDTO(
        @SerializedName("consumption")
        @Expose
        val consumption: List<ConsumptionItem?>?,

        @SerializedName("consumptionPeriod")
        @Expose
        val consumptionPeriod: List<ConsumptionPeriod?>?
): Parcelable
