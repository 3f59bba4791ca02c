/*
 * Result of an auth challenge; finish uses allowTransaction to pick success or failure.
 */
package auth.challenge

data class AuthChallengeResult(
    val authContextId: String,
    val allowTransaction: Boolean,
)
