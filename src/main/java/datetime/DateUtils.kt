package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * parse throws a ParseException when the text does not begin with a yyyy-MM-dd date.
 */
object DateUtils {
    /** The date of an API date such as "2025-03-05" (yyyy-MM-dd, e.g. expiryDate). */
    @JvmStatic
    fun parse(date: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)!!
}
