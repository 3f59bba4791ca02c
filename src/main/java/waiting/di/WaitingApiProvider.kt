/*
 * Creates the WaitingApi implementation from the Retrofit instance it is given.
 */
package waiting.di

import br.com.miretec.waiting.data.api.WaitingApi
import retrofit2.Retrofit

object WaitingApiProvider {

    fun provideWaitingApi(retrofit: Retrofit): WaitingApi {
        return retrofit.create(WaitingApi::class.java)
    }
}
