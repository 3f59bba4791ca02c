/*
 * Adds a bearer Authorization header to each outgoing OkHttp request, but only when the saved
 * tokens say JWT is in use and a non-blank access token is stored. Otherwise the request passes
 * through unchanged.
 */
package br.com.miretec.webservice.authentication.interceptor

import br.com.miretec.webservice.authentication.SavedTokens
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible for adding the authentication headers to the requests
 */
internal class AuthenticationInterceptor(private val savedTokens: SavedTokens) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!savedTokens.isUsingJwt) return chain.proceed(request)

        // A blank token would yield a bare "Bearer " value, so such requests are sent with no
        // header instead.
        if (savedTokens.jwtAccessToken.isBlank()) return chain.proceed(request)

        // For a token "abc" this adds "Authorization: Bearer abc". addHeader appends, so any
        // Authorization header already on the request stays alongside it.
        val newRequest = request.newBuilder()
            .addHeader(
                PARAM_AUTHORIZATION,
                AUTHORIZATION_VALUE_PREFIX + savedTokens.jwtAccessToken

            )
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        private const val PARAM_AUTHORIZATION = "Authorization"
        private const val AUTHORIZATION_VALUE_PREFIX = "Bearer "
    }
}
