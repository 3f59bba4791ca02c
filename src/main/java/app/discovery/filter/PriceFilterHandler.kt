/*
 * Handles SelectTotalPriceFilterAction in two separate steps. First, the chosen value is written
 * into the card's filter items through DiscoverySectionEditor.updateSelectedValue. Then the choice
 * is reported to FilterTracker as a TOTAL_PRICE quick-filter selection, with the screen context
 * mapped from the page origin.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.FilterType
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectTotalPriceFilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterType as FilterSource
import app.search3.FilterTracker

class PriceFilterHandler(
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
        if (action !is SelectTotalPriceFilterAction) {
            return false
        }

        val currentFilters = pririMexViewModel.filterItems

        // This step is skipped when the view model has no filter items. The tracking step below
        // still runs for a non-null value.
        if (currentFilters != null) {
            pririMexViewModel.updateFilterItems(
                action.cardId,
                dynamicContentPresentationService.updateSelectedValue(
                    action.selectedValue,
                    action.cardId,
                    currentFilters
                )
            )
        }

        // A null value still goes to updateSelectedValue above but sends no tracking event. A
        // non-null value is tracked in its toString form.
        action.selectedValue?.let {
            filterEventsRouter.trackFilterSelection(
                FilterType.TOTAL_PRICE,
                it.toString(),
                FilterSource.QUICK_FILTER,
                filterContextMapper.toScreenContext(dynamicContentContext),
                viewReferenceId
            )
        }

        return true
    }
}
