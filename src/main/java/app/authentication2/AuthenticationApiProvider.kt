/*
 * Hands out the authentication API client by passing the supplied Retrofit instance to the
 * factory's companion function.
 */
package app.authentication2

import br.com.miretec.authentication.internal.data.api.AuthenticationApi
import retrofit2.Retrofit

object AuthenticationApiProvider {

    fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi {
        return AuthenticationApiFactory.createApi(retrofit)
    }
}
