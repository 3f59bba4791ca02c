/*
 * Turns restaurant and suggestion screen actions into analytics events. Each public method builds
 * an EventParams map of display-ready values and sends it either straight to the injected faster
 * provider, or through Analytics with an explicit provider list, or both. The restaurant screen
 * view also goes to the Facebook and AppsFlyer use cases. The class keeps no state of its own: the
 * only outside read is the session address used by the suggestion vote event, and no method
 * depends on another having been called first.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.Date.Companion.addPeriodAttribute
import br.com.miretec.core.events.Restaurant.Companion.fillRestaurantCompleteInfo
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.restaurant.view.RestaurantInfoFragment
import br.com.miretec.suggestion.business.SuggestRestaurantOrigin
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import java.util.Currency
import javax.inject.Inject

/**
 * Implements MibeMexUseCases with all collaborators injected, so each method is a fire-and-forget
 * call that returns Unit and leaves delivery to the providers.
 */
class AppMibeMexUseCases @Inject constructor(
    private val faster: FasterAnalyticsProvider,
    private val appsFlyerUseCases: AppsFlyerUseCases,
    private val facebookEventsUseCases: FacebookEventsUseCases,
    private val sessionRepository: SessionRepository,
    private val analytics: Analytics
) : MibeMexUseCases {

    /**
     * Of the parameters, only restaurantEntity, addressEntity, origin, currency and the two
     * promotion flags feed the events built below.
     */
    override fun viewRestaurantScreen(
        restaurantEntity: RestaurantEntity,
        previousOrders: List<OrderModel>?,
        addressEntity: AddressEntity,
        origin: RestaurantOrigin,
        deliversInAddress: Boolean,
        requestId: String?,
        currency: Currency,
        itemPosition: String?,
        hasTopPromotion: Boolean,
        hasPromotion: Boolean
    ) {
        // Facebook gets the restaurant uuid as content id and the average price as its toString
        // text, paired with the caller's currency.
        facebookEventsUseCases.trackViewContent(
            restaurantEntity.uuid,
            restaurantEntity.avgPrice.toString(),
            currency
        )

        // AppsFlyer receives only the content id, keyed by the SDK's own event-type and
        // parameter-name constants.
        appsFlyerUseCases.trackEvent(
            AFInAppEventType.CONTENT_VIEW,
            mapOf(AFInAppEventParameterName.CONTENT_ID to restaurantEntity.uuid)
        )

        // amplitudePrice is 3 here, against 1 for restaurant info and 8 for the restaurant click;
        // the event goes only through Analytics, restricted to the FASTER provider.
        analytics.sendEvent(EVENT_VIEW_RESTAURANT_SCREEN, EventParams(
            amplitudePrice = 3
        ).apply {
            // The five booleans select which groups of restaurant attributes the companion helper
            // adds, and they are positional, so their order must match that helper's signature.
            fillRestaurantCompleteInfo(restaurantEntity, true, false, false, false, false)
            put(ATTRIBUTE_HAS_TOP_PROMOTION, hasTopPromotion)
            put(ATTRIBUTE_HAS_PROMOTION, hasPromotion)
            // The list origin is sent both as Access Point and as Origin Area, the latter
            // matching the origin area attribute of the click event.
            put(ATTRIBUTE_ACCESS_POINT, origin.listOrigin)
            put(ATTRIBUTE_ORIGIN_AREA, origin.listOrigin)
            put(ATTRIBUTE_ORIGIN_FEATURE, origin.listName)
            // Location id and coordinates are sent as strings, so a null value would arrive as the
            // text "null" rather than as a missing attribute.
            put(ATTRIBUTE_LOCATION_ID, addressEntity.locationId.toString())
            put(ATTRIBUTE_LATITUDE, addressEntity.latitude.toString())
            put(ATTRIBUTE_LONGITUDE, addressEntity.longitude.toString())
        }, listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * The mapped origin is sent under Origin to the faster provider and under Access Point through
     * Analytics, so the two sends use different keys for the same value.
     */
    override fun viewSuggestRestaurant(origin: SuggestRestaurantOrigin) {
        val params = EventParams().put(ATTRIBUTE_ORIGIN, getOriginValue(origin))

        faster.sendEvent(EVENT_VIEW_SUGGEST_RESTAURANT, params)

        val browzeParams = EventParams().put(ATTRIBUTE_ACCESS_POINT, getOriginValue(origin))
        analytics.sendEvent(EVENT_VIEW_SUGGEST_RESTAURANT, browzeParams, listOf(AppAnalytics.Providers.FASTER))
    }

    override fun viewRestaurantInfo(
        restaurantId: Long,
        restaurantName: String,
        restaurantDescription: String?,
        origin: RestaurantInfoFragment.Origin?
    ) {
        // Built once and passed unchanged to both the direct faster call and the Analytics call.
        val params = EventParams(
            amplitudePrice = 1
        )
            .put(ATTRIBUTE_FRN_ID, restaurantId.toString())
            .put(ATTRIBUTE_RESTAURANT_NAME, restaurantName)
            .put(ATTRIBUTE_IS_DESCRIPTION_AVAILABLE, restaurantDescription != null)
            .put(ATTRIBUTE_ACCESS_POINT, getOriginRestaurantInfoValue(origin))

        faster.sendEvent(EVENT_VIEW_RESTAURANT_INFO, params)
        analytics.sendEvent(EVENT_VIEW_RESTAURANT_INFO, params, listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * Sends a formatted average to the faster provider first, then adds the pending-evaluation
     * flag and the raw Float average under the same Average Evaluation key before the Analytics
     * send to FASTER and APPTIMIZE.
     */
    override fun viewRestaurantEvaluation(
        restaurantEntity: RestaurantEntity,
        totalEvaluations: Int
    ) {
        val params = EventParams()
            .put(ATTRIBUTE_FRN_ID, restaurantEntity.id.toString())
            .put(ATTRIBUTE_RESTAURANT_NAME, restaurantEntity.name)
            .put(ATTRIBUTE_LOADED_EVALUATIONS, totalEvaluations)
            .put(ATTRIBUTE_AVERAGE_EVALUATION, getEvaluationAvarage(restaurantEntity, restaurantEntity.evaluationAverage))

        faster.sendEvent(EVENT_VIEW_RESTAURANT_EVALUATION, params)

        // These puts run after the faster call has been made, so that provider gets the formatted
        // average and no pending-evaluation flag.
        val brazeParams = params
            .put(ATTRIBUTE_VIEW_PENDING_EVELUATION, false)
            .put(ATTRIBUTE_AVERAGE_EVALUATION, restaurantEntity.evaluationAverage)
        analytics.sendEvent(EVENT_VIEW_RESTAURANT_EVALUATION, brazeParams, listOf(
            AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * Maps the average to event text by case: null gives "New" for a new restaurant and null
     * otherwise; exactly 0F gives "0.0"; a non-new restaurant gets one decimal, so 4.56 becomes
     * "4.6"; a new restaurant with a non-zero average also gets "New".
     */
    private fun getEvaluationAvarage(
        restaurantEntity: RestaurantEntity,
        evaluationAverage: Float?
    ) = when {
        restaurantEntity.evaluationAverage == null ->
            if (restaurantEntity.isNew()) VALUE_NEW else null

        // Float.toString of zero yields "0.0", so a zero average is never replaced by "New", even
        // for a new restaurant.
        restaurantEntity.evaluationAverage == 0F ->
            evaluationAverage.toString()

        // String.format uses the default locale, so on a Portuguese locale 4.56 is sent as "4,6".
        !restaurantEntity.isNew() ->
            String.format("%.1f", restaurantEntity.evaluationAverage)

        else -> VALUE_NEW
    }

    /**
     * Builds one parameter set with order information included, sends it to FASTER, then adds
     * minimum order fee and promotion flag and sends it to Braze, Amplitude and Apptimize.
     */
    override fun eventClickRestaurant(
        restaurantEntity: RestaurantEntity,
        accessPoint: AccessPoint?,
        restaurantOrigin: RestaurantOrigin?,
        bagOrigin: BagOrigin?
    ) {
        // amplitudePrice 8 is the highest value used in this class.
        val params = EventParams(
            includeOrderInformation = true,
            amplitudePrice = 8
        )
            .put(ATTRIBUTE_RESTAURANT_OPEN, !restaurantEntity.isClosed())
            .put(ATTRIBUTE_CUISINE, restaurantEntity.mainFoodType?.description)

            .put(ATTRIBUTE_FRN_ID, restaurantEntity.id.toString())
            .put(ATTRIBUTE_FRN_UUID, restaurantEntity.uuid)
            .put(ATTRIBUTE_RESTAURANT_NAME, restaurantEntity.name)

            .put(ATTRIBUTE_DELIVERY_FEE, restaurantEntity.deliveryFeeInfo?.value)
            .put(ATTRIBUTE_AVERAGE_EVALUATION, restaurantEntity.evaluationAverage)
            .put(ATTRIBUTE_ACCESS_POINT, accessPoint?.event)

            .put(ATTRIBUTE_ORIGIN_AREA, bagOrigin?.listType?.value
                ?: restaurantOrigin?.listOrigin)

            .put(ATTRIBUTE_ORIGIN_FEATURE, bagOrigin?.listName
                ?: restaurantOrigin?.listName)

            .put(ATTRIBUTE_IS_SUPER_RESTAURANT, restaurantEntity.isSuperRestaurant())

            .put(ATTRIBUTE_SCHEDULE_DELIVERY_AVAILABLE, restaurantEntity.supportsScheduledDelivery)

        analytics.sendEvent(EVENT_CLICK_RESTAURANT, params, listOf(AppAnalytics.Providers.FASTER))

        // The two extra attributes are put only after the FASTER call has been made, so the FASTER
        // send does not include them.
        analytics.sendEvent(EVENT_CLICK_RESTAURANT, params
            .put(ATTRIBUTE_MIN_ORDER_FEE, restaurantEntity.minimumPrice.toString())
            .put(ATTRIBUTE_HAS_PROMOTIONS, restaurantEntity.hasPromo.toEventValue()),
                listOf(AppAnalytics.Providers.BRAZE, AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * Builds two separate parameter maps instead of sharing one, because the position is a string
     * for the faster provider and an Int for Analytics.
     */
    override fun clickVoteSuggestRestaurant(
        suggestionEntity: SuggestionEntity,
        position: Int
    ) {
        faster.sendEvent(EVENT_CLICK_VOTE_SUGGEST_RESTAURANT, EventParams()
            .put(ATTRIBUTE_RESTAURANT_NAME, suggestionEntity.name)
            .put(ATTRIBUTE_RESTAURANT_POSITION, position.toString())
            .also { it.fillAddressInfo(sessionRepository.addressSync) }
            .also { it.addPeriodAttribute() })

        analytics.sendEvent(EVENT_CLICK_VOTE_SUGGEST_RESTAURANT, EventParams()
            .put(ATTRIBUTE_RESTAURANT_NAME, suggestionEntity.name)
            .put(ATTRIBUTE_RESTAURANT_POSITION, position)
            .also { it.fillAddressInfo(sessionRepository.addressSync) }
            .also { it.addPeriodAttribute() }, listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * All nullable arguments are put as given, so a missing restaurant id, dish name, request id
     * or cuisine is passed on as a null value rather than left out.
     */
    override fun eventRestaurantMenuSearch(
        restaurantId: String?,
        dishName: String?,
        availableDishes: Int,
        requestId: String?,
        restaurantCuisine: String?,
        dishResults: Int
    ) {
        val params = EventParams()
            .put(ATTRIBUTE_FRN_ID, restaurantId)
            .put(ATTRIBUTE_DISH_NAME, dishName)
            .put(ATTRIBUTE_AVAILABLE_DISHES, availableDishes)
            .put(ATTRIBUTE_ORIGIN_SEARCH_ID, requestId)
            .put(ATTRIBUTE_RESTAURANT_CUISINE, restaurantCuisine)
            .put(ATTRIBUTE_DISH_RESULTS, dishResults)
        faster.sendEvent(EVENT_RESTAURANT_MENU_SEARCH, params)
        analytics.sendEvent(EVENT_RESTAURANT_MENU_SEARCH, params, listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * Reports the suggestion count before the load and the newly loaded count, for example 10 and
     * 5, under the Restaurants Qtt and Updated Qtt keys.
     */
    override fun clickSuggestSeeMore(previousSuggestionsQuantity: Int, newLoadedSuggestionsQuantity: Int) {
        val params = EventParams()
            .put(ATTRIBUTE_RESTAURANTS_QUANTITY, previousSuggestionsQuantity)
            .put(ATTRIBUTE_UPDATED_QUANTITY, newLoadedSuggestionsQuantity)
        faster.sendEvent(EVENT_CLICK_SUGGEST_SEE_MORE, params)
        analytics.sendEvent(EVENT_CLICK_SUGGEST_SEE_MORE, params, listOf(AppAnalytics.Providers.FASTER))
    }

    override fun attemptSuggestRestaurant() {
        // The only event in the class sent without parameters and without an Analytics call.
        faster.sendEvent(EVENT_ATTEMPT_SUGGEST_RESTAURANT)
    }

    override fun callbackSuggestRestaurant(result: SuggestResult) {
        // Sends the result's value under Did Succeed, to faster directly and through Analytics.
        val params = EventParams().put(ATTRIBUTE_DID_SUCCEED, result.value)
        faster.sendEvent(EVENT_CALLBACK_SUGGEST_RESTAURANT, params)
        analytics.sendEvent(EVENT_CALLBACK_SUGGEST_RESTAURANT, params, listOf(AppAnalytics.Providers.FASTER))
    }

    override fun clickMenuCategoriesOptions(categoryPosition: Int) {
        // The category index is sent as an Int, with the same shared map used for both sends.
        val params = EventParams().put(ATTRIBUTE_CATEGORY_POSITION, categoryPosition)
        faster.sendEvent(EVENT_CLICK_MENU_CATEGORIES_OPTIONS, params)
        analytics.sendEvent(EVENT_CLICK_MENU_CATEGORIES_OPTIONS, params, listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * The when has no else branch, so adding a SuggestRestaurantOrigin constant stops compilation
     * until a label is mapped here.
     */
    private fun getOriginValue(origin: SuggestRestaurantOrigin): String {
        return when (origin) {
            SuggestRestaurantOrigin.ME -> VALUE_USER_AREA
            SuggestRestaurantOrigin.RANKING -> VALUE_RANKING
            SuggestRestaurantOrigin.SEARCH -> VALUE_SEARCH
        }
    }

    /**
     * A null origin, or any constant other than the three listed, yields null, which is then put
     * as the Access Point value.
     */
    private fun getOriginRestaurantInfoValue(origin: RestaurantInfoFragment.Origin?): String? {
        return when (origin) {
            RestaurantInfoFragment.Origin.SEE_MORE -> VALUE_SEE_MORE
            RestaurantInfoFragment.Origin.LOGO -> VALUE_LOGO
            RestaurantInfoFragment.Origin.SUPER_RESTAURANT -> VALUE_SUPER_RESTAURANT
            else -> null
        }
    }

    /**
     * Event names and attribute keys must match what the providers' dashboards expect, so renaming
     * a string changes the event being reported.
     */
    companion object {
        private const val EVENT_VIEW_RESTAURANT_SCREEN = "View Restaurant Screen"
        /**
         * The only public constant, so code outside this class can refer to the click event name.
         */
        const val EVENT_CLICK_RESTAURANT = "Click Restaurant"
        private const val EVENT_VIEW_SUGGEST_RESTAURANT = "View Suggest Restaurant"
        private const val EVENT_VIEW_RESTAURANT_INFO = "View Restaurant Info"
        private const val EVENT_VIEW_RESTAURANT_EVALUATION = "View Restaurant Evaluation"
        private const val EVENT_CLICK_VOTE_SUGGEST_RESTAURANT = "Click Vote Suggest Restaurant"
        private const val EVENT_RESTAURANT_MENU_SEARCH = "Event Restaurant Menu Search"
        private const val EVENT_CLICK_SUGGEST_SEE_MORE = "Click Suggest See More"
        private const val EVENT_ATTEMPT_SUGGEST_RESTAURANT = "Attempt Suggest Restaurant"
        private const val EVENT_CALLBACK_SUGGEST_RESTAURANT = "Callback Suggest Restaurant"
        private const val EVENT_CLICK_MENU_CATEGORIES_OPTIONS = "Click Menu Categories Options"

        /**
         * Restaurant Open and Is Restaurant Open, and Has Promotion and Has Promotions, are
         * separate keys, and each event uses the key listed for it above.
         */
        private const val ATTRIBUTE_IS_RESTAURANT_OPEN = "Is Restaurant Open"
        private const val ATTRIBUTE_DELIVERY_FEE = "Delivery Fee"
        private const val ATTRIBUTE_MIN_ORDER_FEE = "Min Order Fee"
        private const val ATTRIBUTE_DELIVERY_TIME = "Delivery Time"
        private const val ATTRIBUTE_HAS_PROMOTION = "Has Promotion"
        private const val ATTRIBUTE_HAS_PROMOTIONS = "Has Promotions"
        private const val ATTRIBUTE_AVERAGE_EVALUATION = "Average Evaluation"
        private const val ATTRIBUTE_IS_SUPER_RESTAURANT = "Is Super Restaurant"
        private const val ATTRIBUTE_IS_DESCRIPTION_AVAILABLE = "Is Description Available"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_LATITUDE = "Latitude"
        private const val ATTRIBUTE_LONGITUDE = "Longitude"
        private const val ATTRIBUTE_RESTAURANT_NAME = "Restaurant Name"
        private const val ATTRIBUTE_LOCATION_ID = "Location ID"
        private const val ATTRIBUTE_CUISINE = "Cuisine"
        private const val ATTRIBUTE_CITY = "City"
        private const val ATTRIBUTE_DELIVERABLE_ADDRESS = "Deliverable Address"
        private const val ATTRIBUTE_FRN_ID = "Frn ID"
        private const val ATTRIBUTE_FRN_UUID = "Frn UUID"
        private const val ATTRIBUTE_RESTAURANT_OPEN = "Restaurant Open"
        private const val ATTRIBUTE_SCHEDULE_DELIVERY_AVAILABLE = "Schedule Delivery Available"
        private const val ATTRIBUTE_LOADED_EVALUATIONS = "Loaded Evaluations"
        private const val ATTRIBUTE_VIEW_PENDING_EVELUATION = "View Pending Evaluation"
        private const val ATTRIBUTE_RESTAURANT_POSITION = "Restaurant Position"
        private const val ATTRIBUTE_SEARCH_ID = "Search ID"
        private const val ATTRIBUTE_AVAILABLE_DISHES = "Available Dishes"
        private const val ATTRIBUTE_RESTAURANT_CUISINE = "Restaurant Cuisine"
        private const val ATTRIBUTE_DISH_NAME = "Dish Name"
        private const val ATTRIBUTE_RESTAURANTS_QUANTITY = "Restaurants Qtt"
        private const val ATTRIBUTE_UPDATED_QUANTITY = "Updated Qtt"
        private const val ATTRIBUTE_ORIGIN = "Origin"
        private const val ATTRIBUTE_ORIGIN_SEARCH_ID = "Origin Search ID"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_DISH_RESULTS = "Dish Results"
        private const val ATTRIBUTE_CATEGORY_POSITION = "Category Position"
        private const val ATTRIBUTE_ITEM_POSITION = "Item Position"
        private const val ATTRIBUTE_NEW_RESTAURANT_ITEM = "New Restaurant Item"
        private const val ATTRIBUTE_HAS_TOP_PROMOTION = "Has Top Promotion"
        private const val ATTRIBUTE_ORIGIN_AREA = "Origin Area"
        private const val ATTRIBUTE_ORIGIN_FEATURE = "Origin Feature"

        /**
         * Sent as the average evaluation for new restaurants without a non-zero score.
         */
        private const val VALUE_NEW = "New"
        private const val VALUE_SUPER_RESTAURANT = "super"
        private const val VALUE_USER_AREA = "User Area"
        private const val VALUE_RANKING = "Ranking"
        private const val VALUE_SEARCH = "Search"
        /**
         * Unlike the other labels, these access-point values are lowercase and partly in
         * Portuguese, and the receiving side sees them exactly as written.
         */
        private const val VALUE_SEE_MORE = "ver mais"
        private const val VALUE_LOGO = "logo"
    }
}
