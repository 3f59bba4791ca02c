/*
 * Creates the WellaRiaApi implementation from whatever Retrofit instance the caller configured.
 */
package app.wellaria.data

import br.com.miretec.wellaria.data.datasource.remote.WellaRiaApi
import retrofit2.Retrofit

class WellaRiaApiFactory {

    fun createWellaRiaApi(retrofit: Retrofit): WellaRiaApi =
        retrofit.create(WellaRiaApi::class.java)
}
