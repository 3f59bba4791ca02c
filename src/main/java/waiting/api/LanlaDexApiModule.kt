/*
 * Builds the LanlaDexApi implementation from a supplied Retrofit instance through Retrofit.create.
 */
package waiting.api

import br.com.miretec.waiting.platform.data.api.LanlaDexApi
import retrofit2.Retrofit

class LanlaDexApiModule {

    fun provideLanlaDexApi(retrofit: Retrofit): LanlaDexApi =
        retrofit.create(LanlaDexApi::class.java)
}
