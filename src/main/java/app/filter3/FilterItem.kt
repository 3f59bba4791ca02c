/*
 * Models each row of the filter bar as a FilterItem subtype holding the data that row shows. Each
 * subtype is tagged with an integer view type taken from FilterItemType.
 */
package app.filter3

import app.filter.CodedNamedItem
import app.filter.FilterSelection
import app.filter.FilterType
import app.filter.SortOption

/**
 * The private constructor limits direct subtypes to the ones nested here. viewType is the enum
 * ordinal, so FILTER_OPTIONS gives 0 and DEFAULT_FILTER_DIALOG gives 6.
 */
sealed class FilterItem private constructor(val viewType: Int) {
    open class FilterOptionsItem(
        val selectedFilterOptionsCount: Int
    ) : FilterItem(FilterItemType.FILTER_OPTIONS.ordinal)

    open class SortItem(
        val selectedSort: SortOption
    ) : FilterItem(FilterItemType.SORT_OPTIONS.ordinal)

    open class QuickFilterItem(
        val quickFilter: FilterSelection,
        val isSelected: Boolean
    ) : FilterItem(FilterItemType.QUICK_FILTER.ordinal)

    open class DistanceFilterItem(
        val filterOption: CodedNamedItem,
        val selectedDistance: Double?
    ) : FilterItem(FilterItemType.FILTER_DISTANCE.ordinal)

    open class TotalPriceFilterItem(
        val filterOption: CodedNamedItem,
        val selectedValue: Double?
    ) : FilterItem(FilterItemType.FILTER_TOTAL_PRICE.ordinal)

    open class DeliveryTimeFilterItem(
        val filterOption: CodedNamedItem,
        val selectedValue: Double?
    ) : FilterItem(FilterItemType.FILTER_DELIVERY_TIME.ordinal)

    /**
     * Unlike the other rows, this one is keyed by a FilterType code, the same type
     * FilterListener.onFilterDialogOpened receives.
     */
    open class DefaultFilterDialogItem(
        val code: FilterType, 
        val filterTitle: String, 
        val selectedOptionName: String?, 
        val isSelected: Boolean
    ) : FilterItem(FilterItemType.DEFAULT_FILTER_DIALOG.ordinal)
}
