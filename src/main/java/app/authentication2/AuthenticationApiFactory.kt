/*
 * Builds the authentication API client by having the given Retrofit instance generate an
 * implementation of the AuthenticationApi interface.
 */
package app.authentication2

import br.com.miretec.authentication.internal.data.api.AuthenticationApi
import retrofit2.Retrofit

interface AuthenticationApiFactory {

    companion object {

        fun createApi(retrofit: Retrofit): AuthenticationApi {
            return retrofit.create(AuthenticationApi::class.java)
        }
    }
}
