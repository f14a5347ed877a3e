package util

/** True when the number is there and above [other]. */
fun Int?.isGreaterThan(other: Int): Boolean = this != null && this > other
