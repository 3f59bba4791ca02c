/*
 * Declares Retrofit suspend calls that add or delete a favorite merchant, with the merchant id
 * filled into the path.
 */
package br.com.miretec.favorite.internal.data.remote

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoriteApi {

    @POST("/v1/customers/me/favorites/merchant/{merchantId}")
    suspend fun saveFavoriteMerchant(
        @Path("merchantId") merchantId: String
    )

    /**
     * Only removal returns the raw Response, so its caller can read the status.
     */
    @DELETE("/v1/customers/me/favorites/merchant/{merchantId}")
    suspend fun removeFavoriteMerchant(
        @Path("merchantId") merchantId: String
    ): Response<Unit>
}
