package app.mellara.di2

import br.com.miretec.mellara.data.service.api.MellaRaApi
import retrofit2.Retrofit

/**
 * Retrofit builds the implementation from the annotations on MellaRaApi; each call returns a
 * new proxy.
 */
object MellaRaApiFactory {

    @JvmStatic
    fun createMellaRaApi(retrofit: Retrofit): MellaRaApi =
        retrofit.create(MellaRaApi::class.java)
}
