/*
 * Chooses authentication or profile context; OtpBehavior defaults to AUTH.
 */
package auth.otp

enum class OtpTarget {
    AUTH,
    PROFILE
}
