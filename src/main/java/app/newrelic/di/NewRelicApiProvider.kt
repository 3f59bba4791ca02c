/*
 * Creates the NewRelicApi implementation from a supplied Retrofit instance.
 */
package app.newrelic.di

import br.com.miretec.newrelic.network.NewRelicApi
import retrofit2.Retrofit

class NewRelicApiProvider {
    fun provideNewRelicApi(retrofit: Retrofit): NewRelicApi = retrofit.create(NewRelicApi::class.java)
}
