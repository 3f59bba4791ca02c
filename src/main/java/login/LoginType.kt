/*
 * Enumerates the login and registration paths, with UNKNOWN as a catch-all entry.
 */
package login

// Supported login types.
enum class LoginType {
    LOGIN,
    LOGIN_FACEBOOK,
    LOGIN_GOOGLE,
    LOGIN_PHONE,
    LOGIN_EMAIL,
    REGISTER,
    GUEST,
    LOGIN_OTP_EMAIL,
    LOGIN_OTP_PHONE,
    CONTINUE_AS,
    UNKNOWN
}
