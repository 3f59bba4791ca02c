/*
 * Retrofit contract that fetches a merchant's delivery methods through a POST to a GraphQL
 * endpoint, passing channel and location as query parameters.
 */
package br.com.miretec.deliverymethods.data.remote

import br.com.miretec.deliverymethods.data.remote.response.DeliveryMethodsQueryResponse
import br.com.miretec.merchant.data.services.QueryContainer
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DeliveryMethodsApi {

    /**
     * Retrofit leaves out any query parameter passed as null; the QueryContainer is sent as the
     * request body.
     */
    @ApiRequest
    @POST("v1/merchant-info/graphql")
    suspend fun getMerchantDeliveryMethods(
        @Query("channel") channel: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Body queryContainer: QueryContainer
    ): DeliveryMethodsQueryResponse
}
