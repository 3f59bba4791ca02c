package br.com.miretec.webservice.authentication.service

/**
 * This interface is responsible for defining remote assets authentication
 */
internal interface AuthenticationService {

    /**
     * Refreshes whichever token kind is active and returns the outcome.
     */
    fun refreshTokens(): RefreshTokenResult
}
