/*
 * Forwards an OpenFilterScreenAction to the view model as an OpenFilterScreen dispatch carrying
 * the card id, filter bar and selected filters. The filter items are not changed here, and other
 * action types get false.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.FilterAction.OpenFilterScreen
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.OpenFilterScreenAction

class RangeFilterHandler : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is OpenFilterScreenAction) {
            return false
        }

        pririMexViewModel.dispatchAction(
            OpenFilterScreen(
                action.cardId,
                action.filterBar,
                action.selectedFilters
            )
        )

        // Returning true marks the action as handled once the dispatch has been made.
        return true
    }
}
