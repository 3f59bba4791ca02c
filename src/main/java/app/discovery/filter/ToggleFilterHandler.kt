/*
 * Forwards an OpenDistanceOptionsAction to the view model as an OpenDistanceOptions dispatch built
 * from its card id, filter option and selected value. Other action types return false, and nothing
 * is dispatched for them.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.FilterAction.OpenDistanceOptions
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.OpenDistanceOptionsAction

class ToggleFilterHandler : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is OpenDistanceOptionsAction) {
            return false
        }

        pririMexViewModel.dispatchAction(OpenDistanceOptions(action.cardId, action.filterOption, action.selectedValue))

        return true
    }
}
