/*
 * Declares the Retrofit endpoints for order replacements. Each call is a suspend function, so it
 * must run in a coroutine and returns the parsed response body. Paths are relative to the Retrofit
 * base URL, and the order and item ids fill the {order_id} and {item_id} segments. Listing,
 * creating per order and creating per item all return ReplacementItemsResponse, while saving one
 * item's choices returns ReplacementItemSaveResponse.
 */
package br.com.miretec.groceries.replacements.data.api

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOptionRequest
import br.com.miretec.groceries.replacements.data.api.request.ReplaceListRequest
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemSaveResponse
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReplacementsApi {
    @GET("v1/customers/me/orders/{order_id}/replacements")
    suspend fun getReplacementItems(@Path("order_id") orderId: String): ReplacementItemsResponse

    /**
     * The Boolean is sent as the applyToAllProducts query value, for example
     * ?applyToAllProducts=true.
     */
    @POST("v1/customers/me/orders/{order_id}/replacements")
    suspend fun createReplacementItems(
        @Path("order_id") orderId: String,
        @Query("applyToAllProducts") isItemFilter: Boolean
    ): ReplacementItemsResponse

    @PUT("v1/customers/me/orders/{order_id}/items/{item_id}/replacements")
    suspend fun saveReplacementItems(
        @Path("order_id") orderId: String,
        @Path("item_id") itemId: String,
        @Body replaceListRequest: ReplaceListRequest
    ): ReplacementItemSaveResponse

    /**
     * There is no body and no result, so completing without an exception is the only sign of
     * success.
     */
    @POST("customers/me/preferences/wallet-refund")
    suspend fun optInUserToWalletRefund()

    /**
     * This call uses the v2 path and sends per-item replacement choices as the JSON body instead
     * of a query flag.
     */
    @POST("v2/customers/me/orders/{order_id}/replacements")
    suspend fun createReplacementOptionsByItem(
        @Path("order_id") orderId: String,
        @Body replaceableItemsRequest: CreateReplacementOptionsByItemOptionRequest
    ): ReplacementItemsResponse
}
