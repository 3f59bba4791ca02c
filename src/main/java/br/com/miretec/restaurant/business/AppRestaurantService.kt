/*
 * Fetches restaurant catalogs, menus and marketplace merchant details through two request
 * executors. Each executor builds its own Retrofit interface once per instance. Catalog and menu
 * calls run through the Moshi executor's executeHttpResult. Merchant lookups run through the
 * marketplace executor in one of two ways: a blocking call mapped into WebServiceResponse, or a
 * suspending call on the IO dispatcher that returns Result2. Every catalog and menu request sends
 * the fixed DELIVERY operation mode and hasBestSellers = true.
 */
package br.com.miretec.restaurant.business

import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.result.http.HttpResult
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result2.Result2
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import app.webservice.MoshiRequestExecutor
import app.webservice.RetrofitRequestExecutor

class AppRestaurantService(
    private val moshiWebservice: MoshiRequestExecutor,
    private val marketplaceWebService: RetrofitRequestExecutor
) : RestaurantService {

    /**
     * Both interfaces are built when the service is constructed, so each executor must already be
     * able to create requests at that point.
     */
    private val marketplaceRequests: MarketplaceRequests =
        marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    private val moshiRequests: MoshiRequests =
        moshiWebservice.createRequests(MoshiRequests::class.java)

    /**
     * Retrofit repeats a list query once per element, so this one-element list adds a single
     * operation_mode=DELIVERY to the URL.
     */
    private val operationModes: List<String> = listOf("DELIVERY")

    /**
     * Retrofit leaves out any null argument, so a null latitude, slot or catalog group simply does
     * not appear in the query string.
     */
    override fun fetchRestaurantCatalog(
        restaurantUuid: String,
        categoryItemsSize: Int?,
        latitude: Double?,
        longitude: Double?,
        selectedSchedulingSlot: Long?,
        catalogGroup: String?,
        recommendationExperimentDetails: String?,
        isBraneRen: Boolean?
    ): HttpResult<MoshiResponse<RestaurantMenuResponse>> {
        return moshiWebservice.executeHttpResult(
            moshiRequests.restaurantCatalogByUuid(
                uuid = restaurantUuid,
                categoryItemsSize = categoryItemsSize,
                hasBestSellers = true,
                latitude = latitude,
                longitude = longitude,
                operationModes = operationModes,
                schedulingTime = selectedSchedulingSlot,
                catalogGroup = catalogGroup,
                recommendationExperimentDetails = recommendationExperimentDetails,
                isBraneRen = isBraneRen
            ),
            true
        )
    }

    /**
     * Arguments are passed by position, so their order must match restaurantMenuByUuid exactly.
     * The three recommendation values travel as HTTP headers, not query parameters, and each null
     * one is left out.
     */
    override fun fetchRestaurantMenuWithRecommendations(
        restaurantUuid: String,
        latitude: Double?,
        longitude: Double?,
        selectedSchedulingSlot: Long?,
        catalogGroup: String?,
        recommendationExperimentDetails: String?,
        recommendationExperimentVariants: String?,
        customData: String?
    ) =
        moshiWebservice.executeHttpResult(
            moshiRequests.restaurantMenuByUuid(
                restaurantUuid,
                true,
                latitude,
                longitude,
                operationModes,
                selectedSchedulingSlot,
                catalogGroup,
                recommendationExperimentDetails,
                recommendationExperimentVariants,
                customData
            ),
            true
        )

    /**
     * Blocking variant whose success depends on both the HTTP status and the body. Both lookups
     * leave indoor and context at their null defaults.
     */
    override fun fetchRestaurantByUuidMarketPlace(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        channel: String?,
        retryOnError: Boolean,
        actionOrigin: String?
    ): WebServiceResponse<MerchantsResponse> {
        val response = marketplaceWebService.execute(
            marketplaceRequests.restaurantByUuid(
                uuid = uuid,
                latitude = latitude,
                longitude = longitude,
                channel = channel,
                zipCode = zipCode,
                actionOrigin = actionOrigin
            ),
            retryOnError
        )

        // If the executor returns no response, the body and the success flag are both null, which
        // leads to the error branch.
        val businessMerchantProperty = response?.body() as MerchantsResponse?

        return if (response?.isSuccessful == true && businessMerchantProperty != null) {
            // Only a 2xx status with a non-null body counts as success. For example, a 204 with no
            // body goes to the error branch.
            WebServiceResponse.success(businessMerchantProperty)
        } else {
            // When there is no response at all, error receives a null message and a null code.
            WebServiceResponse.error(response?.message(), response?.code())
        }
    }

    /**
     * withContext(Dispatchers.IO) runs executeV3 off the caller's dispatcher. Its Result2 is
     * returned unchanged, so failures arrive as NetworkException values.
     */
    override suspend fun fetchRestaurantByUuidMarketPlaceSuspend(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        channel: String?,
        retryOnError: Boolean,
        actionOrigin: String?
    ): Result2<MerchantsResponse, NetworkException> = withContext(Dispatchers.IO) {
        marketplaceWebService.executeV3(
            marketplaceRequests.restaurantByUuid(
                uuid = uuid,
                latitude = latitude,
                longitude = longitude,
                channel = channel,
                zipCode = zipCode,
                actionOrigin = actionOrigin
            ),
            retryOnError
        )
    }

    /**
     * Retrofit drops null queries, so indoor and context are never sent by this class.
     */
    internal interface MarketplaceRequests {

        /**
         * The path is relative, so Retrofit resolves it against the marketplace executor's base
         * URL, with uuid filled into the path.
         */
        @GET("v2/merchants/{uuid}")
        fun restaurantByUuid(
            @Path("uuid") uuid: String,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("channel") channel: String?,
            @Query("zip_code") zipCode: String?,
            @Query("indoor") indoor: Boolean? = null,
            @Query("context") context: String? = null,
            @Query("action_origin") actionOrigin: String?
        ): Call<MerchantsResponse>
    }

    /**
     * Private, so these endpoints can only be reached through moshiRequests and the two catalog
     * and menu methods.
     */
    private interface MoshiRequests {

        @GET("v1/merchants/{uuid}/catalog")
        fun restaurantCatalogByUuid(
            @Path("uuid") uuid: String,
            @Query("category_items_size") categoryItemsSize: Int?,
            @Query("hasBestSellers") hasBestSellers: Boolean,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("operation_mode") operationModes: List<String>?,
            @Query("scheduling_time") schedulingTime: Long?,
            @Query("catalog_group") catalogGroup: String?,
            @Query("recommendation_experiment_details") recommendationExperimentDetails: String?,
            @Query("isBraneRen") isBraneRen: Boolean?
        ): Call<MoshiResponse<RestaurantMenuResponse>>

        /**
         * Unlike the catalog endpoint, this one takes no category_items_size and sends the
         * recommendation data as headers.
         */
        @GET("restaurants/{uuid}/menu")
        fun restaurantMenuByUuid(
            @Path("uuid") uuid: String,
            @Query("hasBestSellers") hasBestSellers: Boolean,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("operation_mode") operationModes: List<String>?,
            @Query("scheduling_time") schedulingTime: Long?,
            @Query("catalog_group") catalogGroup: String?,
            @Header("recommendation_experiment_details") recommendationExperimentDetails: String?,
            @Header("recommendation_experiment_variants") recommendationExperimentVariants: String?,
            @Header("recommendation_experiment_custom_data") customData: String?
        ): Call<MoshiResponse<RestaurantMenuResponse>>
    }
}
