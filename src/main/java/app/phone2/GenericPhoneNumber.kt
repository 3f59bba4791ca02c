/*
 * Holds a phone number for any country code the caller supplies, with no region-specific checks or
 * formatting. create keeps only the digits and rejects input that has none, and format returns the
 * same concatenation as toString.
 */
package app.phone2

import text.TextUtils2

class GenericPhoneNumber(
    countryCode: Int,
    number: String
) : PhoneAccount(countryCode, number) {

    companion object GenericCompanion {

        private fun digitsOnly(phoneNumber: String): String {
            return TextUtils2.digitsOnly(phoneNumber)
        }

        fun create(ddi: Int, phoneNumber: String): PhoneAccount? {
            if (!isValid(phoneNumber))
                return null

            // Unlike the region masks, leading zeros are kept.
            return GenericPhoneNumber(ddi, digitsOnly(phoneNumber))
        }

        fun isValid(phoneNumber: String): Boolean {
            return digitsOnly(phoneNumber).isNotEmpty()
        }
    }

    override val areaCode: String?
        get() = null

    override fun format(): String {
        return toString()
    }

    override val localNumber: String?
        get() = null

    override fun toString(): String {
        return "$countryCode$number"
    }
}
