/*
 * Maps each challenge kind to its string value and back.
 */
package app.auth

enum class AuthChallengeType(val value: String) {
    OTP_EMAIL("otp_email"),
    OTP_PHONE("otp_phone"),
    TWO_FA_PIN("pin");

    companion object {
        /**
         * Returns null when no entry's value matches exactly, and the match is case-sensitive.
         */
        fun fromValue(value: String): AuthChallengeType? =
            values().find { it.value == value }
    }


}
