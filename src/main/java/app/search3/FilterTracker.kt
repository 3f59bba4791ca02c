/*
 * Defines the reporting calls for filter clicks, sort choices, screen origin and filter results;
 * FilterAnalyticsTracker implements them by sending analytics events.
 */
package app.search3

import app.checkout.factories.FilterScreen
import app.filter.FilterSelection
import app.filter.SelectedFilters
import app.filter.SortOption

interface FilterTracker {
    fun trackQuickFilter(
        quickFilter: FilterSelection,
        filterType: FilterType,
        context: FilterScreen,
        viewReferenceId: String
    )

    fun trackSortFilter(
        sortFilter: SortOption,
        filterType: FilterType,
        context: FilterScreen,
        viewReferenceId: String
    )

    fun trackFilterOrigin(filterOrigin: FilterOrigin, optionsAvailable: Int)

    /**
     * requestId defaults to null, so callers may omit it. Kotlin overrides cannot redeclare the
     * default, so the implementation inherits it.
     */
    fun trackFilterResult(
        succeed: Boolean,
        quantity: Int?,
        name: String?,
        requestId: String? = null,
        errorMessage: String?,
        selectedFilters: SelectedFilters,
        filterType: FilterType?
    )

    /**
     * filterCode is qualified because app.filter.FilterType clashes with this package's
     * FilterType, which is passed alongside it.
     */
    fun trackFilterSelection(
        filterCode: app.filter.FilterType,
        value: String?,
        filterType: FilterType,
        context: FilterScreen,
        viewReferenceId: String
    )

    fun trackFilterOpened()
}
