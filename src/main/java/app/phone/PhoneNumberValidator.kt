/*
 * Checks phone numbers with libphonenumber and returns the ones that pass in a formatted form; it
 * also lists one country entry per supported calling code. formatValidNumber turns an optional
 * calling code into a region, parses the number, and accepts it only if it is possible and its
 * type passes a numeric type filter. PhoneValidationCache wraps that method in an LRU cache keyed
 * by request value and computes a result on each miss. getCountries walks every supported calling
 * code and does not depend on the validation path.
 */
package app.phone

import androidx.collection.LruCache
import com.selnenia.idm.data.entity.Country
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Validates phone numbers with the libphonenumber library and
 * formats the valid ones.
 */
class PhoneNumberValidator(
    private val enabled: Boolean,
    private val phoneNumberUtil: PhoneNumberUtil
) {

    /**
     * Cache key. nationalNumber and format are lateinit, so both must be set before the key is
     * hashed, compared or printed, or those calls throw.
     */
    private class PhoneValidationRequest {
        var countryCode: String? = null

        lateinit var nationalNumber: String

        var type: Int = 0

        lateinit var format: PhoneNumberUtil.PhoneNumberFormat

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoneValidationRequest) return false

            if (countryCode != other.countryCode) return false
            if (nationalNumber != other.nationalNumber) return false
            if (type != other.type) return false
            if (format != other.format) return false

            return true
        }

        /**
         * Combines the same four fields that equals compares, so equal requests hash to the same
         * bucket.
         */
        override fun hashCode(): Int {
            var result = countryCode?.hashCode() ?: 0
            result = 31 * result + nationalNumber.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + format.hashCode()
            return result
        }

        override fun toString(): String {
            return "PhoneValidationRequest(countryCode=$countryCode, nationalNumber=$nationalNumber, type=$type, format=$format)"
        }

    }

    private class PhoneValidationResult(
        val isSuccess: Boolean,
        val formattedNumber: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoneValidationResult) return false

            if (isSuccess != other.isSuccess) return false
            if (formattedNumber != other.formattedNumber) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (isSuccess) 1 else 0
            result = 31 * result + (formattedNumber?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PhoneValidationResult(isSuccess=$isSuccess, formattedNumber=$formattedNumber)"
        }

    }

    private class PhoneValidationCache(
        maxSize: Int,
        private val validator: PhoneNumberValidator
    ): LruCache<PhoneValidationRequest, PhoneValidationResult>(maxSize) {
        /**
         * Runs on a cache miss. It validates with the key's four fields and records success as a
         * non-null formatted number, so a rejected number is cached as well.
         */
        override fun create(key: PhoneValidationRequest): PhoneValidationResult {
            with(validator) {
                val formattedNumber = formatValidNumber(key.countryCode, key.nationalNumber, key.type, key.format)
                return PhoneValidationResult(formattedNumber != null, formattedNumber)
            }
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: PhoneValidationRequest,
            oldValue: PhoneValidationResult,
            newValue: PhoneValidationResult?
        ) {
            // Do nothing
        }

        /**
         * Every entry counts as 1, so the maxSize of 5 given to the cache field caps it at five
         * requests.
         */
        override fun sizeOf(key: PhoneValidationRequest, value: PhoneValidationResult): Int {
            return 1
        }

    }

    private val cache = PhoneValidationCache(5, this)

    /**
     * DEFAULT_VALUE is type filter 1, which accepts fixed-line, mobile or either. DEFAULT_FORMAT
     * gives E.164 output.
     */
    companion object {
        private const val DEFAULT_VALUE = 1
        private val DEFAULT_FORMAT = PhoneNumberUtil.PhoneNumberFormat.E164
    }

    /**
     * Validate a phone number.
     * By default, will check if the number is a valid FIXED_LINE or MOBILE (or both...)
     *
     * Returns the number in the given format, or null if it is not valid.
     */
    private fun formatValidNumber(
        countryCode: String?,
        nationalNumber: String,
        type: Int = DEFAULT_VALUE,
        format: PhoneNumberUtil.PhoneNumberFormat = DEFAULT_FORMAT
    ): String? {
        try {
            // A null or empty code leaves isoCode null. A code such as "+44" is stripped to "44"
            // and looked up as calling code 44. A non-numeric code such as "+x" throws
            // NumberFormatException, which the catch below turns into null.
            val isoCode = countryCode?.takeIf { it != "" }?.let {
                phoneNumberUtil.getRegionCodeForCountryCode(if (it.startsWith("+")) {
                    it.substring(1)
                } else {
                    it
                }.toInt())
            }
            // Without a region, prefix the number with + so that it is parsed
            // as an international number
            val numberTemp = if (nationalNumber.startsWith("+") || isoCode != null) {
                nationalNumber
            } else {
                "+$nationalNumber"
            }
            // With no country code, "447911123456" is parsed as "+447911123456". With a region,
            // the number is read against that region's numbering.
            val phoneNumber = phoneNumberUtil.parse(numberTemp, isoCode)
            val isPossible = phoneNumberUtil.isPossibleNumber(phoneNumber)
            val numberType = phoneNumberUtil.getNumberType(phoneNumber)

            // Type codes are 1 for fixed-line, mobile or either, 2 for mobile or either, 3 for
            // fixed-line or either, 4 for mobile only and 5 for fixed-line only. Any other value,
            // including 0, gives false here.
            val isValidType = when (type) {
                1 -> numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE ||
                        numberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                        numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                2 -> numberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                        numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                3 -> numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE ||
                        numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                4 -> numberType == PhoneNumberUtil.PhoneNumberType.MOBILE
                5 -> numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE
                else -> false
            }
            // Type 0 skips the type check, so any number that passes isPossibleNumber is formatted
            // in the requested format.
            return if (isPossible && (type == 0 || isValidType)) {
                phoneNumberUtil.format(phoneNumber, format)
            } else {
                null
            }
        } catch (ignore: NumberParseException) {
            // Invalid phone number
            return null
        } catch (ignore: NumberFormatException) {
            // Invalid country code
            return null
        }

    }

    /**
     * Returns one country per supported calling code, with its English display name,
     * excluding the region IL.
     */
    fun getCountries(): List<Country> {
        val countries = mutableListOf<Country>()
        // Stores display names per region, for this call only.
        val displayNameCache = mutableMapOf<String, String>()
        phoneNumberUtil.supportedCallingCodes.forEach { dialCode ->
            countries += phoneNumberUtil.getRegionCodesForCountryCode(dialCode)
                .map { regionCode ->
                    val name = displayNameCache.getOrPut(regionCode) {
                        Locale("en", regionCode).displayCountry
                    }
                    Country(regionCode, name, "+$dialCode")
                }
                .filter {
                    // IL is dropped before distinctBy runs, so if IL led the region list for a
                    // calling code, the next region would be kept instead.
                    it.code != "IL"
                }
                // If a calling code has more than 1 region code, grab the first
                .distinctBy {
                    it.dialCode
                }
        }
        // Entries follow the order of supportedCallingCodes. A calling code whose only region is
        // IL adds nothing.
        return countries
    }
}
