/*
 * Builds the CustomShareApi implementation from a configured Retrofit instance through Retrofit's
 * create.
 */
package app.share.di

import br.com.miretec.custom.share.data.remote.CustomShareApi
import retrofit2.Retrofit

class CustomShareApiProvider {
    fun createApi(retrofit: Retrofit): CustomShareApi {
        return retrofit.create(CustomShareApi::class.java)
    }
}
