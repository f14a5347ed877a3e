package utils

import java.text.NumberFormat
import java.util.Locale

/** Amounts as the plan screens show them, with thousands separators: 150000 -> "150,000". */
object NumberFormatter {
    /**
     * Locale.US keeps the comma separator whatever the device language is.
     */
    @JvmStatic
    fun format(number: Int): String = NumberFormat.getIntegerInstance(Locale.US).format(number)
}

fun formatNumber(number: Int): String = NumberFormatter.format(number)
