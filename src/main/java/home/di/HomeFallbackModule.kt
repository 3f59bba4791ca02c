package home.di

import br.com.miretec.home.data.api.HomeFallbackApi
import retrofit2.Retrofit

/**
 * Builds the home feed's HomeFallbackApi from the Retrofit instance that HomeFallbackApiFactory
 * is given.
 */
class HomeFallbackModule {

    fun createApi(retrofit: Retrofit): HomeFallbackApi {
        return retrofit.create(HomeFallbackApi::class.java)
    }
}
