/*
 * Obtains JWT credentials from the marketplace service, either by renewing them with the stored
 * refresh token or by exchanging the legacy login token for them through a migration call. Both
 * calls go through one Retrofit proxy built from marketplaceWebService. Each outcome is sorted by
 * null response, success, 400/401, or other, and written into the shared SavedTokens. Most
 * outcomes also raise a reauthentication event through WebService. If migration fails with a
 * non-auth error, the class switches SavedTokens back to the legacy mode and delegates to
 * AuthenticationV3Service.
 */
package br.com.miretec.webservice.authentication.service

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.authentication.ReauthenticateOrigin
import br.com.miretec.webservice.authentication.SavedTokens
import br.com.miretec.webservice.authentication.response.JwtResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal class AppAuthenticationJWTService(
    private val savedTokens: SavedTokens,
    private val authenticationV3Service: AuthenticationV3Service,
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : AuthenticationJWTService {

    /**
     * The proxy is created once, at construction, so marketplaceWebService must be able to build
     * requests before the first call.
     */
    private val marketplaceRequests = marketplaceWebService.createRequests(Requests::class.java)

    /**
     * Make a request in `access_token` API, refresh JWT access token
     * - It tries to re-validate using the JWT Refresh Token.
     * - `/v2/access_tokens`
     */
    override fun refreshJwtToken(): RefreshTokenResult {
        // Sends the currently stored refresh token; a null response is treated as a timeout below.
        val response = marketplaceWebService.executeSimple(marketplaceRequests.refreshToken(TokenResponse(savedTokens.jwtRefreshToken)))
        // The refresh endpoint uses TokenResponse both as request body and as response type.
        val body = response?.body() as TokenResponse?
        val refreshTokenResult: RefreshTokenResult
        when {
            response == null -> {
                refreshTokenResult = RefreshTokenResult.TIMEOUT
                // With no response, the code argument is the literal text "null", because Kotlin's
                // null.toString() returns that string.
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.REFRESH,
                        false,
                        refreshTokenResult,
                        null.toString(),
                        null,
                        fetchMessageByResult(refreshTokenResult))
            }
            // Both tokens must be present to count as success; e.g. a 200 whose refreshToken is
            // missing skips this branch and ends in SERVER_ERROR.
            response.isSuccessful && body?.accessToken != null && body.refreshToken != null -> {
                savedTokens.jwtAccessToken = body.accessToken
                savedTokens.jwtRefreshToken = body.refreshToken
                refreshTokenResult = RefreshTokenResult.SUCCESS
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.REFRESH,
                        false,
                        refreshTokenResult,
                        response.code().toString(),
                        response.code(),
                        fetchMessageByResult(refreshTokenResult))
            }
            // 400 and 401 mean the refresh token was rejected; the stored tokens are left
            // untouched.
            response.code() == 400 || response.code() == 401 -> {
                refreshTokenResult = RefreshTokenResult.DEAUTH
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.REFRESH,
                    false,
                    refreshTokenResult,
                    response.code().toString(),
                    response.code(),
                    fetchMessageByResult(refreshTokenResult))
            }
            else -> {
                // Reached for non-auth failures such as 500, and for successful replies without
                // both tokens.
                refreshTokenResult = RefreshTokenResult.SERVER_ERROR
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.REFRESH,
                    false,
                    refreshTokenResult,
                    response.code().toString(),
                    response.code(),
                    fetchMessageByResult(refreshTokenResult))
            }
        }
        return refreshTokenResult
    }

    /**
     * Make a request in `migrate` API, migrate and get JWT tokens from session using the
     * configured access and secret key
     * - `migrations`
     */
    override fun migrateToJwtToken(): RefreshTokenResult {
        // The access and secret keys from the global config go out as headers, and the device id
        // goes in the body.
        val config = WebService.webServiceConfig
        val migrationBody = MigrationBody(clientToken = savedTokens.loginToken, deviceId = config.fingerprintProvider().deviceId())
        val response = marketplaceWebService.executeSimple(
            marketplaceRequests.migrate(config.accessKey(), config.secretKey(), migrationBody))
        val body = response?.body() as JwtResponse?
        val refreshTokenResult: RefreshTokenResult
        when {
            // Unlike refreshJwtToken, a migration timeout returns without emitting a
            // reauthentication event.
            response == null -> refreshTokenResult = RefreshTokenResult.TIMEOUT
            // On success the new JWT pair replaces the stored tokens and switches SavedTokens to
            // JWT mode before the account id is reported.
            response.isSuccessful && body != null -> {
                savedTokens.jwtAccessToken = body.accessToken
                savedTokens.jwtRefreshToken = body.refreshToken
                savedTokens.isUsingJwt = true
                WebService.webServiceConfig.accountIdListener().onAccountIdReceived(body.accountId)
                refreshTokenResult = RefreshTokenResult.SUCCESS
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.MIGRATION,
                        true,
                        refreshTokenResult,
                        response.code().toString(),
                        response.code(),
                        fetchMessageByResult(refreshTokenResult))
            }
            // Rejected credentials end migration without falling back to the legacy refresh.
            response.code() == 400 || response.code() == 401 -> {
                refreshTokenResult = RefreshTokenResult.DEAUTH
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.MIGRATION,
                        true,
                        refreshTokenResult,
                        response.code().toString(),
                        response.code(),
                        fetchMessageByResult(refreshTokenResult))
            }
            // Any other failing code, e.g. 404 or 500, emits a FALLBACK event, leaves JWT mode,
            // and returns whatever the legacy refresh yields, so FALLBACK itself is never
            // returned.
            !response.isSuccessful -> {
                val fallbackResult = RefreshTokenResult.FALLBACK
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.MIGRATION,
                    true,
                    fallbackResult,
                    response.code().toString(),
                    response.code(),
                    fetchMessageByResult(fallbackResult))
                savedTokens.isUsingJwt = false
                // The true flag marks the legacy refresh's own event as a fallback.
                refreshTokenResult = authenticationV3Service.refreshLoginToken(true)
            }
            else -> refreshTokenResult = RefreshTokenResult.SERVER_ERROR.also {
                WebService.sendCallbackReauthenticateEvent(ReauthenticateOrigin.MIGRATION,
                    true,
                    it,
                    response.code().toString(),
                    response.code(),
                    fetchMessageByResult(it))
            }
        }
        return refreshTokenResult
    }

    /**
     * FALLBACK and every value not listed share the "jwt server error" text.
     */
    private fun fetchMessageByResult(refreshTokenResult: RefreshTokenResult): String {
        return when(refreshTokenResult) {
            RefreshTokenResult.SUCCESS -> "jwt success"
            RefreshTokenResult.TIMEOUT -> "jwt refresh token timeout"
            RefreshTokenResult.DEAUTH -> "jwt deauthenticated"
            else -> "jwt server error"
        }
    }

    /**
     * Retrofit contract for the marketplace endpoints; it is private to this class.
     */
    private interface Requests {

        /**
         * The leading slash makes Retrofit resolve this path from the host root, replacing the
         * base URL's path.
         */
        @POST("/v2/access_tokens")
        @Headers("Content-Type: application/json")
        fun refreshToken(@Body body: TokenResponse): Call<TokenResponse>

        /**
         * This path has no leading slash, so Retrofit resolves it relative to the base URL.
         */
        @POST("migrations")
        @Headers("Content-Type: application/json")
        fun migrate(
            @Header("access_key") accessKey: String,
            @Header("secret_key") secretKey: String,
            @Body migrationBody: MigrationBody): Call<JwtResponse>
    }
}
