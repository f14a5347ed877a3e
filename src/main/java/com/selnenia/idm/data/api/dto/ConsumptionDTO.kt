package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w9.a_2
import w9.c_2

/**
 * The two lists are separate keys and either may be null or hold null items.
 */
@Parcelize
class ConsumptionDTO(
        @c_2("consumption")
        @a_2
        val consumption: List<ConsumptionItem?>?,

        @c_2("consumptionPeriod")
        @a_2
        val consumptionPeriod: List<ConsumptionPeriod?>?
): Parcelable
