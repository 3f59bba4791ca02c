/*
 * Declares the contract for restaurant lookups, menus, delivery checks, loyalty data, evaluations
 * and restaurant suggestions with their votes. Every operation returns its result wrapped in
 * WebServiceResponse. The nested data classes carry the query and paging parameters that callers
 * build and pass in. The Sort enum pairs a numeric code with an SQL-style ordering expression.
 */
package br.com.miretec.webservice.service.restaurant

import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.restaurant.DeliveryInfoResponse
import br.com.miretec.webservice.response.restaurant.FidelityResponse
import br.com.miretec.webservice.response.restaurant.RemoteRestaurantEvaluationList
import br.com.miretec.webservice.response.restaurant.RestaurantListResponse
import br.com.miretec.webservice.response.restaurant.RestaurantResponse
import br.com.miretec.webservice.response.restaurant.SuggestionResponse
import br.com.miretec.webservice.response.restaurant.SuggestionVoteResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import java.util.Date

interface RestaurantService {

    /**
     * Coordinates default to null, so a menu can be requested by restaurant UUID alone.
     */
    fun fetchRestaurantMenu(restaurantUuid: String, latitude: Double? = null, longitude: Double? = null): WebServiceResponse<List<MenuCategoryResponse>>

    fun fetchRestaurantList(filter: Filter): WebServiceResponse<RestaurantListResponse>

    fun fetchFidelity(restaurantUuid: String): WebServiceResponse<FidelityResponse>

    fun fetchRestaurantByUuid(uuid: String): WebServiceResponse<RestaurantResponse>

    fun deliveryInfo(uuid: String, longitude: Double, latitude: Double, zipCode: Long): WebServiceResponse<DeliveryInfoResponse>

    fun submitSuggestion(restaurantSuggestion: RestaurantSuggestion, email: String): WebServiceResponse<Boolean>

    fun fetchRestaurantSuggestionVotes(email: String): WebServiceResponse<List<SuggestionVoteResponse>>

    /**
     * The pair puts the Int first and the list second, which is the reverse of the order used by
     * fetchRestaurantEvaluations.
     */
    fun listRestaurantSuggestion(restaurantSuggestionFilter: RestaurantSuggestionFilter): WebServiceResponse<Pair<Int, List<SuggestionResponse>>>

    fun voteForSuggestion(id: Long, email: String): WebServiceResponse<Boolean>

    fun fetchRestaurantEvaluations(filter: EvaluationsRequestFilter): WebServiceResponse<Pair<RemoteRestaurantEvaluationList, Int>>

    /**
     * Latitude and longitude have no defaults, so callers must pass them explicitly, even as null.
     * Paging starts at page 1 with 12 items per page unless overridden.
     */
    data class Filter(
            val locationId: Long? = null,
            val latitude: Double?,
            val longitude: Double?,
            val page: Int = 1,
            val supportsOrderTracking: Boolean? = null,
            val pageSize: Int = 12,
            val restaurantUuid: String? = null,
            val supportsOrderScheduling: Boolean? = null,
            val superRestaurant: Boolean? = null,
            val openingHoursTimeRange: OpeningHoursTimeRange? = null,
            val restaurantIds: List<String>? = null,
            val paymentType: List<String>? = null,
            val cuisineTypes: List<String>? = null,
            val sortEnum: String? = null,
            val slug: String? = null,
            val city: String? = null,
            val state: String? = null,
            val deliveryFeeRange: DeliveryFeeRange? = null,
            val deliveryTimeRange: DeliveryTimeRange? = null
    )

    /**
     * Only max is required, and min falls back to 0.0. For example, DeliveryFeeRange(max = 10.0)
     * covers fees from 0.0 to 10.0, but min can still be set to null explicitly.
     */
    data class DeliveryFeeRange(
            val min: Double? = 0.0,
            val max: Double
    )

    /**
     * Works like DeliveryFeeRange with whole numbers. DeliveryTimeRange(max = 45) spans 0 to 45.
     */
    data class DeliveryTimeRange(
            val min: Int? = 0,
            val max: Int
    )

    data class OpeningHoursTimeRange(
            val from: Date,
            val to: Date
    )

    /**
     * Defaults give 30 visible evaluations per page with sort code 0.
     */
    data class EvaluationsRequestFilter(
            val restaurantId: Long,
            val page: Int,
            val pageSize: Int = 30,
            val visible: Boolean = true,
            val sort: Int = 0
    )

    /**
     * All fields are mutable and nullable, so a fully empty suggestion is valid to construct.
     */
    data class RestaurantSuggestion(
            var city: String? = null,
            var state: String? = null,
            var name: String? = null,
            var status: String? = null,
            var phone: String? = null,
            var neighbourhood: String? = null
    )

    data class RestaurantSuggestionVote(
            val id: String? = null,
            val email: String?
    )

    /**
     * export and autoMerge are private, so they can only be set through the constructor, yet they
     * still take part in equals, hashCode and copy. pageSize is a Long defaulting to 5, unlike the
     * Int page sizes elsewhere.
     */
    data class RestaurantSuggestionFilter(
            var restaurantSuggestion: RestaurantSuggestion? = null,
            var page: Int? = null,
            var sort: Sort? = null,
            var pageSize: Long? = 5L,
            private var export: Boolean = false,
            private var autoMerge: Boolean = false
    )

    /**
     * VOTES_DESC and VOTES both order by the vote column, but only VOTES_DESC gives an explicit
     * direction.
     */
    enum class Sort(val code: Int, val value: String) {
        NAME_ASC(1, "UPPER(NOME) ASC"),
        VOTES_DESC(2, "VOTOS DESC"),
        ID(3, "ID"),
        NAME(4, "TRIM (NOME)"),
        CITY(5, "TRIM (CIDADE)"),
        NEIGHBOURHOOD(6, "TRIM (BAIRRO)"),
        PHONE(7, "TRIM (TELEFONE)"),
        STATUS(8, "TRIM (UPPER(STATUS))"),
        STRATEGIC_ACCOUNT(9, "TRIM (CONTA_ESTRATEGICA)"),
        VOTES(10, "VOTOS");
    }
}
