/*
 * Fetches promotions from two sources and maps both onto MenuOfferResponse lists. Restaurant
 * offers come from the marketplace client as a raw JSON array that is stripped of null fields and
 * then parsed. Cart offers come from posting the serialized order to a simulation endpoint on the
 * JSON client and filtering the campaigns it returns. Both request interfaces are bound once at
 * construction, and every fetch wraps its outcome in a WebServiceResponse.
 */
package br.com.miretec.webservice.service.offers

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.response.offers.CartOfferResponse
import br.com.miretec.webservice.response.offers.MenuOfferResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class AppOffersService(
    private val webService: WebService = WebService,
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : OffersService {

    private val requests = webService.createRequests(Requests::class.java)
    private val marketplaceRequests = marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    /**
     * Any non-null response with a body counts as success here, because the HTTP status is not
     * checked. Sorting is left to the request defaults.
     */
    override fun fetchRestaurantOffers(restaurantUuid: String): WebServiceResponse<List<MenuOfferResponse>> {
        val response = marketplaceWebService.execute(
            marketplaceRequests.restaurantOffersByMerchantId(merchantId = restaurantUuid)
        )
        return if (response != null && response.body() != null) {
            val offersArrayResponse = response.body() as JsonArray
            val offersArray = JsonArray()
            // Copy each offer without its null-valued fields
            offersArrayResponse.forEach {
                // Each element must be a JSON object, since asJsonObject throws otherwise.
                // Dropping JsonNull entries makes the parser see those keys as absent rather than
                // as explicit nulls; for example, {"id":1,"terms":null} becomes {"id":1}.
                val jsonObject = JsonObject()
                it.asJsonObject.entrySet().filter { entry -> entry.value !is JsonNull }.forEach { entry -> jsonObject.add(entry.key, entry.value) }
                offersArray.add(jsonObject)
            }
            val offers: List<MenuOfferResponse> = JSONUtils.getDataListFromArrayList(
                offersArray,
                MenuOfferResponse::class.java
            )
            WebServiceResponse.success(data = offers)
        } else {
            WebServiceResponse.error()
        }
    }

    /**
     * The order is serialized to JSON and sent as a single form field. The envelope must carry
     * code "00" and data, otherwise an error with its message is returned.
     */
    override fun fetchCartOffers(order: OrderResponse): WebServiceResponse<List<MenuOfferResponse>> {
        val response = webService.execute(
            requests.simulateCampaign(
                orderJson = JSONUtils.getJson(order)
            )
        )
        return when {
            response != null && response.data != null && response.code == "00" -> {
                val data = mutableListOf<MenuOfferResponse>()
                // Only applicable promotions produce offers, and only through an OrderValue
                // condition of a cart offer that has at least one voucher. The offer's voucher
                // code is always that cart offer's first voucher.
                JSONUtils.getDataListKey("list", CartOfferResponse::class.java, response.data).forEach { cartOffer ->
                    cartOffer.promotions.forEach { promotionResponse ->
                        if (promotionResponse.applicable) {
                            promotionResponse.conditions.forEach { conditionResponse ->
                                if (conditionResponse.conditionType.type == "OrderValue" && !promotionResponse.isAdded && cartOffer.vouchers.isNotEmpty()) {
                                    data.add(
                                        MenuOfferResponse(
                                            promotionId = promotionResponse.id,
                                            promotionDescription = promotionResponse.description,
                                            promotionType = conditionResponse.conditionType.type,
                                            terms = promotionResponse.terms,
                                            voucherCode = cartOffer.vouchers[0].code,
                                            dishConditions = mutableListOf(),
                                            dishEffects = mutableListOf(),
                                            maxAllowed = promotionResponse.maxAllowed,
                                            imageUrl = promotionResponse.image
                                        )
                                    )
                                    // Marking the promotion as added stops its other OrderValue
                                    // conditions from adding it again, so a promotion with two
                                    // such conditions yields one offer. The flag stays set on the
                                    // parsed object.
                                    promotionResponse.isAdded = true
                                }
                            }
                        }
                    }
                }
                WebServiceResponse.success(data)
            }
            else -> WebServiceResponse.error(message = response?.message)
        }
    }

    private interface Requests {

        @FormUrlEncoded
        @POST("/ifood-ws-v3/order/simulate")
        fun simulateCampaign(@Field("orderJson") orderJson: String): Call<ResponseBody>
    }

    private interface MarketplaceRequests {

        /**
         * The default query values ask the server to sort promotions by percentValue, highest
         * first. The callers here pass only the merchant id.
         */
        @GET("/v1/merchants/{restaurantId}/promotions")
        fun restaurantOffersByMerchantId(
            @Path("restaurantId") merchantId: String,
            @Query("sortProperty") sortProperty: String = "percentValue",
            @Query("sortType") sortType: String = "desc"
        ): Call<JsonArray>
    }
}
