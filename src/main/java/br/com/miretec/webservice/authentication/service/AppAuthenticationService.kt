/*
 * Chooses the refresh strategy from a JWT flag fixed at construction. In JWT mode it renews the
 * JWT. In legacy mode it refreshes the login token and, only on SUCCESS, migrates to JWT.
 */
package br.com.miretec.webservice.authentication.service

internal class AppAuthenticationService(
    private val isUsingJwt: Boolean,
    private val authenticationV3Service: AuthenticationV3Service,
    private val authenticationJWTService: AuthenticationJWTService
) : AuthenticationService {

    /**
     * The choice reads the constructor flag, not SavedTokens, so later changes to
     * SavedTokens.isUsingJwt do not affect this instance.
     */
    override fun refreshTokens(): RefreshTokenResult {
        return if (isUsingJwt) {
            authenticationJWTService.refreshJwtToken()
        } else {
            val result = authenticationV3Service.refreshLoginToken(false)
            if (result == RefreshTokenResult.SUCCESS) {
                authenticationJWTService.migrateToJwtToken()
            } else result
        }
    }
}
