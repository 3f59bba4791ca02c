/*
 * Implements RestaurantService by sending Retrofit calls through WebService, and the loyalty call
 * through MarketplaceWebService. Request objects such as filters are turned into JSON strings with
 * JSONUtils and sent as form fields or query parameters. Most methods run a raw-body call and
 * accept the reply only when its code is "00", and most also need non-null data. They then read
 * named keys out of that data into response types. Any other reply becomes an error carrying the
 * server message, or nothing when there was no reply. fetchFidelity works differently: Retrofit
 * converts its body directly, and success depends on the HTTP status.
 */
package br.com.miretec.webservice.service.restaurant

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.restaurant.DeliveryInfoResponse
import br.com.miretec.webservice.response.restaurant.FidelityResponse
import br.com.miretec.webservice.response.restaurant.FilterResponse
import br.com.miretec.webservice.response.restaurant.RemoteRestaurantEvaluation
import br.com.miretec.webservice.response.restaurant.RemoteRestaurantEvaluationList
import br.com.miretec.webservice.response.restaurant.RestaurantListResponse
import br.com.miretec.webservice.response.restaurant.RestaurantResponse
import br.com.miretec.webservice.response.restaurant.SuggestionResponse
import br.com.miretec.webservice.response.restaurant.SuggestionVoteResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both collaborators default to the WebService and MarketplaceWebService objects, and other
 * instances can be passed in instead.
 */
