/*
 * Converts a count between duration units through the target unit's timeUnit.convert, and both
 * methods do the same conversion.
 */
package app.duration

internal object UnitConverter {

    fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

    }

    fun convertDurationValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }
}
