/*
 * Retrofit declarations for searching one merchant's menu. Both calls are suspend POSTs that send
 * the channel, search term and merchant id as query parameters and a `CardStackRequest` as the
 * body, and both decode into `MerchantMenuSearchResponse`.
 */
package br.com.miretec.merchant.menu.search.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.merchant.menu.search.data.remote.response.MerchantMenuSearchResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MerchantMenuSearchApi {

    @ApiRequest
    @POST(value = "v1/showcase/search")
    suspend fun getSearchResult(
        @Query("channel") channel: String,
        @Query("term") term: String,
        @Query("merchantId") merchantId: String,
        @Body cardStackRequest: CardStackRequest
    ): MerchantMenuSearchResponse

    /**
     * The v2 call also sends latitude and longitude, and Retrofit leaves out a query parameter
     * whose value is null.
     */
    @ApiRequest
    @POST(value = "v2/showcase/search")
    suspend fun getSearchV2Result(
        @Query(value = "channel") channel: String,
        @Query(value = "term") term: String,
        @Query(value = "merchantId") merchantId: String,
        @Query(value = "latitude") latitude: Double?,
        @Query(value = "longitude") longitude: Double?,
        @Body cardStackRequest: CardStackRequest
    ): MerchantMenuSearchResponse
}