class AppRestaurantService(
        private val webService: WebService = WebService,
        private val marketplace: MarketplaceWebService = MarketplaceWebService) : RestaurantService {

    /**
     * Both proxies are built from the same Requests interface, but each goes through its own
     * service. Only fetchFidelity uses marketplaceRequests, and every other method uses requests.
     */
    private val requests = webService.createRequests(AppRestaurantService.Requests::class.java)
    private val marketplaceRequests = marketplace.createRequests(AppRestaurantService.Requests::class.java)

    override fun fetchRestaurantList(filter: RestaurantService.Filter): WebServiceResponse<RestaurantListResponse> {
        // Only positive location ids are sent to the server
        val json = JSONUtils.getJson(
                filter.copy(locationId = filter.locationId?.takeIf { it > 0 }))

        // The filter JSON is posted together with the default responseMode "RESPONSE_MODE_LIST".
        val response = webService.execute(requests.restaurantListWithFilter(json))
        return response
                ?.takeIf { it.data != null && it.code == "00" }
                ?.let {
                    // Missing keys fall back to defaults, so a successful result always has a
                    // non-null searchId ("") and quantity (0). The filters value may still be
                    // null.
                    val searchId = JSONUtils.getDataKey("searchId", String::class.java, it.data) ?: ""
                    val quantity = JSONUtils.getDataKey("quantity", Int::class.java, it.data) ?: 0
                    val list = JSONUtils.getDataListKey("list", RestaurantResponse::class.java, it.data)
                    val filters = JSONUtils.getDataKey("filters", FilterResponse::class.java, it.data)
                    // On success the code "00" is passed on as 0 with the HTTP code. The error
                    // branch carries the message, numeric code and HTTP code when a reply exists,
                    // and all nulls when it does not.
                    WebServiceResponse.success(RestaurantListResponse(list, filters, quantity, searchId), it.code?.toInt(), it.httpCode)
                } ?: WebServiceResponse.error(response?.message, response?.code?.toInt(), response?.httpCode)
    }

    /**
     * The uuid is placed in the URL path, not serialized to JSON.
     */
    override fun fetchRestaurantByUuid(uuid: String): WebServiceResponse<RestaurantResponse> {
        val response = webService.execute(requests.restaurantByUuid(uuid))
        return response
                ?.takeIf { it.data != null && it.code == "00" }
                ?.let {
                    val restaurant = JSONUtils.getDataKey("restaurant", RestaurantResponse::class.java, it.data)
                    // A "00" reply whose data lacks a readable "restaurant" key still ends as an
                    // error, but with a null message, unlike a rejected reply.
                    if (restaurant != null) {
                        WebServiceResponse.success(restaurant)
                    } else {
                        WebServiceResponse.error(null)
                    }
                }
                ?: WebServiceResponse.error<RestaurantResponse>(response?.message)
    }


    override fun fetchRestaurantMenu(restaurantUuid: String, latitude: Double?, longitude: Double?): WebServiceResponse<List<MenuCategoryResponse>> {
        // hasBestSellers is always sent as true. A null latitude or longitude is left out of the
        // query string by Retrofit.
        val response = webService.execute(requests.restaurantMenuByUuid(restaurantUuid, true, latitude, longitude))
        return response
                ?.takeIf { it.data != null && it.code == "00" }
                ?.let {
                    val menu = JSONUtils.getDataListKey("menu", MenuCategoryResponse::class.java, it.data)
                    WebServiceResponse.success(menu)
                } ?: WebServiceResponse.error(response?.message)
    }


    /**
     * The filter is sent as a JSON query parameter on a GET, not in a form body.
     */
    override fun fetchRestaurantEvaluations(filter: RestaurantService.EvaluationsRequestFilter): WebServiceResponse<Pair<RemoteRestaurantEvaluationList, Int>> {
        val json = JSONUtils.getJson(filter)

        val response = webService.execute(requests.restaurantEvaluations(json))
        return response
                ?.takeIf { it.data != null && it.code == "00" }
                ?.let {
                    val evaluations = JSONUtils.getDataListKey("evaluations", RemoteRestaurantEvaluation::class.java, it.data)
                    // quantity and size are read separately and each defaults to 0 when absent.
                    // For example, data with quantity 12 and no size gives (list of 12 total, 0).
                    val quantity = JSONUtils.getDataKey("quantity", Int::class.java, it.data) ?: 0
                    val size = JSONUtils.getDataKey("size", Int::class.java, it.data) ?: 0

                    // The pair's first part holds the evaluations with quantity, and the second
                    // part holds size.
                    WebServiceResponse.success(RemoteRestaurantEvaluationList(evaluations, quantity) to size)
                } ?: WebServiceResponse.error(response?.message)
    }

    override fun listRestaurantSuggestion(restaurantSuggestionFilter: RestaurantService.RestaurantSuggestionFilter): WebServiceResponse<Pair<Int, List<SuggestionResponse>>> {
        val json = JSONUtils.getJson(restaurantSuggestionFilter)
        val response = webService.execute(requests.listRestaurantSuggestion(json))
        return response
                ?.takeIf { it.data != null && it.code == "00" }
                ?.let {
                    val quantity = JSONUtils.getDataKey("quantity", Int::class.java, it.data) ?: 0
                    val suggestionList = JSONUtils.getDataListKey("suggestions", SuggestionResponse::class.java, it.data)
                    // The pair's order is (quantity, suggestions), the reverse of
                    // fetchRestaurantEvaluations, which puts the list first.
                    WebServiceResponse.success(Pair(quantity, suggestionList))
                } ?: WebServiceResponse.error(response?.message)
    }

    override fun voteForSuggestion(id: Long, email: String): WebServiceResponse<Boolean> {
        val response = webService.execute(requests.voteForSuggestion(id, email))
        // Only the code is checked because the reply data is never read. A "00" reply with empty
        // data still counts as success.
        return response
                ?.takeIf { it.code == "00" }
                ?.let { WebServiceResponse.success(true) }
                ?: WebServiceResponse.error(response?.message)
    }


    override fun fetchRestaurantSuggestionVotes(email: String): WebServiceResponse<List<SuggestionVoteResponse>> {
        // The email alone is wrapped in a RestaurantSuggestionVote so that it reaches the server
        // as a JSON query parameter.
        val json = JSONUtils.getJson(RestaurantService.RestaurantSuggestionVote(email = email))
        val response = webService.execute(requests.listVotes(json))
        return response
                ?.takeIf { it.data != null && it.code == "00" }
                ?.let{
                    val votes = JSONUtils.getDataListKey("votes", SuggestionVoteResponse::class.java, it.data)
                    WebServiceResponse.success(votes)
                }
                ?: WebServiceResponse.error(response?.message)
    }

    override fun submitSuggestion(restaurantSuggestion: RestaurantService.RestaurantSuggestion, email: String): WebServiceResponse<Boolean> {
        val json = JSONUtils.getJson(restaurantSuggestion)
        // The suggestion is sent as JSON, and the email goes in a separate form field, not inside
        // that JSON.
        val response = webService.execute(requests.suggestRestaurant(json, email))
        return response
                ?.takeIf { it.code == "00" }
                ?.let { WebServiceResponse.success(true) }
                ?: WebServiceResponse.error(response?.message)
    }

    override fun deliveryInfo(uuid: String, longitude: Double, latitude: Double, zipCode: Long): WebServiceResponse<DeliveryInfoResponse> {
        // This method takes longitude before latitude but passes them in the request's order,
        // latitude then longitude. Callers and this line must keep the two orders matched.
        val response = webService.execute(requests.deliveryInfo(uuid, latitude, longitude, zipCode))
        return response
                ?.takeIf { it.code == "00" }
                ?.let {
                    // Data is not checked for null before this read. If the "value" key cannot be
                    // read, the result is an error with no message.
                    val info = JSONUtils.getDataKey("value", DeliveryInfoResponse::class.java, it.data)

                    if(info != null){
                        WebServiceResponse.success(info)
                    } else {
                        WebServiceResponse.error(null)
                    }
                }
                ?: WebServiceResponse.error(response?.message)
    }

    override fun fetchFidelity(restaurantUuid: String): WebServiceResponse<FidelityResponse> {
        val response = marketplace.execute(marketplaceRequests.fetchFidelity(restaurantUuid))

        // Success needs both a non-null body and an HTTP status in the 2xx range. Every failure
        // gives an error with no message or code.
        return if (response?.body() != null && response.isSuccessful) {
            WebServiceResponse.success(response.body())
        } else {
            WebServiceResponse.error()
        }
    }

    /**
     * Every call except fetchFidelity returns a raw ResponseBody. The execute calls above turn
     * that body into an object with code, message, data and HTTP code.
     */
    private interface Requests {

        @FormUrlEncoded
        @POST("restaurant/list")
        fun restaurantListWithFilter(@Field("filterJson") filterJson: String,
                                     @Field("responseMode") responseMode: String = "RESPONSE_MODE_LIST"): Call<ResponseBody>

        @GET("restaurants/{uuid}")
        fun restaurantByUuid(@Path("uuid") uuid: String): Call<ResponseBody>

        @GET("restaurants/{uuid}/menu")
        fun restaurantMenuByUuid(@Path("uuid") uuid: String,
                                 @Query("hasBestSellers") withBestSellers: Boolean,
                                 @Query("latitude") latitude: Double?,
                                 @Query("longitude") longitude: Double?): Call<ResponseBody>

        @GET("restaurant/evaluations")
        fun restaurantEvaluations(@Query("filterJson") filter: String): Call<ResponseBody>

        @Authenticated
        @GET("restaurant/suggestion/list")
        fun listRestaurantSuggestion(@Query("suggestionFilterJson") suggestionFilterJson: String): Call<ResponseBody>

        @Authenticated
        @FormUrlEncoded
        @POST("restaurant/suggestion/vote")
        fun voteForSuggestion(@Field("id") id: Long,
                              @Field("email") email: String): Call<ResponseBody>

        @Authenticated
        @GET("restaurant/suggestion/vote/list")
        fun listVotes(@Query("restaurantSuggestionVoteJson") restaurantSuggestionVoteJson: String): Call<ResponseBody>

        /**
         * Form-encoded, so both fields travel in the POST body rather than the URL.
         */
        @FormUrlEncoded
        @POST("restaurant/suggestion/save")
        fun suggestRestaurant(@Field("restaurantSuggestionJson") restaurantSuggestionJson: String,
                              @Field("email") email: String): Call<ResponseBody>

        @GET("restaurants/{uuid}/deliveryInfo")
        fun deliveryInfo(@Path("uuid") uuid: String,
                         @Query("latitude") latitude: Double,
                         @Query("longitude") longitude: Double,
                         @Query("zipCode") zipCode: Long): Call<ResponseBody>

        /**
         * The leading slash makes Retrofit resolve this path from the host root, which drops any
         * path in the marketplace base URL. The body is converted straight to FidelityResponse and
         * skips the code/data handling the other calls go through.
         */
        @GET("/v1/loyalty/merchant/{restaurantUuid}")
        fun fetchFidelity(@Path("restaurantUuid") restaurantUuid: String): Call<FidelityResponse>
    }
}
