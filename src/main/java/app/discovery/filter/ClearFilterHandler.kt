/*
 * Applies a selected-filter set to one card's filter items when a SelectFilterAction or an
 * UpdateSelectedFilterAction arrives. Both types take the same path: the selection, card id and
 * current items go to DiscoverySectionEditor.applyFilters, and its result is stored through
 * updateFilterItems. No tracking event is sent for either type.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.SelectFilterAction
import app.filters.actions.UpdateSelectedFilterAction
import app.injection.singleton.DiscoverySectionEditor

class ClearFilterHandler(
    private val dynamicContentPresentationService: DiscoverySectionEditor
) : PririMexActionHandler {

    /**
     * Both accepted action types share this helper. It does nothing when the view model holds no
     * filter items, so it never passes a null list to the editor.
     */
    private fun applyFilter(
        pririMexViewModel: PririMexViewModel,
        selectedFilters: SelectedFilters,
        cardId: String
    ) {
        val currentFilters = pririMexViewModel.filterItems

        if (currentFilters != null) {
            pririMexViewModel.updateFilterItems(
                cardId,
                dynamicContentPresentationService.applyFilters(
                    selectedFilters,
                    cardId,
                    currentFilters
                )
            )
        }
    }

    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        when (action) {
            is SelectFilterAction ->
                applyFilter(pririMexViewModel, action.selectedFilters, action.cardId)

            is UpdateSelectedFilterAction ->
                applyFilter(pririMexViewModel, action.selectedFilters, action.cardId)

            else -> return false
        }

        return true
    }
}
