/*
 * Creates the aisles API client from a given Retrofit instance through Retrofit's create.
 */
package app.groceries.aisles

import br.com.miretec.groceries.aisle.data.api.AislesApi
import retrofit2.Retrofit

object AislesApiFactory {
    fun createAislesApi(retrofit: Retrofit): AislesApi =
        retrofit.create(AislesApi::class.java)
}
