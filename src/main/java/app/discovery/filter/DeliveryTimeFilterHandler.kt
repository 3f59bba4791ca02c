/*
 * Handles SelectDeliveryTimeFilterAction in two separate steps. First, the chosen value is written
 * into the card's filter items through DiscoverySectionEditor.updateIntegerFilter. Then the choice
 * is reported to FilterTracker as a DELIVERY_TIME quick-filter selection, with the screen context
 * mapped from the page origin.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.FilterType
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectDeliveryTimeFilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterType as FilterSource
import app.search3.FilterTracker

class DeliveryTimeFilterHandler(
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
        if (action !is SelectDeliveryTimeFilterAction) {
            return false
        }

        val currentFilters = pririMexViewModel.filterItems

        // This step is skipped when the view model has no filter items yet. The tracking step
        // below still runs, because it depends only on the selected value.
        if (currentFilters != null) {
            pririMexViewModel.updateFilterItems(
                action.cardId,
                dynamicContentPresentationService.updateIntegerFilter(
                    action.selectedValue,
                    action.cardId,
                    currentFilters
                )
            )
        }

        // A null value is still passed to updateIntegerFilter above, but it sends no tracking
        // event. A non-null value is tracked in its toString form.
        action.selectedValue?.let {
            filterEventsRouter.trackFilterSelection(
                FilterType.DELIVERY_TIME,
                it.toString(),
                FilterSource.QUICK_FILTER,
                filterContextMapper.toScreenContext(dynamicContentContext),
                viewReferenceId
            )
        }

        return true
    }
}
