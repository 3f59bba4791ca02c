/*
 * Bundles a token string with an OtpCredential; equality compares both fields.
 */
package auth.otp

data class TokenResult(val token: String, val otpCredential: OtpCredential)
