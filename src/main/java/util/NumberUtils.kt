package util

/** True when the number is there and above [other]. */
fun Int?.isGreaterThan(other: Int): Boolean = this != null && this > other

/**
 * Both checks are false when either value is null. isEqualTo treats 1.004 and 1.008 as equal,
 * since they differ by under 0.005.
 */
object NumberUtils {
    /** True when both numbers are there and equal (to a hundredth). */
    fun isEqualTo(value: Double?, other: Double?): Boolean =
        value != null && other != null && Math.abs(value - other) < 0.005

    /** True when both numbers are there and [value] has reached [limit] (is at or above it). */
    fun isWithin(value: Double?, limit: Double?): Boolean =
        value != null && limit != null && value >= limit
}
