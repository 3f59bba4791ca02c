/*
 * Holds access and refresh tokens plus account ids; externalId may be null.
 */
package auth

data class JwtToken(
    val accessToken: String,
    val refreshToken: String,
    val accountId: String,
    val externalId: String?,
    var isRedirectToCredential: Boolean = false
)
