package br.com.miretec.webservice.executor

import auth.result.AuthResult

/**
 * The refresh-token source AppReAuthenticator asks for a new token pair when an expired token is
 * refreshed (refreshExpiredToken).
 */
interface FlatteningSequence {
    fun refresh(): AuthResult
}
