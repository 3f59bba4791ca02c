/*
 * Lists six sign-in methods, three of them one-time-code channels.
 */
package auth.otp

enum class LoginMethod {
    GOOGLE,
    FACEBOOK,
    CONTINUE_AS,
    OTP_EMAIL,
    OTP_WHATSAPP,
    OTP_SMS
}
