/*
 * Receives the outcome of a token refresh or migration: the access token, the result, and HTTP
 * code and message details.
 */
package auth.token

import auth.result.AuthResult

interface TokenRefreshListener {
    fun onTokenResult(
        jwtAccessToken: String,
        origin: TokenRefreshOrigin,
        fallback: Boolean,
        result: AuthResult,
        code: String,
        httpCode: Int?,
        message: String,
    )
}
