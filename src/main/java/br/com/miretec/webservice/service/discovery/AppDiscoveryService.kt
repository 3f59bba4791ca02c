/*
 * Fetches discovery lists, the home feed, single discoveries, discovery contents and dish
 * promotions over HTTP, turning each reply into a WebServiceResponse. Two instances of the private
 * Retrofit Requests interface are built: one from webService for the four discovery endpoints, and
 * one from marketPlaceWebService used only for promotions. Each discovery method executes its call
 * and fails with the result's message on a null result, null data or any code other than "00".
 * Otherwise it reads typed values from result.data by key through JSONUtils. Promotions skip that
 * envelope and read the typed body straight off the response.
 */
package br.com.miretec.webservice.service.discovery

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.response.discovery.DiscoveryContentResponse
import br.com.miretec.webservice.response.discovery.DiscoveryResponse
import br.com.miretec.webservice.response.discovery.DishPromotionResponse
import br.com.miretec.webservice.response.discovery.HomePririMexResponse
import br.com.miretec.webservice.response.discovery.HomeDiscoveryResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both collaborators default to the WebService and MarketplaceWebService objects; other instances
 * can only be given through the constructor.
 */
class AppDiscoveryService(
    private val webService: WebService = WebService,
    private val marketPlaceWebService: MarketplaceWebService = MarketplaceWebService
) : DiscoveryService {

    /**
     * Both fields are generated from the same Requests interface, so which field a call uses
     * decides which of the two web services sends it.
     */
    private val requests = webService.createRequests(Requests::class.java)
    private val marketPlaceRequests = marketPlaceWebService.createRequests(Requests::class.java)

    /**
     * Only delegates to the interface's default; its result becomes the sort query value in
     * discoveryContent.
     */
    override fun sortOptionAsString(option: DiscoveryService.SortOption?): String? {
        return super.sortOptionAsString(option)
    }

    override fun discoveries(
        filter: DiscoveryService.Filter
    ): WebServiceResponse<Triple<String, Int, List<DiscoveryResponse>>> {
        // with(filter) lets the filter's properties be passed by bare name; category is sent as
        // its toString() text.
        val result = with(filter) {
            webService.execute(
                requests.discoveryContentLists(
                    locationId,
                    category.toString(),
                    pageStart,
                    pageSize,
                    latitude,
                    longitude
                )
        ) }

        if (result == null || result.data == null || result.code != "00") {
            return WebServiceResponse.error(result?.message)
        }

        // A missing searchId becomes an empty string and a missing quantity becomes 0. For
        // example, data holding only a discoveries list yields Triple("", 0, list).
        val searchId = JSONUtils.getDataKey("searchId", String::class.java, result.data) ?: ""
        val quantity = JSONUtils.getDataKey("quantity", Int::class.java, result.data) ?: 0
        val discoveries = JSONUtils.getDataListKey("discoveries", DiscoveryResponse::class.java, result.data)

        return WebServiceResponse.success(Triple(searchId, quantity, discoveries))
    }

    override fun homeDiscoveries(
        accountUuid: String?,
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        variant: String?,
        shouldSegmentUser: Boolean
    ): WebServiceResponse<Pair<List<HomePririMexResponse>, String?>> {

        // shouldSegmentUser is sent as the isOnTest query flag and variant as testVariant, while
        // accountUuid goes in the account_id header.
        val result = webService.execute(
            requests.homeDiscoveryLists(
                accountUuid,
                locationId,
                latitude,
                longitude,
                variant,
                shouldSegmentUser
            )
        )

        if (result == null || result.data == null || result.code != "00") {
            return WebServiceResponse.error(result?.message)
        }

        val home = JSONUtils.getDataKey("home", HomeDiscoveryResponse::class.java, result.data)

        // A missing home object still counts as success, with an empty card list and a null
        // variant.
        return WebServiceResponse.success(home?.cards.orEmpty() to home?.variant)
    }

    override fun discoveryEntity(discoveryId: String): WebServiceResponse<DiscoveryResponse> {
        val result = webService.execute(requests.discoveryEntity(discoveryId))

        if (result == null || result.data == null || result.code != "00") {
            return WebServiceResponse.error(result?.message)
        }

        // The entity is read from the discoveries key. If that read gives null, the call fails
        // with the result's message even though the code was "00".
        val discovery = JSONUtils
            .getDataKey("discoveries", DiscoveryResponse::class.java, result.data)
            ?: return WebServiceResponse.error(result.message)

        return WebServiceResponse.success(discovery)
    }

    override fun discoveryContent(
        accountId: String?,
        discoveryId: String,
        locationId: Long?,
        sortOption: DiscoveryService.SortOption?,
        filter: DiscoveryService.DiscoveryContentFilter?,
        latitude: Double?,
        longitude: Double?
    ): WebServiceResponse<Pair<List<DiscoveryContentResponse>, String>> {
        // A null filter becomes a null filter query, which Retrofit leaves out of the URL;
        // otherwise the filter is sent as its JSON text.
        val result = webService.execute(
            requests.discoveryContent(
                accountId,
                discoveryId,
                locationId,
                sortOptionAsString(sortOption),
                filter?.let { JSONUtils.getJson(it) },
                latitude,
                longitude
            )
        )

        if (result == null || result.data == null || result.code != "00") {
            return WebServiceResponse.error(result?.message)
        }

        val searchId = JSONUtils.getDataKey("searchId", String::class.java, result.data) ?: ""
        val discoveryContents = JSONUtils.getDataListKey("discoveryContents", DiscoveryContentResponse::class.java, result.data)

        // Pair order is contents first, then searchId.
        return WebServiceResponse.success(discoveryContents to searchId)
    }

    override fun getDishPromotions(
        accountId: String?,
        latitude: Double?,
        longitude: Double?,
        limit: Int,
        accountUuid: String?,
        countryCode: String,
        shouldUseAlfred: Boolean
    ): WebServiceResponse<List<DishPromotionResponse>> {
        // shouldUseAlfred is passed before countryCode, the reverse of this method's parameter
        // order, to match the Requests signature.
        val result = marketPlaceWebService.execute(
            marketPlaceRequests.getDishPromotions(accountId, latitude, longitude, limit, accountUuid, shouldUseAlfred, countryCode )
        )

        // A failure here carries no message; a non-null body from a successful reply is returned
        // as it is.
        return if (result?.body() == null || !result.isSuccessful) WebServiceResponse.error()
        else WebServiceResponse.success(result.body()!!)
    }

    /**
     * Retrofit generates the calls from these declarations. The discovery endpoints return raw
     * ResponseBody, while getDishPromotions is typed as a list of DishPromotionResponse.
     */
    private interface Requests {
        @GET("discoveries")
        fun discoveryContentLists(
            @Query("locationId") locationId: Long?,
            @Query("category") category: String,
            @Query("start") pageStart: Int,
            @Query("size") pageSize: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?
        ): Call<ResponseBody>

        /**
         * Retrofit omits a header whose value is null, so a null accountUuid sends no account_id
         * header here or in discoveryContent.
         */
        @GET("consumer-views/home")
        fun homeDiscoveryLists(
            @Header("account_id") accountUuid: String?,
            @Query("locationId") locationId: Long?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("testVariant") testVariant: String?,
            @Query("isOnTest") isOnTest: Boolean?
        ): Call<ResponseBody>

        @GET("discoveries/{id}/contents")
        fun discoveryContent(
            @Header("account_id") accountUuid: String?,
            @Path("id") discoveryId: String,
            @Query("locationId") locationId: Long?,
            @Query("sort") sortOption: String?,
            @Query("filter") filterOptions: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?
        ): Call<ResponseBody>

        @GET("discoveries/{id}")
        fun discoveryEntity(@Path("id") discoveryId: String): Call<ResponseBody>

        /**
         * The leading slash makes this path resolve from the host root rather than under the base
         * URL's path.
         */
        @GET("/v1/campaigns/-/promotions")
        fun getDishPromotions(
            @Query("account_external_id") accountId: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("limit") limit: Int,
            @Query("account_external_uuid") accountUuid: String?,
            @Query("useAlfred") useAlfred: Boolean,
            @Query("countryCode") countryCode: String,
        ): Call<List<DishPromotionResponse>>
    }
}
