/*
 * Decides token state for requests: whether JWT or the legacy login token is in use, whether a
 * response means the token expired, whether tokens exist, and whether a refresh already happened,
 * plus retry pacing. All state lives in the caller's SavedTokens. initUsingJwt writes the mode
 * once, and the other checks branch on that isUsingJwt value.
 */
package br.com.miretec.webservice.authentication

import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.SimpleResponse

import okhttp3.Headers

import retrofit2.Response

object AuthenticationToken {

    private const val MAX_RETRIES = 3

    internal val lock = Unit

    /**
     * On the first run, sets whether it's using jwt based
     * on whether the loginToken is empty.
     */
    fun initUsingJwt(savedTokens: SavedTokens) {
        // The flag is set before the mode, so later calls never flip it.
        if (!savedTokens.alreadySetUsingJwtOnce) {
            savedTokens.alreadySetUsingJwtOnce = true
            // A stored login token means legacy mode. An empty one means JWT.
            savedTokens.isUsingJwt = savedTokens.loginToken.isEmpty()
        }
    }

    fun hasExpired(isUsingJwt: Boolean, simpleResponse: SimpleResponse<JSONResponse?>): Boolean {
        return if (isUsingJwt) {
            hasExpired(
                code = simpleResponse.code,
                headers = simpleResponse.headers,
                message = simpleResponse.content?.message
            )
        } else {
            // Legacy mode signals expiry through the body code "202", not the HTTP status.
            simpleResponse.content?.code == "202"
        }
    }

    fun <T> hasExpired(response: Response<T>?): Boolean {
        return hasExpired(
            code = response?.code(),
            headers = response?.headers(),
            message = response?.message()
        )
    }

    private fun hasExpired(code: Int?, headers: Headers?, message: String?): Boolean {
        return when {
            // Only a 401 counts as expired, and only when a header or the message mentions
            // invalid_token.
            code != 401 -> false
            headers?.get("WWW-Authenticate")?.contains("invalid_token") == true -> true
            headers?.get("Www-Authenticate")?.contains("invalid_token") == true -> true
            message?.contains("invalid_token") == true -> true
            else -> false
        }
    }

    fun hasTokens(savedTokens: SavedTokens): Boolean {
        return if (savedTokens.isUsingJwt) {
            savedTokens.jwtAccessToken.isNotBlank()
        } else {
            savedTokens.loginToken.isNotBlank()
        }
    }

    fun currentTokens(savedTokens: SavedTokens): Tokens {
        return Tokens(savedTokens.loginToken, savedTokens.jwtAccessToken)
    }

    /**
     * Compares a snapshot from currentTokens with the store. A difference means another caller
     * refreshed meanwhile.
     */
    fun alreadyRefreshedTokens(tokens: Tokens, savedTokens: SavedTokens): Boolean {
        return if (savedTokens.isUsingJwt) {
            tokens.jwtAccessToken != savedTokens.jwtAccessToken
        } else {
            tokens.loginToken != savedTokens.loginToken
        }
    }

    fun delayForRetry(retry: Int): Int =
        when (retry) {
            // Retry 1 waits 0, retry 2 waits 2000, and any later retry waits 3000.
            1 -> 0
            2 -> 2000
            else -> 3000
        }

    fun maxRetries(): Int = MAX_RETRIES
}
