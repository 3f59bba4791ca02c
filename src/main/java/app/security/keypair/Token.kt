/*
 * Value type holding a token string, a numeric timestamp and the owning account id.
 */
package app.security.keypair

data class Token(
    val value: String,
    val timestamp: Long,
    val userAccountId: String
)
