package br.com.miretec.webservice.executor

import app.result2.Result2
import auth.token.AccessToken2
import br.com.miretec.webservice.response.result.http.NetworkException
import retrofit2.Response

/**
 * Recognises responses that failed on an invalid token and gets a new token for them.
 */
interface ReAuthenticator {
    fun isInvalidTokenResponse(response: Response<*>?): Boolean

    /**
     * Null when no new token could be had.
     */
    fun refreshExpiredToken(expiredToken: AccessToken2): AccessToken2?

    fun isRetryableResult(newResultArch: Result2<*, NetworkException>?): Boolean

    /**
     * True when the request that failed with the expired token should be sent again.
     */
    fun reauthenticate(expiredToken: AccessToken2): Boolean
}
