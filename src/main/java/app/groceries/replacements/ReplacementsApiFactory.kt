/*
 * Builds the ReplacementsApi client by letting the given Retrofit instance generate its
 * implementation.
 */
package app.groceries.replacements

import br.com.miretec.groceries.replacements.data.api.ReplacementsApi
import retrofit2.Retrofit

class ReplacementsApiFactory {

    fun createApi(retrofit: Retrofit): ReplacementsApi {
        return retrofit.create(ReplacementsApi::class.java)
    }
}
