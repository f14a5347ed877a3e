package utils

import java.util.Locale

object NumberFormatter {
    /** The number with thousands separators, e.g. 1500000 as "1,500,000". */
    fun format(value: Int): String = String.format(Locale.ENGLISH, "%,d", value)
}
