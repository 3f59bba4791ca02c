/*
 * Clears a card's filter selection when a ShowHelpEvent arrives. A freshly built SelectedFilters
 * goes to DiscoverySectionEditor.applyFilters with the card's current items, and the result is
 * stored. No tracking event is sent.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.ShowHelpEvent
import app.injection.singleton.DiscoverySectionEditor

class ResetFilterHandler(
    private val dynamicContentPresentationService: DiscoverySectionEditor
) : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is ShowHelpEvent) {
            return false
        }

        val currentFilters = pririMexViewModel.filterItems

        // Applies an empty selection to the card's filters
        if (currentFilters != null) {
            // A new SelectedFilters() is built on each call. When the filter items are null
            // nothing changes, yet true is still returned below.
            pririMexViewModel.updateFilterItems(
                action.cardId,
                dynamicContentPresentationService.applyFilters(
                    SelectedFilters(),
                    action.cardId,
                    currentFilters
                )
            )
        }

        return true
    }
}
