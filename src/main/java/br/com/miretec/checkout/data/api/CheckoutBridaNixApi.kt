/*
 * Fetches cross-sell suggestions for a merchant. It sends the merchant id, a context setup and the
 * current cart item ids as query parameters.
 */
package br.com.miretec.checkout.data.api

import br.com.miretec.checkout.data.model.response.bridanix.BridaNixResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckoutBridaNixApi {

    @GET("crosssell/suggestions")
    suspend fun getBridaNixItems(
        @Query("merchantId") uuid: String,
        @Query("contextSetup") contextSetup: String,
        @Query("cart_items") currentItemsIds: String
    ): BridaNixResponse
}
