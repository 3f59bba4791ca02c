/*
 * Parses and formats Colombian phone numbers. The companion acts as a RegionRule for country code
 * 57 and validates and strips input, while instances hold the bare ten-digit national number.
 * parse checks isValid first and then builds an instance from the normalized digits, so format can
 * slice at fixed positions.
 */
package app.phone2

import phone.ddi.RegionRule
import text.TextUtils2

class ColombiaPhoneMask(number: String) : PhoneAccount(defaultCountryCode, number) {

    companion object : RegionRule {

        override val ddi = defaultCountryCode
        private val defaultRegion = Region.COLOMBIA
        private const val defaultCountryCode = 57
        private const val defaultCountryCodeIso = "co"
        private const val defaultMask = "(###) ###-####"

        val countryCodeIso: String
            get() = defaultCountryCodeIso

        val mask: String
            get() = defaultMask

        val region: Region
            get() = defaultRegion

        override fun parse(phoneNumber: String): PhoneAccount? {
            if (!isValid(phoneNumber))
                return null

            val digitsOnly = normalize(phoneNumber)

            return when (digitsOnly.length) {
                12 -> {
                    // A 12-digit string passed isValid only by starting with 57, so dropping two
                    // digits leaves the ten national ones; for example, 573001234567 becomes
                    // 3001234567.
                    val withoutDdi = digitsOnly.substring(2)
                    ColombiaPhoneMask(withoutDdi)
                }

                10 -> ColombiaPhoneMask(digitsOnly)

                else -> null
            }
        }

        fun isValid(phoneNumber: String): Boolean {
            val digitsOnly = normalize(phoneNumber)

            // Leading zeros are trimmed first, so 0573001234567 counts as 12 digits and passes.
            return (digitsOnly.length == 12 && digitsOnly.startsWith(ddi.toString())) || (digitsOnly.length == 10)
        }

        // Keeps only the digits and drops leading zeros.
        private fun normalize(phoneNumber: String) = TextUtils2.digitsOnly(phoneNumber).trimStart('0')
    }

    override val areaCode: String?
        get() = null

    /**
     * Expects ten digits: 3001234567 gives (300) 123-4567.
     */
    override fun format(): String {
        val first = number.substring(
            startIndex = 0,
            endIndex = 3
        )

        val second = number.substring(
            startIndex = 3,
            endIndex = 6
        )

        val last = number.substring(
            startIndex = 6
        )

        return "($first) $second-$last"
    }

    override val localNumber: String?
        get() = null

    override fun toString(): String {
        return "$countryCode$number"
    }
}
