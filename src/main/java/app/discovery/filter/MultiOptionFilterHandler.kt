/*
 * Applies a SelectMultipleOptionsFilter to a card. The full set of selected options and the filter
 * code go to DiscoverySectionEditor.updateOptions, and its result replaces the card's filter
 * items. After that, each newly selected option is reported to FilterTracker as a quick-filter
 * selection under the action's filter code.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectMultipleOptionsFilter
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterType as FilterSource
import app.search3.FilterTracker

class MultiOptionFilterHandler(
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
        if (action !is SelectMultipleOptionsFilter) {
            return false
        }

        val currentFilters = pririMexViewModel.filterItems

        // This step is skipped when no filter items are loaded. The tracking loop below runs
        // either way.
        if (currentFilters != null) {
            pririMexViewModel.updateFilterItems(
                action.cardId,
                dynamicContentPresentationService.updateOptions(
                    action.selectedOptions,
                    action.filterCode,
                    action.cardId,
                    currentFilters
                )
            )
        }

        // Only newlySelectedOptions is tracked, not selectedOptions, so options that were already
        // selected produce no event. One event is sent per option code, and an empty list sends
        // none.
        action.newlySelectedOptions.forEach { filterOption ->
            filterEventsRouter.trackFilterSelection(
                action.filterCode,
                filterOption.code,
                FilterSource.QUICK_FILTER,
                filterContextMapper.toScreenContext(dynamicContentContext),
                viewReferenceId
            )
        }

        return true
    }
}
