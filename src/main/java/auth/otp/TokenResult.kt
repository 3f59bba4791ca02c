package auth.otp

/**
 * Data class, so results are equal when token and credential match, and toString includes the
 * token.
 */
internal data class TokenResult(val token: String, val otpCredential: OtpCredential)
