package br.com.miretec.webservice.executor

import auth.result.AuthResult
import auth.token.AccessToken
import auth.token.TokenRefreshListener
import auth.token.TokenRefreshOrigin
import auth.token.TokenStorage
import br.com.miretec.webservice.authentication.service.TokenResponse
import java.io.IOException
import dagger.Lazy

/**
 * The refresh-token source AppReAuthenticator uses (FlatteningSequence): sends the stored refresh
 * token, saves the new pair when both tokens come back, and reports each outcome to the token
 * refresh listener, the same way AppReAuthenticator's own refresh does.
 */
internal class RequestReAuthenticator(
    private val savedTokens: TokenStorage,
    private val reAuthenticateListener: Lazy<TokenRefreshListener>,
    private val requests: ReAuthenticateRequests
) : FlatteningSequence {

    override fun refresh(): AuthResult {
        // A connection failure gives no response and counts as a timeout.
        val response = try {
            requests.refreshToken(TokenResponse(savedTokens.getRefreshToken())).execute()
        } catch (e: IOException) {
            null
        }
        val body = response?.body()
        val accessToken = body?.accessToken
        val refreshToken = body?.refreshToken
        val result = when {
            response == null -> AuthResult.Timeout()
            response.isSuccessful && accessToken != null && refreshToken != null -> {
                savedTokens.setAccessToken(accessToken)
                savedTokens.setRefreshToken(refreshToken)
                AuthResult.Success(AccessToken(accessToken))
            }
            // 400 or 401 from the refresh endpoint means the refresh token itself is rejected.
            response.code() == HTTP_BAD_REQUEST || response.code() == HTTP_UNAUTHORIZED -> AuthResult.Deauthenticated()
            else -> AuthResult.ServerError()
        }
        reAuthenticateListener.get().onTokenResult(
            savedTokens.getAccessToken(),
            TokenRefreshOrigin.REFRESH,
            fallback = false,
            result = result,
            code = "${response?.code()}",
            httpCode = response?.code(),
            message = describe(result)
        )
        return result
    }

    private fun describe(result: AuthResult) =
        when (result) {
            is AuthResult.Success -> "jwt success"
            is AuthResult.Timeout -> "jwt refresh token timeout"
            is AuthResult.Deauthenticated -> "jwt deauthenticated"
            else -> "jwt server error"
        }

    private companion object {
        const val HTTP_BAD_REQUEST = 400
        const val HTTP_UNAUTHORIZED = 401
    }
}
