package app.duration

public fun intToDuration(int: Int, unit: DurationUnit): Duration =
    if (unit <= DurationUnit.SECONDS) {
        // Units up to seconds convert straight to nanoseconds.
        durationOfNanosNormalized(UnitConverter.convertDurationValue(int.toLong(), unit, DurationUnit.NANOSECONDS))
    } else {
        longToDuration(int.toLong(), unit)
    }

public fun longToDuration(long: Long, unit: DurationUnit): Duration {
    // This gives the largest value in the unit that still fits in nanoseconds, for example about
    // 4611686018 in seconds.
    val maxNsInUnit = UnitConverter.convertDurationValue(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (long in -maxNsInUnit..maxNsInUnit) {
        // Fast path for durations within time range of nanoseconds
        return durationOfNanosNormalized(UnitConverter.convertDurationValue(long, unit, DurationUnit.NANOSECONDS))
    } else {
        // Retain millisecond resolution for larger values
        return durationOfMillisNormalized(UnitConverter.convertDuration(long, unit, DurationUnit.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L))
    }
}

internal fun durationOfMillis(normalMillis: Long): Duration =
    durationOfMillisNormalized(normalMillis)

/** Creates (normalized) [Duration] value from this [normalNanos] value in nanoseconds. */
private fun durationOfNanosNormalized(normalNanos: Long): Duration =
    Duration(normalNanos shl 1)

/** Creates (normalized) [Duration] value from this [normalMillis] value in milliseconds. */
private fun durationOfMillisNormalized(normalMillis: Long): Duration =
    Duration((normalMillis shl 1) + 1)
