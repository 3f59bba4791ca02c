/*
 * Turns filter-screen actions and filter search results into analytics events built from
 * EventParams. attemptFilter sends through the injected FasterAnalyticsProvider directly, while
 * viewFilterScreen sends through Analytics with an explicit provider list, and clickClearFilter
 * does both. The two callback entry points, one for a RestaurantList and one for a DiscoveryModel,
 * each reduce their input to a result count and an optional list name, then hand off to
 * callbackFilterSend. callbackFilterSend builds one base parameter set and sends it twice under
 * the same event name, with a different provider list each time. The class holds no mutable state
 * of its own, so the methods can be called in any order.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterOptions
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.core.model.SortFilter
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.home.data.RestaurantList
import br.com.miretec.home.data.SelectedFilters
import javax.inject.Inject

/**
 * Both collaborators are injected, and every method sends its events at once and returns nothing.
 */
class AppFilterEventsUseCases @Inject constructor(
    private val faster: FasterAnalyticsProvider,
    private val analytics: Analytics
) : FilterEventsUseCases {

    /**
     * Payment and cuisine names are read from the filterOptions catalog, keeping each entry whose
     * code matches a selected code. The names therefore follow catalog order, and a selected code
     * absent from the catalog is dropped. The free delivery value is null when deliveryFee is
     * null; otherwise it is the string-form emptiness check passed through toEventValue.
     */
    override fun attemptFilter(selectedFilters: SelectedFilters, filterOptions: FilterOptions, filterType: FilterType) {
        // This event goes only to the Faster provider, bypassing the Analytics provider routing
        // used elsewhere.
        faster.sendEvent(
            EVENT_ATTEMPT_FILTER,
            EventParams().put(
                mutableMapOf(
                    ATTRIBUTE_TYPE to filterType.value,
                    ATTRIBUTE_AMOUNT to selectedFilters.size().toString(),
                    ATTRIBUTE_PAYMENT_TYPE to filterOptions.paymentCategory.filterOptions
                        .filter { payment -> selectedFilters.payments.any { it.code == payment.code } }
                        .map { it.name }.noneIfEmpty(),
                    ATTRIBUTE_CUISINE_TYPE to filterOptions.cuisineCategory.filterOptions
                        .filter { cuisine -> selectedFilters.cuisines.any { it.code == cuisine.code } }
                        .map { it.name }.noneIfEmpty(),
                    ATTRIBUTE_ORDER_BY to getSortValueFromFilter(selectedFilters.sort),
                    ATTRIBUTE_FREE_DELIVERY_FEE to selectedFilters.deliveryFee?.toString()?.isNotEmpty()
                        ?.toEventValue()
                )
            )
        )
    }

    override fun attemptFilterFromDiscovery(sortFilter: SortFilter) {
        // Only the sort is carried over, and the catalog is a default-constructed FilterOptions.
        // Payment and cuisine names can therefore only come from what that default holds. The type
        // is always LIST.
        this.attemptFilter(SelectedFilters(sort = sortFilter), br.com.miretec.core.model.FilterOptions(), FilterType.LIST)
    }

    override fun viewFilterScreen(filterOrigin: FilterOrigin, optionsAvailable: Int) {
        val eventParams = EventParams(includeApptimize = true, version = 1)
            .put(ATTRIBUTE_OPTIONS_AVAILABLE, optionsAvailable)
            .put(ATTRIBUTE_ACCESS_POINT, filterOrigin.value)
        // The same parameters go to three providers in a single call.
        analytics.sendEvent(
            EVENT_VIEW_FILTER_SCREEN,
            eventParams,
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    override fun callbackFilter(
        succeed: Boolean,
        restaurantList: RestaurantList?,
        requestId: String?,
        message: String?,
        selectedFilters: SelectedFilters,
        filterAndSort: FilterAndSort?,
        filterType: FilterType?
    ) {
        // The result count is maxQuantity, or 0 when restaurantList is null. listName is left at
        // its null default, so the origin feature carries no list name on this path.
        callbackFilterSend(succeed, restaurantList?.maxQuantity ?: 0, requestId, message, selectedFilters = selectedFilters, filterAndSort = filterAndSort, filterType = filterType, restaurantList = restaurantList)
    }

    /**
     * quantity is the only count reported, so callers must compute it themselves: maxQuantity for
     * lists, item count for discovery.
     */
    private fun callbackFilterSend(
        succeed: Boolean,
        quantity: Int,
        requestId: String?,
        message: String?,
        listName: String? = null,
        selectedFilters: br.com.miretec.home.data.SelectedFilters,
        filterAndSort: br.com.miretec.core.model.FilterAndSort?,
        filterType: FilterType?,
        restaurantList: RestaurantList?
    ) {
        // Only the first option of each category is read, and only if it is a slider; a non-slider
        // first option yields null min and max. An empty option list also yields null min and max.
        val deliveryFeeInterval = filterAndSort?.deliveryFeeCategory()?.filterOptions?.firstOrNull() as? SliderFilterOption
        val deliveryTimeInterval = filterAndSort?.deliveryTimeCategory()?.filterOptions?.firstOrNull() as? SliderFilterOption
        // This base set is shared by both sends below. Each copy puts ATTRIBUTE_ORIGIN_FEATURE
        // again with the raw listName, after the noneIfNull form set here.
        val eventParams = EventParams(includeApptimize = true)
            .put(ATTRIBUTE_CONTENT_SEARCH_ID, requestId.noneIfNull())
            .put(ATTRIBUTE_RESULTS, quantity)
            .put(ATTRIBUTE_DID_SUCCEED, Callback.getDidSucceed(succeed, message))
            .put(ATTRIBUTE_TYPE, filterType?.value)
            .put(ATTRIBUTE_AMOUNT, selectedFilters.size())
            .put(ATTRIBUTE_SPECIAL_OPTIONS, selectedFilters.specials.values.map { it.name })
            .put(ATTRIBUTE_PAYMENT_DESCRIPTION, selectedFilters.payments.map { it.name })
            .put(ATTRIBUTE_CUISINE_TYPE, selectedFilters.cuisines.map { it.name })
            .put(ATTRIBUTE_ORDER_BY, getSortValueFromFilter(selectedFilters.sort))
            .put(ATTRIBUTE_DELIVERY_FEE_MIN, deliveryFeeInterval?.min)
            .put(ATTRIBUTE_DELIVERY_FEE_MAX, deliveryFeeInterval?.max)
            .put(ATTRIBUTE_DELIVERY_FEE_SELECTED, selectedFilters.deliveryFee)
            .put(ATTRIBUTE_DELIVERY_TIME_MIN, deliveryTimeInterval?.min)
            .put(ATTRIBUTE_DELIVERY_TIME_MAX, deliveryTimeInterval?.max)
            .put(ATTRIBUTE_DELIVERY_TIME_SELECTED, selectedFilters.deliveryTime)
            .put(ATTRIBUTE_ORIGIN_FEATURE, listName.noneIfNull())
        // The Faster send gets the base attributes without the open-results count.
        analytics.sendEvent(
            EVENT_CALLBACK_FILTER,
            eventParams.copy()
                .put(ATTRIBUTE_ORIGIN_FEATURE, listName),
            providers = listOf(AppAnalytics.Providers.FASTER)
        )
        // The open-results count is computed only here. When restaurantList is null, as on the
        // discovery path, the count chain yields null before noneIfNull. Example: three
        // restaurants with two opening today gives "2".
        analytics.sendEvent(
            EVENT_CALLBACK_FILTER,
            eventParams.copy()
                .put(ATTRIBUTE_ORIGIN_FEATURE, listName)
                // number of restaurants opening today
                .put(ATTRIBUTE_OPEN_RESULTS, restaurantList?.restaurants?.count { it.isOpeningToday() }?.toString().noneIfNull()),
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * The event is emitted twice: once directly to Faster, then through Analytics to FASTER and
     * APPTIMIZE. Faster can therefore receive it from both calls.
     */
    override fun clickClearFilter() {
        faster.sendEvent(EVENT_CLICK_CLEAR_FILTER)
        analytics.sendEvent(EVENT_CLICK_CLEAR_FILTER, providers = listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    override fun callbackFilterFromDiscovery(
        succeed: Boolean,
        discoveryModel: DiscoveryModel?,
        name: String?,
        requestId: String?,
        message: String?,
        selectedFilters: SelectedFilters,
        filterAndSort: FilterAndSort?,
        filterType: FilterType?
    ) {
        // Mapping to restaurantEntity does not change the list size, so this equals the item
        // count. For example, 5 items gives 5, and a null model or null items gives 0.
        val quantity = discoveryModel?.items?.map { it.restaurantEntity }?.size ?: 0
        // The discovery entity's name takes precedence; the name argument is used only when the
        // model or its entity name is null.
        val listName = discoveryModel?.entity?.name ?: name
        // Passing a null restaurantList makes the open-results attribute take its null path.
        callbackFilterSend(
            succeed, quantity, requestId, message, listName,
            selectedFilters, filterAndSort,
            filterType, restaurantList = null
        )
    }

    /**
     * Maps each known sort to a fixed Portuguese label. Any other value falls to else and yields
     * null, which becomes the Order By attribute in both attemptFilter and callbackFilterSend.
     */
    private fun getSortValueFromFilter(sortFilter: br.com.miretec.core.model.SortFilter): String? {
        return when (sortFilter) {
            br.com.miretec.core.model.SortFilter.PRICE -> "Menor preço"
            br.com.miretec.core.model.SortFilter.DELIVERY_TIME -> "Menor tempo de entrega"
            br.com.miretec.core.model.SortFilter.DELIVERY_FEE -> "Menor taxa de entrega"
            br.com.miretec.core.model.SortFilter.RATING -> "Mais bem avaliado"
            br.com.miretec.core.model.SortFilter.DISTANCE -> "Menor distância"
            else -> null
        }
    }

    /**
     * Event names and attribute keys are the exact strings sent to the providers. Renaming one
     * changes the key that every provider receives.
     */
    companion object {
        private const val EVENT_ATTEMPT_FILTER = "Attempt Filter"
        private const val EVENT_VIEW_FILTER_SCREEN = "View Filter Screen"
        private const val EVENT_CALLBACK_FILTER = "Callback Filter"
        private const val EVENT_CLICK_CLEAR_FILTER = "Click Clear Filter"

        private const val ATTRIBUTE_AMOUNT = "Amount"
        private const val ATTRIBUTE_OPTIONS_AVAILABLE = "Options Available"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_CONTENT_SEARCH_ID = "Content Search ID"
        private const val ATTRIBUTE_RESULTS = "Results"
        private const val ATTRIBUTE_OPEN_RESULTS = "Open Results"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_LIST_NAME = "List Name"
        private const val ATTRIBUTE_TYPE = "Filter Type"
        private const val ATTRIBUTE_SPECIAL_OPTIONS = "Special Options"
        private const val ATTRIBUTE_PAYMENT_DESCRIPTION = "Payment Description"
        private const val ATTRIBUTE_CUISINE_TYPE = "Cuisine Type"
        private const val ATTRIBUTE_DELIVERY_FEE_MIN = "Delivery Fee Min"
        private const val ATTRIBUTE_DELIVERY_FEE_MAX = "Delivery Fee Max"
        private const val ATTRIBUTE_DELIVERY_FEE_SELECTED = "Delivery Fee Selected"
        private const val ATTRIBUTE_DELIVERY_TIME_MIN = "Delivery Time Min"
        private const val ATTRIBUTE_DELIVERY_TIME_MAX = "Delivery Time Max"
        private const val ATTRIBUTE_DELIVERY_TIME_SELECTED = "Delivery Time Selected"
        private const val ATTRIBUTE_ORIGIN_FEATURE = "Origin Feature"
        private const val ATTRIBUTE_ORDER_BY = "Order By"
        private const val ATTRIBUTE_PAYMENT_TYPE = "Payment Type"
        private const val ATTRIBUTE_FREE_DELIVERY_FEE = "Free Delivery Fee"

        private const val VALUE_SORT_PRICE = "Menor preço"
        private const val VALUE_SORT_DELIVERY_FEE = "Menor taxa de entrega"
        private const val VALUE_SORT_DELIVERY_TIME = "Menor tempo de entrega"
        private const val VALUE_SORT_RATE = "Mais bem avaliado"
        private const val VALUE_SORT_DISTANCE = "Menor distância"
    }
}
