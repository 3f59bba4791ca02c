/*
 * Retrofit service with one suspend GET that returns the recipe response for the order id put into
 * the path.
 */
package br.com.miretec.waiting.platform.data.api

import br.com.miretec.waiting.platform.data.api.model.LanlaDexRecipeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LanlaDexApi {

    @GET("v1/customers/me/waiting/{orderId}")
    suspend fun fetchDaltaRia(
        @Path("orderId") orderId: String
    ): LanlaDexRecipeResponse
}
