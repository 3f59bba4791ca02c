package br.com.miretec.webservice.authentication.service

/**
 * This interface is responsible for defining remote assets authentication using old requests
 * that takes care of session token.
 */
internal interface AuthenticationV3Service {

    /**
     * `fallback` marks a call made after a failed JWT migration.
     */
    fun refreshLoginToken(fallback: Boolean): RefreshTokenResult
}
