/*
 * Declares Retrofit suspend calls for merchant data: a merchant looked up by chain, a merchant
 * looked up by UUID, and the items the current customer ordered before at a merchant. The two
 * lookups take nullable coordinates and channel, plus a zip code for the UUID call, and Retrofit
 * leaves any query parameter passed as null out of the URL.
 */
package br.com.miretec.merchant.menu.legacy.api

import br.com.miretec.webservice.response.merchantmenu.MerchantPreviousItemsOrderResponse
import br.com.miretec.webservice.response.restaurant.ChainMarketPlaceResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantApi {

    @GET("v2/merchants/chain/{merchant_chain}")
    suspend fun getMerchantByChain(
        @Path("merchant_chain") merchantChain: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("channel") channel: String?,
    ): ChainMarketPlaceResponse

    @GET("v2/merchants/{uuid}")
    suspend fun restaurantByUuid(
        @Path("uuid") uuid: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("channel") channel: String?,
        @Query("zip_code") zipCode: String?,
    ): MerchantsResponse

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL, unlike the relative paths above.
     */
    @GET("/v1/customers/me/merchants/{uuid}/items")
    suspend fun getMerchantPreviousOrderItems(
        @Path("uuid") uuid: String,
    ): List<MerchantPreviousItemsOrderResponse>
}
