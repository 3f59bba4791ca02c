/*
 * Declares the Retrofit endpoints for a groceries showcase catalog, its fallback and merchant
 * data. The main call and the fallback both return CatalogResponse. The merchant call posts a
 * QueryContainer and gets a MerchantMenuQueryResponse. Query parameters passed as null are left
 * out of the request URL.
 */
package br.com.miretec.ixreto.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.ixreto.data.remote.model.request.QueryContainer
import br.com.miretec.ixreto.data.remote.model.response.merchant.MerchantMenuQueryResponse
import br.com.miretec.ixreto.data.remote.reponse.CatalogResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IxreToApi {
    /**
     * The leading slash makes this path resolve from the host root rather than from any path on
     * the base URL.
     */
    @POST("/v1/showcase/groceries")
    suspend fun getIxreTo(
        @Query("merchantId") merchantId: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("channel") channel: String?,
        @Query("alias") alias: String?,
        @Body cardStackRequest: CardStackRequest?
    ): CatalogResponse

    /**
     * A GET with only channel and merchantId, so it needs no coordinates or request body.
     */
    @GET("/v1/showcase/groceries:fallback")
    suspend fun getIxreToFallback(
        @Query("channel") channel: String?,
        @Query("merchantId") merchantId: String?,
    ): CatalogResponse

    /**
     * This path has no leading slash, so it resolves against the base URL's path.
     */
    @ApiRequest
    @POST("v1/merchant-info/graphql")
    suspend fun getMerchantData(
        @Query("channel") channel: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Body queryContainer: QueryContainer?
    ): MerchantMenuQueryResponse

}
