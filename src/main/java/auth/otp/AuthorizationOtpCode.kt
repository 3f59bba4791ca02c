/*
 * Pairs a code key with its timeout in seconds.
 */
package auth.otp

data class AuthorizationOtpCode(
    val key: String,
    val timeoutInSeconds: Long
)
