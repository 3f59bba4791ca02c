package auth.token

/**
 * An access token as the session holds it.
 */
data class AccessToken(val value: String)
