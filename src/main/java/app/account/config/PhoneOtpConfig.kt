/*
 * Abstracts where the phone OTP countries-button flag comes from.
 */
package app.account.config

interface PhoneOtpConfig {
    fun isPhoneOtpCountriesButtonEnabled(): Boolean
}
