package app.summary.di

/**
 * Turns a country code and local number into display text.
 */
interface PhoneFormatter {
    fun formatPhone(countryCode: String, number: String): String
}
