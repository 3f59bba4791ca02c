/*
 * Turns filter interactions on search and listing screens into analytics events and passes each
 * one to the injected AnalyticsTracker with a fixed provider list. Each public method builds one
 * event from its arguments. Private extension functions at the bottom of the class translate enums
 * and selections into the strings that the event fields carry. Filter results go through
 * sendSearchResult, which flattens a SelectedFilters snapshot into one FilterResultsEvent. The
 * class holds no mutable state, so the tracking calls can arrive in any order.
 */
package app.search3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics11.ResultMessage
import app.analytics.events6.ClickClearFilter
import app.analytics.events6.ViewFilterScreen
import app.checkout.factories.FilterScreen
import app.checkout.factories.StoreFilterType
import app.filter.FilterSelection
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.events.ClickFilterEvent
import app.filter.events.FilterResultsEvent
import java.util.Locale

class FilterAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : FilterTracker {

    /**
     * Exists only so orderTypeName can report a constant name, "Takeout" or "Delivery", in the
     * deliveryType field.
     */
    private enum class OrderType2 { Takeout, Delivery }

    /**
     * The name and the value come from the same FilterSelection. For example, Dismissed gives
     * filterName "DeliveryType" with value "takeout", while a KeywordToggle sends its own text
     * with value "true".
     */
    override fun trackQuickFilter(
        quickFilter: FilterSelection,
        filterType: FilterType,
        context: FilterScreen,
        viewReferenceId: String
    ) {
        // Click events pass no flush argument; only trackFilterOrigin and sendSearchResult pass
        // flush = true.
        analytics.sendEvent(
            event = ClickFilterEvent(
                filterName = quickFilter.quickFilterName(),
                value = quickFilter.quickFilterValue(),
                filterType = filterType.filterTypeName(),
                context = context.contextName(),
                viewReferenceId = viewReferenceId
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * filterName is always "Sort" whatever the option is. The value comes from sortValue, so
     * SortOption.NONE sends a null value.
     */
    override fun trackSortFilter(
        sortFilter: SortOption,
        filterType: FilterType,
        context: FilterScreen,
        viewReferenceId: String
    ) {
        analytics.sendEvent(
            event = ClickFilterEvent(
                filterName = "Sort",
                value = sortFilter.sortValue(),
                filterType = filterType.filterTypeName(),
                context = context.contextName(),
                viewReferenceId = viewReferenceId
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Reports how many options the filter screen offered and the label of where it was opened, for
     * example SEARCH becomes "Search". The provider order here is AMPLITUDE then FASTER, the
     * reverse of the click events.
     */
    override fun trackFilterOrigin(
        filterOrigin: FilterOrigin,
        optionsAvailable: Int
    ) {
        analytics.sendEvent(
            ViewFilterScreen(
                optionsAvailable = optionsAvailable,
                accessPoint = filterOrigin.label
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
            flush = true
        )
    }

    /**
     * A null quantity is reported as 0 results. The four fee and time bounds are always null on
     * this path, so only the selected values inside SelectedFilters reach the event.
     */
    override fun trackFilterResult(
        succeed: Boolean,
        quantity: Int?,
        name: String?,
        requestId: String?,
        errorMessage: String?,
        selectedFilters: SelectedFilters,
        filterType: FilterType?
    ) {
        sendSearchResult(
            succeed = succeed,
            quantity = quantity ?: 0,
            requestId = requestId,
            message = errorMessage,
            listName = name,
            selectedFilters = selectedFilters,
            deliveryFeeMin = null,
            deliveryFeeMax = null,
            deliveryTimeMin = null,
            deliveryTimeMax = null,
            filterType = filterType
        )
    }

    /**
     * filterCode is app.filter.FilterType, a different enum from this package's FilterType, which
     * only picks the "Quick Filter" or "Global Filter" bucket.
     */
    override fun trackFilterSelection(
        filterCode: app.filter.FilterType,
        value: String?,
        filterType: FilterType,
        context: FilterScreen,
        viewReferenceId: String
    ) {
        analytics.sendEvent(
            event = ClickFilterEvent(
                filterName = filterCode.filterCodeName(),
                value = value?.lowercase(Locale.US),
                filterType = filterType.filterTypeName(),
                context = context.contextName(),
                viewReferenceId = viewReferenceId
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Sends a ClickClearFilter event with no fields to the FASTER provider alone.
     */
    override fun trackFilterOpened() {
        analytics.sendEvent(
            event = ClickClearFilter(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Builds the single results event from a SelectedFilters snapshot plus the outcome of the
     * request. Each list field is turned into one string, and each enum field becomes a label.
     */
    private fun sendSearchResult(
        succeed: Boolean,
        quantity: Int,
        requestId: String?,
        message: String?,
        listName: String?,
        selectedFilters: SelectedFilters,
        deliveryFeeMin: Double?,
        deliveryFeeMax: Double?,
        deliveryTimeMin: Double?,
        deliveryTimeMax: Double?,
        filterType: FilterType?
    ) {
        analytics.sendEvent(
            event = FilterResultsEvent(
                filterType = filterType?.label,
                orderBy = selectedFilters.sort.sortLabel(),
                paymentDescription = selectedFilters.payments.map { it.name }.toString(),
                cuisineType = selectedFilters.cuisines.map { it.name }.toString(),
                amount = selectedFilters.countSelected(),
                results = quantity,
                contentSearchId = requestId,
                didSucceed = ResultMessage.formatResult(succeed = succeed, errorMessage = message),
                specialOptions = selectedFilters.specials.entries.map { it.value.code }.toString(),
                deliveryFeeMin = deliveryFeeMin,
                deliveryFeeMax = deliveryFeeMax,
                deliveryFeeSelected = selectedFilters.deliveryFee,
                deliveryTimeMin = deliveryTimeMin,
                deliveryTimeMax = deliveryTimeMax,
                deliveryTimeSelected = selectedFilters.deliveryTime,
                listName = listName,
                distanceSelected = selectedFilters.distance,
                merchantType = selectedFilters.merchantTypeOption.merchantTypeLabel(),
                deliveryType = selectedFilters.orderTypeName()
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
            flush = true
        )
    }

    /**
     * A null option or an unknown code falls through to "All merchants"; the result is sent in the
     * merchantType field.
     */
    private fun SingleFilterOption?.merchantTypeLabel(): String {
        return when (StoreFilterType.fromValue(this?.code)) {
            StoreFilterType.Restaurant -> "Restaurants"
            StoreFilterType.Market -> "Groceries"
            else -> "All merchants"
        }
    }

    /**
     * These labels differ from the snake_case codes in sortValue, so the same sort option is
     * reported under two spellings: one in results events and one in click events.
     */
    private fun SortOption.sortLabel(): String? {
        return when (this) {
            SortOption.DELIVERY_FEE -> "Menor taxa de entrega"
            SortOption.DELIVERY_TIME -> "Menor tempo de entrega"
            SortOption.PRICE -> "Menor preço"
            SortOption.DISTANCE -> "Menor distância"
            SortOption.RATING -> "Mais bem avaliado"
            else -> null
        }
    }

    /**
     * Each of the four fixed selections reuses a name that filterCodeName also emits. For example,
     * Cleared gives "PlatformDelivery", just like SUPPORTS_ORDER_TRACKING, so quick filter clicks
     * and full filter clicks share one name.
     */
    private fun FilterSelection.quickFilterName(): String {
        return when (this) {
            FilterSelection.Cleared -> "PlatformDelivery"
            FilterSelection.Dismissed -> "DeliveryType"
            FilterSelection.Reset -> "SuperRestaurant"
            FilterSelection.Unspecified -> "DeliveryFee"
            is FilterSelection.KeywordToggle -> text
        }
    }

    /**
     * Cleared and Reset carry no value, while Unspecified sends the string "0".
     */
    private fun FilterSelection.quickFilterValue(): String? {
        return when (this) {
            FilterSelection.Cleared -> null
            FilterSelection.Dismissed -> "takeout"
            FilterSelection.Reset -> null
            FilterSelection.Unspecified -> "0"
            is FilterSelection.KeywordToggle -> "true"
        }
    }

    private fun SortOption.sortValue(): String? {
        return when (this) {
            SortOption.PRICE -> "price_range"
            SortOption.DELIVERY_TIME -> "delivery_time"
            SortOption.DELIVERY_FEE -> "delivery_fee"
            SortOption.RATING -> "user_rating"
            SortOption.DISTANCE -> "distance"
            SortOption.NONE -> null
        }
    }

    /**
     * Each string matches its constant's name. SearchHome stays separate here, whereas
     * FilterOrigin.fromFilterContext merges it into SEARCH.
     */
    private fun FilterScreen.contextName(): String {
        return when (this) {
            FilterScreen.Feed -> "Feed"
            FilterScreen.Home -> "Home"
            FilterScreen.Page -> "Page"
            FilterScreen.Promotion -> "Promotion"
            FilterScreen.Search -> "Search"
            FilterScreen.SearchHome -> "SearchHome"
            FilterScreen.Favorite -> "Favorite"
        }
    }

    /**
     * Only REGULAR reports "Global Filter"; every other constant, including LIST and SEARCH,
     * reports "Quick Filter".
     */
    private fun FilterType.filterTypeName(): String {
        return when (this) {
            FilterType.LIST -> "Quick Filter"
            FilterType.LIST_DISH -> "Quick Filter"
            FilterType.QUICK_FILTER -> "Quick Filter"
            FilterType.QUICK_FILTER_DISH -> "Quick Filter"
            FilterType.QUICK_FILTER_HOME -> "Quick Filter"
            FilterType.QUICK_FILTER_SEARCH -> "Quick Filter"
            FilterType.REGULAR -> "Global Filter"
            FilterType.SEARCH -> "Quick Filter"
        }
    }

    private fun SelectedFilters.orderTypeName(): String {
        // With no takeout selection the result is "Delivery", so the event never leaves
        // deliveryType empty.
        val orderType = if (hasTakeoutSelected) OrderType2.Takeout else OrderType2.Delivery
        return orderType.name
    }

    /**
     * Several codes collapse to one name: DELIVERY, DELIVERY_MODE and TAKEOUT all report
     * "DeliveryType". The when has no else branch, so adding a constant forces a name to be chosen
     * here.
     */
    private fun app.filter.FilterType.filterCodeName(): String {
        return when (this) {
            app.filter.FilterType.AVAILABLE_CATEGORIES -> "Category"
            app.filter.FilterType.AVAILABLE_PAYMENTS -> "PaymentType"
            app.filter.FilterType.DELIVERY -> "DeliveryType"
            app.filter.FilterType.DELIVERY_FEE -> "DeliveryFee"
            app.filter.FilterType.DELIVERY_MODE -> "DeliveryType"
            app.filter.FilterType.DELIVERY_TIME -> "DeliveryTime"
            app.filter.FilterType.DISTANCE -> "Distance"
            app.filter.FilterType.MEDIUM_PRICE -> "PriceRange"
            app.filter.FilterType.MERCHANT_TYPE -> "MerchantType"
            app.filter.FilterType.MERCHANT_TYPE_V2 -> "MerchantTypeV2"
            app.filter.FilterType.STORE_TYPE -> "StoreType"
            app.filter.FilterType.OFFLINE_PAYMENTS -> "OfflinePaymentType"
            app.filter.FilterType.ONLINE_PAYMENTS -> "OnlinePaymentType"
            app.filter.FilterType.ONLINE_PAYMENTS_VR -> "OnlineMealTicketPaymentType"
            app.filter.FilterType.SORTING -> "Sort"
            app.filter.FilterType.SUPER_RESTAURANT -> "SuperRestaurant"
            app.filter.FilterType.SUPPORTS_ANY_TRACKING -> "TraceableDelivery"
            app.filter.FilterType.SUPPORTS_ORDER_TRACKING -> "PlatformDelivery"
            app.filter.FilterType.SUPPORTS_SCHEDULING -> "SchedulingSupport"
            app.filter.FilterType.TAGS -> "Tags"
            app.filter.FilterType.TAKEOUT -> "DeliveryType"
            app.filter.FilterType.TOTAL_PRICE -> "TotalPriceRange"
        }
    }
}
