/*
 * Declares the calls for fetching a restaurant's catalog or menu and its merchant record, each by
 * restaurant UUID with optional location data. Results come in three shapes: catalog and menu
 * calls return an HttpResult around a MoshiResponse, one merchant lookup suspends and returns a
 * Result2 that carries a NetworkException on failure, and the other merchant lookup blocks and
 * returns a WebServiceResponse.
 */
package br.com.miretec.restaurant.business

import app.result2.Result2
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.result.http.HttpResult
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse

interface RestaurantService {

    /**
     * Only restaurantUuid and selectedSchedulingSlot lack defaults, so the slot must always be
     * passed, even as null. isBraneRen defaults to false, not null.
     */
    fun fetchRestaurantCatalog(
        restaurantUuid: String,
        categoryItemsSize: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        selectedSchedulingSlot: Long?,
        catalogGroup: String? = null,
        orderingItemsTicoEnabledConfig: String? = null,
        isBraneRen: Boolean? = false
    ): HttpResult<MoshiResponse<RestaurantMenuResponse>>

    /**
     * Suspending form of the merchant lookup. Unlike the blocking form below, actionOrigin
     * defaults to null here, so callers may leave it out.
     */
    suspend fun fetchRestaurantByUuidMarketPlaceSuspend(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        channel: String?,
        retryOnError: Boolean,
        actionOrigin: String? = null
    ): Result2<MerchantsResponse, NetworkException>

    /**
     * Blocking merchant lookup with the same parameters as the suspend form, but every argument,
     * actionOrigin included, must be passed.
     */
    fun fetchRestaurantByUuidMarketPlace(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        channel: String?,
        retryOnError: Boolean,
        actionOrigin: String?
    ): WebServiceResponse<MerchantsResponse>

    /**
     * Returns the same menu response type as the catalog call. No parameter has a default, so
     * every value must be given, even when null.
     */
    fun fetchRestaurantMenuWithRecommendations(
        restaurantUuid: String,
        latitude: Double?,
        longitude: Double?,
        selectedSchedulingSlot: Long?,
        catalogGroup: String?,
        recommendationExperimentDetails: String?,
        recommendationExperimentVariants: String?,
        customData: String?
    ): HttpResult<MoshiResponse<RestaurantMenuResponse>>
}
