/*
 * Two-factor enabled flag, with optional since and reason texts that may be null.
 */
package auth.twofa.precondition

data class HasTwoFAEnabled(
    val condition: Boolean,
    val since: String?,
    val reason: String?
)
