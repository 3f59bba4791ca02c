/*
 * Stateless checks used in token handling: an accepted-status test, an unauthorized test, an
 * invalid-login-token test and a refresh-token presence test, plus building an AccessToken from
 * storage.
 */
package auth.token

import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.MoshiResponseStatus
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse

object TokenResponseChecks {
    fun isAcceptedResponse(webServiceResponse: WebServiceResponse<*>): Boolean {
        val data = webServiceResponse.data
        // Only a JSONResponse body whose code is the string "202" counts as accepted, and any
        // other body type yields false.
        return if (data is JSONResponse) {
            data.code == "202"
        } else {
            false
        }
    }

    /**
     * Wraps the stored access token, which is "" when none has been saved.
     */
    fun createSession(savedTokens: TokenStorage) = AccessToken(savedTokens.getAccessToken())

    fun isUnauthorized(exception: NetworkException) = exception.code is HttpCode.On401

    /**
     * A null response gives a null code, so it falls to the else branch and returns false.
     */
    fun <T> isInvalidLoginToken(moshiResponse: MoshiResponse<T>?): Boolean = when (moshiResponse?.code) {
        MoshiResponseStatus.ErrorInvalidLoginToken.code -> true
        else -> false
    }

    /**
     * A refresh token made only of whitespace counts as absent.
     */
    fun hasRefreshToken(savedTokens: TokenStorage) = !savedTokens.getRefreshToken().isBlank()
}
