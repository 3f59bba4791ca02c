/*
 * Applies a SelectSortFilter to a card. The chosen sort option goes to
 * DiscoverySectionEditor.updateSorting against the current filter items, and the result replaces
 * the card's items through updateFilterItems. The choice is then reported with trackSortFilter as
 * a quick-filter event, using the screen context mapped from the page origin.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.SortOption
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectSortFilter
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterType as FilterSource
import app.search3.FilterTracker

class QuickFilterWithRouterHandler(
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val filterEventsRouter: FilterTracker,
    private val filterContextMapper: FilterContextMapper
) : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is SelectSortFilter) {
            return false
        }

        val currentFilters = pririMexViewModel.filterItems

        // With no filter items loaded the sorting is not applied, but the sort choice can still be
        // tracked below.
        if (currentFilters != null) {
            pririMexViewModel.updateFilterItems(
                action.cardId,
                dynamicContentPresentationService.updateSorting(
                    action.sortSelected,
                    action.cardId,
                    currentFilters
                )
            )
        }

        // Choosing SortOption.NONE still updates the sorting above, but it sends no tracking
        // event.
        if (action.sortSelected != SortOption.NONE) {
            filterEventsRouter.trackSortFilter(
                action.sortSelected,
                FilterSource.QUICK_FILTER,
                filterContextMapper.toScreenContext(dynamicContentContext),
                viewReferenceId
            )
        }

        return true
    }
}
