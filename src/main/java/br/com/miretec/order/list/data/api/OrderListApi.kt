/*
 * Declares a Retrofit endpoint that fetches several merchants in one suspending GET request.
 */
package br.com.miretec.order.list.data.api

import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OrderListApi {

    /**
     * All merchant IDs travel in one ids query string; Retrofit omits the header when
     * testMerchants is null.
     */
    @GET("v2/merchants:batch")
    suspend fun fetchMerchants(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Query("ids") ids: String,
        @Query("zip_code") zipCode: String,
        @Header("test_merchants") testMerchants: String?
    ): List<MerchantsResponse>
}
