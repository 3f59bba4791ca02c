/*
 * Forwards an OpenSortOptionsAction to the view model as an OpenSortOptions dispatch with the card
 * id, the list of sort choices and the currently selected one. Other action types get false, and
 * the filter items are left unchanged.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.FilterAction.OpenSortOptions
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.OpenSortOptionsAction

class SliderFilterHandler : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is OpenSortOptionsAction) {
            return false
        }

        pririMexViewModel.dispatchAction(
            OpenSortOptions(
                action.cardId,
                action.sortList,
                action.sortSelected
            )
        )

        return true
    }
}
