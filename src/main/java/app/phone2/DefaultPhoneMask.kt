/*
 * Parses and formats Brazilian phone numbers. The companion acts as a RegionRule for country code
 * 55 and validates and normalizes input, while instances hold the eleven-digit national number: a
 * two-digit area code plus nine local digits. parse relies on isValid, so its length branches only
 * ever see 13-digit or 11-digit strings.
 */
package app.phone2

import phone.ddi.RegionRule
import text.TextUtils2

class DefaultPhoneMask(number: String) : PhoneAccount(defaultCountryCode, number) {

    companion object : RegionRule {

        override val ddi = defaultCountryCode
        private val defaultRegion = Region.BRAZIL
        private const val defaultCountryCode = 55
        private const val defaultCountryCodeIso = "br"
        private const val defaultMask = "(##) # ####-####"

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
                13 -> {
                    // Thirteen digits passed isValid only with a leading 55, so 5511987654321
                    // becomes 11987654321.
                    val withoutDdi = digitsOnly.substring(2)
                    DefaultPhoneMask(withoutDdi)
                }

                11 -> DefaultPhoneMask(digitsOnly)

                else -> null
            }
        }

        fun isValid(phoneNumber: String): Boolean {
            val digitsOnly = normalize(phoneNumber)

            return (digitsOnly.length == 13 && digitsOnly.startsWith(ddi.toString())) || (digitsOnly.length == 11)
        }

        // Keeps only the digits and drops leading zeros.
        private fun normalize(phoneNumber: String) = TextUtils2.digitsOnly(phoneNumber).trimStart('0')
    }

    /**
     * Takes the first two digits, for example 11 from 11987654321.
     */
    override val areaCode: String?
        get() = number.substring(
            startIndex = 0,
            endIndex = 2
        ).let { ac ->
            ac.takeIf { it.isNotEmpty() }
        }

    /**
     * Splits at indices 2 and 7: 11987654321 gives (11) 98765-4321.
     */
    override fun format(): String {
        val areaCode = number.substring(
            startIndex = 0,
            endIndex = 2
        )

        val local = number.substring(
            startIndex = 2,
            endIndex = 7
        )

        val final = number.substring(
            startIndex = 7
        )

        return "($areaCode) $local-$final"
    }

    /**
     * Everything after the area code, for example 987654321.
     */
    override val localNumber: String?
        get() = number.substring(
            startIndex = 2
        ).let { ln ->
            ln.takeIf { it.isNotEmpty() }
        }

    override fun toString(): String {
        return "$countryCode$number"
    }
}
