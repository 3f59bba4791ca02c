package app.security.keypair

/**
 * Holds an email token and a phone token; either of them may be absent.
 *
 * @property emailToken The email token, or null.
 * @property phoneToken The phone token, or null.
 */
data class TokenWrapper(
    val emailToken: Token? = null,
    val phoneToken: Token? = null,
)
