/*
 * Declares filter tracking hooks: the attempt, the callback with its result, clearing filters, and
 * opening the filter screen, with discovery-list variants for the attempt and the callback.
 */
package br.com.miretec.core.events

import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterOptions
import br.com.miretec.core.model.SortFilter
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.home.data.RestaurantList
import br.com.miretec.home.data.SelectedFilters

interface FilterEventsUseCases {
    fun attemptFilter(
        selectedFilters: SelectedFilters,
        filterOptions: FilterOptions,
        filterType: FilterType
    )

    fun attemptFilterFromDiscovery(sortFilter: SortFilter)

    /**
     * The result, request id and message are optional, but selectedFilters is required, so the
     * chosen filters are reported whether or not succeed is true.
     */
    fun callbackFilter(
        succeed: Boolean,
        restaurantList: RestaurantList?,
        requestId: String?,
        message: String?,
        selectedFilters: SelectedFilters,
        filterAndSort: FilterAndSort?,
        filterType: FilterType?
    )

    /**
     * Mirrors callbackFilter for discovery lists, taking a discovery model and list name in place
     * of a restaurant list.
     */
    fun callbackFilterFromDiscovery(
        succeed: Boolean,
        discoveryModel: DiscoveryModel?,
        name: String?,
        requestId: String?,
        message: String?,
        selectedFilters: SelectedFilters,
        filterAndSort: FilterAndSort?,
        filterType: FilterType?
    )

    fun clickClearFilter()

    fun viewFilterScreen(
        filterOrigin: FilterOrigin,
        optionsAvailable: Int
    )
}
