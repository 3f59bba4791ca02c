package br.com.miretec.merchant.menu.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.merchant.data.services.QueryContainer
import br.com.miretec.merchant.menu.data.remote.response.MenuResponse
import br.com.miretec.merchant.menu.data.remote.response.MerchantMenuQueryResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the menu and merchant-info endpoints. Nullable query and header parameters
 * are dropped from the request when null, so callers can pass null for an unknown location,
 * scheduling time or experiment data. Both calls are suspend functions and throw on transport or
 * parsing failure instead of returning null.
 */
interface MerchantMenuApi {

    /**
     * Retrieves the merchant menu.
     *
     * @param channel channel sent as query parameter.
     * @param merchantId current merchant id to return its menu.
     * @param latitude current latitude.
     * @param longitude current longitude.
     * @param schedulingTime scheduling time.
     */
    @ApiRequest
    @POST("v1/showcase/menu")
    suspend fun getMerchantMenu(
        @Query("channel") channel: String,
        @Query("merchantId") merchantId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("scheduling_time") schedulingTime: Long?,
        @Header("recommendation_experiment_details") recommendationExperimentDetails: String?,
        @Header("recommendation_experiment_variant") recommendationExperimentVariant: String?,
        @Header("recommendation_experiment_custom_data") recommendationExperimentCustomData: String?,
        @Body cardStackRequest: CardStackRequest
    ): MenuResponse

    /**
     * Retrieves the merchant data from the backend.
     */
    @ApiRequest
    @POST("v1/merchant-info/graphql")
    suspend fun getMerchantData(
        @Query("channel") channel: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Body queryContainer: QueryContainer
    ): MerchantMenuQueryResponse

}
