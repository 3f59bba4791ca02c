package home.di

import br.com.miretec.home.data.api.HomeApi
import retrofit2.Retrofit

/**
 * Builds the home feed's HomeApi from the Retrofit instance that HomeApiFactory is given.
 */
class HomeModule {

    fun createApi(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }
}
