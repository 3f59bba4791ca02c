/*
 * Loads the restaurant filter tabs and prunes them against merchant facets before a filter screen
 * shows them. loadTabs moves to the IO dispatcher and picks a search mode from the screen.
 * loadFilteredTabs then fetches the base tabs, builds facets only when a mode exists, and sends
 * each item through a rule chosen by its type. A rule may keep an item, rewrite it with a slider
 * range or a default option, or drop it, and tabs left with no items are removed. A failure to
 * load tabs becomes FilterResult.EmptyFilterResult.
 */
package app.checkout.factories

import app.filter.CodedNamedItem
import app.filter.FilterAndSort
import app.filter.FilterDisplayType
import app.filter.FilterItem
import app.filter.FilterSelection
import app.filter.FilterTab
import app.filter.FilterType
import app.filter.MultipleFilterOption
import app.filter.SingleFilterOption
import app.filter.SliderFilterOption
import app.filter.remote.FilterRemoteConfig
import app.merchant.KeyCount
import app.merchant.MerchantFacets
import app.merchant.SearchMode
import app.result2.Result2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * Holds no mutable state, so each call loads tabs and facets again through filterRepository.
 */
class AppFilterInteractor(
    private val filterRepository: FacetFilterProvider,
    private val filterRemoteConfigService: FilterRemoteConfig,
    private val dispatcherProvider: DispatcherProvider,
) : FilterTabsSource {

    // The distance slider never starts below 1.
    private fun applyMinimumValue(filterCode: FilterType?, minValueFromFacet: Double): Double = when (filterCode) {
        // For example, a facet minimum of 0.3 gives a slider minimum of 1.0, while 2.5 stays 2.5.
        FilterType.DISTANCE -> max(1.0, minValueFromFacet)
        else -> minValueFromFacet
    }

    /**
     * Loaded tabs pass through unchanged, and any failure value is replaced by EmptyFilterResult,
     * which loadFilteredTabs forwards.
     */
    private suspend fun getMerchantFilterTabs(): Result2<List<FilterTab>, FilterResult> =
        when (val result = filterRepository.loadFacets(FacetScreen.Restaurant)) {
            is Result2.Success -> Result2.Success(result.value)

            is Result2.Failure -> Result2.Failure(FilterResult.EmptyFilterResult)
        }

    /**
     * Category options are checked against the priceRange facet. A single option survives if that
     * facet holds its code with a positive count, a multiple option keeps only such children, and
     * options of any other type are dropped.
     */
    private fun filterAvailableCategories(facets: MerchantFacets?, availableCategoriesFilter: FilterItem): FilterItem? {
        val updatedCategoryOptions = availableCategoriesFilter.filterOptions.mapNotNull { categoryOption ->
            when (categoryOption) {
                is SingleFilterOption -> filterCategoryItem(facets?.priceRange, categoryOption)

                is MultipleFilterOption -> filterCategoryOption(facets?.priceRange, categoryOption)

                else -> null
            }
        }

        // Returning null makes filterItemsForTab remove the whole item.
        return availableCategoriesFilter.copy(filterOptions = updatedCategoryOptions).run {
            if (this.filterOptions.isNotEmpty()) this else null
        }
    }

    /**
     * The item is kept when the tab's quick filters contain Dismissed or when facets carry a
     * TAKEOUT feature key; otherwise it is dropped, which includes the case of null facets.
     */
    private fun filterDeliveryMode(facets: MerchantFacets?, deliveryModeItem: FilterItem?, filterTab: FilterAndSort?): FilterItem? = when {
        (filterTab?.quickFilterList?.contains(FilterSelection.Dismissed)) == true && deliveryModeItem != null -> deliveryModeItem
        hasTakeoutFacet(facets) -> deliveryModeItem
        else -> null
    }

    private fun filterDistance(distanceFilterItem: FilterItem, facets: MerchantFacets?, filterTab: FilterAndSort?): FilterItem? {
        // Only the first option of the tab's DISTANCE dialog filter is read, and anything other
        // than a slider counts as no choice.
        val sliderFilterOption = filterTab?.dialogFilterList
            ?.firstOrNull { it.id == FilterType.DISTANCE }?.filterOptions
            ?.firstOrNull() as? SliderFilterOption

        // A distance already chosen in the tab wins over the facet range.
        val distance = sliderFilterOption?.let { it.min..it.max } ?: facets?.distance

        // For example, a chosen 2.0..8.0 becomes the slider range even when facets report
        // 0.5..20.0.
        return applyRange(distance, distanceFilterItem)
    }

    /**
     * Items are routed by id, and types without a rule, including a null id, pass through
     * untouched. The range rules for DELIVERY_FEE, TAKEOUT and DELIVERY_TIME never drop an item,
     * while a null from any other rule removes it.
     */
    private fun filterItemsForTab(originalFilterItems: List<FilterItem>, facets: MerchantFacets?, filterTab: FilterAndSort?): List<FilterItem> =
        originalFilterItems.mapNotNull { filterItem ->
            when (filterItem.id) {
                FilterType.DELIVERY_FEE -> applyRange(facets?.deliveryFee, filterItem)

                // Takeout and delivery times arrive as integer ranges and are widened to Double
                // before the slider check.
                FilterType.TAKEOUT -> applyRange(facets?.takeoutTime?.let(::toRange), filterItem)

                FilterType.DELIVERY_TIME -> applyRange(facets?.deliveryTime?.let(::toRange), filterItem)

                FilterType.DISTANCE -> filterDistance(filterItem, facets, filterTab)

                FilterType.TAGS -> filterTags(facets, filterItem)

                FilterType.AVAILABLE_CATEGORIES -> filterAvailableCategories(facets, filterItem)

                FilterType.DELIVERY_MODE -> filterDeliveryMode(facets, filterTab = filterTab, deliveryModeItem = filterItem)

                FilterType.MERCHANT_TYPE -> filterMerchantType(facets, filterItem)

                FilterType.MERCHANT_TYPE_V2 -> filterMerchantTypeV2(facets, filterItem)

                else -> filterItem
            }
        }

    /**
     * A tab whose items were all pruned is left out of the result.
     */
    private fun filterTabList(filterTabList: List<FilterTab>, facets: MerchantFacets?, filterTab: FilterAndSort?): List<FilterTab> =
        filterTabList.mapNotNull { filterTabs ->
            filterTabs.copy(filterItems = filterItemsForTab(filterTabs.filterItems, facets, filterTab))
                .run { if (filterItems.isNotEmpty()) this else null }
        }

    /**
     * With a merchant facet or the remote flag, the option whose code equals StoreFilterType.All's
     * name, ignoring case, becomes the default and other options stay as they are. Without either,
     * the item is dropped.
     */
    private fun filterMerchantType(facets: MerchantFacets?, filterItem: FilterItem): FilterItem? = if (hasMerchantFacet(facets)) {
        val filteredMerchantType = filterItem.filterOptions.map { filterOption ->
            when ((filterOption as? SingleFilterOption)?.code?.equals(StoreFilterType.All.name, ignoreCase = true)) {
                true -> (filterOption as SingleFilterOption).copy(isDefault = true)

                else -> filterOption
            }
        }
        filterItem.copy(filterOptions = filteredMerchantType)
    } else {
        null
    }

    /**
     * Works like filterMerchantType but matches the fixed code "ALL" instead of the enum name.
     */
    private fun filterMerchantTypeV2(facets: MerchantFacets?, filterItem: FilterItem): FilterItem? = if (hasMerchantFacet(facets)) {
        val allCategory = "ALL"

        val filteredMerchantType = filterItem.filterOptions.mapNotNull { filterOption ->
            with(filterOption as? SingleFilterOption) {
                when {
                    this?.code?.equals(allCategory, ignoreCase = true) == true ->
                        this.copy(isDefault = true)

                    else -> filterOption
                }
            }
        }
        filterItem.copy(filterOptions = filteredMerchantType)
    } else {
        null
    }

    /**
     * checkAllowList lets tracking codes skip the facet check, and only filterTags passes true.
     */
    private fun filterCategoryOption(
        keyCountFacets: List<KeyCount>?,
        categoryOption: MultipleFilterOption,
        checkAllowList: Boolean = false,
    ): MultipleFilterOption? {
        val updatedSingleOptions = categoryOption.singleOptions.mapNotNull { singleOption ->
            if (checkAllowList && TrackingFilterCodes.supportedTrackingFilters.contains(singleOption.code)) {
                singleOption
            } else {
                // Without facets every option stays; otherwise only options with merchants.
                when (keyCountFacets?.any { keyCount -> keyCount.key == singleOption.code && keyCount.count > 0 }) {
                    // With facets present, a code that is missing or has count zero is removed;
                    // with null facets any() is not called, so the option is kept.
                    false -> null
                    else -> singleOption
                }
            }
        }

        // A multiple option with no children left becomes null and its caller's mapNotNull removes
        // it.
        return categoryOption.copy(singleOptions = updatedSingleOptions).run {
            if (this.singleOptions.isNotEmpty()) this else null
        }
    }

    /**
     * For example, a facet entry with key X and count 0 removes option X, while null facets keep
     * it.
     */
    private fun filterCategoryItem(keyCountFacets: List<KeyCount>?, categoryOption: SingleFilterOption): CodedNamedItem? =
        when (keyCountFacets?.any { keyCount -> keyCount.key == categoryOption.code && keyCount.count > 0 }) {
            false -> null
            else -> categoryOption
        }

    /**
     * Only a slider item with an id and a valid range is rewritten. Its options are replaced by
     * one slider whose code is the id's enum name and whose step is 1.0; for example, a range of
     * 5.0..5.0 leaves the item unchanged.
     */
    private fun applyRange(range: ClosedFloatingPointRange<Double>?, filterItem: FilterItem): FilterItem {
        val code = when (filterItem.id) {
            null -> null
            else -> filterItem.id!!.name
        }

        val isSliderType = filterItem.displayType == FilterDisplayType.SLIDER
        // When isValidRange is true the range is non-null, which the later range!! relies on.
        return if (isSliderType && code != null && range.isValidRange) {
            filterItem.copy(
                filterOptions = listOf(
                    SliderFilterOption(
                        name = filterItem.description,
                        code = code,
                        min = applyMinimumValue(filterItem.id, range!!.start),
                        max = range.endInclusive,
                        step = 1.0,
                    ),
                ),
            )
        } else {
            filterItem
        }
    }

    /**
     * Tag options are checked against the tags facet, and tracking codes are kept whatever the
     * facet holds.
     */
    private fun filterTags(facets: MerchantFacets?, tagsFilterItems: FilterItem): FilterItem? {
        val updatedTagOptions = tagsFilterItems.filterOptions.mapNotNull { tagFilterOption ->
            when {
                TrackingFilterCodes.supportedTrackingFilters.contains(tagFilterOption.code) -> tagFilterOption

                else -> when (tagFilterOption) {
                    is SingleFilterOption -> filterCategoryItem(facets?.tags, tagFilterOption)

                    is MultipleFilterOption -> filterCategoryOption(facets?.tags, tagFilterOption, checkAllowList = true)

                    else -> null
                }
            }
        }

        return tagsFilterItems.copy(filterOptions = updatedTagOptions).run {
            if (this.filterOptions.isNotEmpty()) this else null
        }
    }

    /**
     * Either a priceRange entry with key "MER" or the remote merchant-type flag enables
     * merchant-type items.
     */
    private fun hasMerchantFacet(facets: MerchantFacets?) = facets?.priceRange?.any { it.key == "MER" } == true ||
        filterRemoteConfigService.isMerchantTypeFilterEnabled()

    private fun hasTakeoutFacet(facets: MerchantFacets?) = facets?.features?.any { it.key == FilterType.TAKEOUT.name } == true

    // A range is only usable when its end lies above its start.
    private val ClosedFloatingPointRange<Double>?.isValidRange: Boolean get() = this?.let { endInclusive > start } ?: false

    /**
     * For example, 10..45 becomes 10.0..45.0.
     */
    private fun toRange(deliveryTime: IntRange): ClosedFloatingPointRange<Double> =
        deliveryTime.start.toDouble()..deliveryTime.endInclusive.toDouble()

    private suspend fun loadFilteredTabs(filterTab: FilterAndSort?, searchMode: SearchMode?): Result2<List<FilterTab>, FilterResult> =
        when (val originalRestaurantFilterTabs = getMerchantFilterTabs()) {
            is Result2.Success -> {
                // Facets exist only for the search screens. Null facets keep every category, tag
                // and range item as it is, while merchant type then depends on the remote flag and
                // delivery mode depends on Dismissed.
                val facets = searchMode?.let { filterRepository.buildFacets(it) }
                Result2.Success(filterTabList(originalRestaurantFilterTabs.value, facets, filterTab))
            }

            is Result2.Failure -> Result2.Failure(originalRestaurantFilterTabs.value)
        }

    /**
     * SearchHome and Search get facets, and the other five screens get none.
     */
    override suspend fun loadTabs(filterContext: FilterScreen, filterTab: FilterAndSort): Result2<List<FilterTab>, FilterResult> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (filterContext) {
                FilterScreen.SearchHome -> loadFilteredTabs(filterTab, SearchMode.SearchHome)

                FilterScreen.Search -> loadFilteredTabs(filterTab, SearchMode.Search)

                FilterScreen.Home,
                FilterScreen.Page,
                FilterScreen.Favorite,
                FilterScreen.Feed,
                FilterScreen.Promotion,
                -> loadFilteredTabs(filterTab, null)
            }
        }
}
