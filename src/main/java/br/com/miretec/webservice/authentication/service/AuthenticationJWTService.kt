package br.com.miretec.webservice.authentication.service

/**
 * This interface is responsible for defining remote assets authentication using JWT requests
 */
internal interface AuthenticationJWTService {

    /**
     * Refreshes the JWT access and refresh tokens using the saved refresh token.
     */
    fun refreshJwtToken(): RefreshTokenResult

    /**
     * Exchanges the session login token for JWT tokens.
     */
    fun migrateToJwtToken(): RefreshTokenResult
}
