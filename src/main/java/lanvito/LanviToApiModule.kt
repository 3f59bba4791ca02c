package lanvito

import br.com.miretec.groceries.lanvito.data.remote.api.LanviToApi
import retrofit2.Retrofit

/**
 * Builds the LanviToApi from the Retrofit instance that LanviToApiProvider is given.
 */
internal class LanviToApiModule {

    fun createApi(retrofit: Retrofit): LanviToApi {
        return retrofit.create(LanviToApi::class.java)
    }
}
