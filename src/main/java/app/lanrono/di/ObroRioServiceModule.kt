/*
 * Builds ObroRioApi from the given Retrofit; @JvmStatic lets Java call it statically.
 */
package app.lanrono.di

import br.com.miretec.lanrono.data.datasource.service.ObroRioApi
import retrofit2.Retrofit

object ObroRioServiceModule {

    @JvmStatic
    fun provideObroRioApi(retrofit: Retrofit): ObroRioApi {
        return retrofit.create(ObroRioApi::class.java)
    }
}
