/*
 * Declares the contract for listing discoveries, fetching one discovery with its content, dish
 * promotions and home discoveries, along with the enums and filter data classes those calls take.
 * Only sortOptionAsString has a body here. It turns a SortOption into a field-and-direction string
 * built from the option's value.
 */
package br.com.miretec.webservice.service.discovery

import br.com.miretec.webservice.response.discovery.DiscoveryContentResponse
import br.com.miretec.webservice.response.discovery.DiscoveryResponse
import br.com.miretec.webservice.response.discovery.DishPromotionResponse
import br.com.miretec.webservice.response.discovery.HomePririMexResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.restaurant.RestaurantService

interface DiscoveryService {
    enum class Category {
        HOME,
        NAVIGATION,
        QUICK_FILTER,
        DISCOVERY
    }

    /**
     * value is the field name that sortOptionAsString joins with a direction suffix.
     */
    enum class SortOption(val value: String) {
        EVALUATION("evaluationAverage"),
        DELIVERY_TIME("deliveryTime"),
        DELIVERY_FEE("deliveryFee"),
        PRICE("price"),
        AVERAGE_PRICE("averagePrice"),
        DISTANCE("distance")
    }

    /**
     * pageStart defaults to 1 and pageSize to 30 when omitted; locationId and both coordinates are
     * nullable, so any of them may be absent.
     */
    data class Filter(
        val locationId: Long?,
        val category: Category,
        val pageStart: Int = 1,
        val pageSize: Int = 30,
        val latitude: Double?,
        val longitude: Double?
    )

    /**
     * Every criterion defaults to null, so callers set only the ones they need.
     */
    data class DiscoveryContentFilter(
        val supportsOrderTracking: Boolean? = null,
        val paymentType: List<String>? = null,
        val cuisineTypes: List<String>? = null,
        val deliveryFeeRange: RestaurantService.DeliveryFeeRange? = null,
        val deliveryTimeRange: RestaurantService.DeliveryTimeRange? = null
    )

    fun discoveries(filter: Filter): WebServiceResponse<Triple<String, Int, List<DiscoveryResponse>>>

    fun discoveryEntity(discoveryId: String): WebServiceResponse<DiscoveryResponse>

    fun discoveryContent(
        accountId: String?,
        discoveryId: String,
        locationId: Long?,
        sortOption: SortOption?,
        filter: DiscoveryContentFilter?,
        latitude: Double?,
        longitude: Double?
    ): WebServiceResponse<Pair<List<DiscoveryContentResponse>, String>>

    fun getDishPromotions(accountId: String?, latitude: Double?, longitude: Double?, limit: Int, accountUuid: String?, countryCode: String, shouldUseAlfred: Boolean): WebServiceResponse<List<DishPromotionResponse>>

    fun homeDiscoveries(accountUuid: String?, locationId: Long?, latitude: Double?, longitude: Double?, variant: String?, shouldSegmentUser: Boolean): WebServiceResponse<Pair<List<HomePririMexResponse>, String?>>

    // Evaluation sorts descending, every other option ascending
    fun sortOptionAsString(option: SortOption?): String? = when (option) {
        // A null option yields null rather than a string.
        null -> null
        // For example, EVALUATION gives "evaluationAverage:DESC", while DISTANCE falls to the else
        // branch and gives "distance:ASC".
        SortOption.EVALUATION -> "${option.value}:DESC"
        else -> "${option.value}:ASC"
    }
}
