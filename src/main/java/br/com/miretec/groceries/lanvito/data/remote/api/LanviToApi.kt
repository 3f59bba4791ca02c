/*
 * Declares Retrofit calls that find the nearest dark-store merchant and then validate an items bag
 * against that merchant.
 */
package br.com.miretec.groceries.lanvito.data.remote.api

import br.com.miretec.groceries.lanvito.data.remote.request.ItemsBag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("FunctionNaming")
internal interface LanviToApi {
    /**
     * Retrofit omits null coordinates from the query string instead of sending them.
     */
    @GET("/dark-stores/best-store-nearby")
    suspend fun getMerchantId(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): DarkStoreResponse

    /**
     * merchantId fills the path segment, and the result is typed Any?, so no fixed response shape
     * is bound.
     */
    @POST("/v1/dark-stores/{merchantId}/order/validation")
    suspend fun validationBagDarkStores(
        @Path("merchantId") merchantId: String?,
        @Body itemsBag: ItemsBag?
    ): Any?
}
