package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date of a formatted date such as "05 Mar 2025" (the API's *_F fields), or null when it does
 * not read as one.
 */
fun String.toDate(): Date? = try {
    // Locale.ENGLISH so "Mar" parses whatever the device language; a new formatter each call.
    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(this)
} catch (e: ParseException) {
    null
}
