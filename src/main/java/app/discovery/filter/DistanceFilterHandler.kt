/*
 * Handles SelectDistanceFilterAction in two separate steps. First, the chosen distance is written
 * into the card's filter items through DiscoverySectionEditor.updateDistance. Then the choice is
 * reported to FilterTracker as a DISTANCE quick-filter selection, with the screen context mapped
 * from the page origin.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.FilterType
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectDistanceFilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterType as FilterSource
import app.search3.FilterTracker

class DistanceFilterHandler(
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
        if (action !is SelectDistanceFilterAction) {
            return false
        }

        val currentFilters = pririMexViewModel.filterItems

        // This step is skipped when no filter items are loaded. The tracking step below does not
        // depend on it.
        if (currentFilters != null) {
            pririMexViewModel.updateFilterItems(
                action.cardId,
                dynamicContentPresentationService.updateDistance(
                    action.selectedDistance,
                    action.cardId,
                    currentFilters
                )
            )
        }

        // A null distance still reaches updateDistance above but is not tracked. A non-null
        // distance is sent as its toString text.
        action.selectedDistance?.let {
            filterEventsRouter.trackFilterSelection(
                FilterType.DISTANCE,
                it.toString(),
                FilterSource.QUICK_FILTER,
                filterContextMapper.toScreenContext(dynamicContentContext),
                viewReferenceId
            )
        }

        return true
    }
}
