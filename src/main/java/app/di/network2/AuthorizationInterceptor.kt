/*
 * Adds a bearer Authorization header from stored tokens to each outgoing request whenever an
 * access token is present.
 */
package app.di.network2

import auth.token.TokenStorage
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptor(
    private val savedTokens: TokenStorage
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // A null or blank token sends the request unchanged, without any Authorization header.
        if (savedTokens.getAccessToken().isNullOrBlank())
            return chain.proceed(originalRequest)

        val newRequest = originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer ${savedTokens.getAccessToken()}")
            .build()

        return chain.proceed(newRequest)
    }

}
