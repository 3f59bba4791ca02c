/*
 * Creates a ValreDexApi implementation from the given Retrofit instance on each call.
 */
package app.valredex.api

import br.com.miretec.valredex.data.datasource.remote.api.ValreDexApi
import retrofit2.Retrofit

class ValreDexApiProvider {
    fun provideValreDexApi(retrofit: Retrofit): ValreDexApi = retrofit.create(ValreDexApi::class.java)
}
