/*
 * Turns an OpenTotalPriceOptionsAction into an OpenTotalPriceOptions dispatch on the view model,
 * copying the action's card id, filter option and selected value. The card's filter items are not
 * touched here.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.FilterAction.OpenTotalPriceOptions
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.OpenTotalPriceOptionsAction

class CheckboxFilterHandler : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        // Any other action type gets false before anything is dispatched.
        if (action !is OpenTotalPriceOptionsAction) {
            return false
        }

        pririMexViewModel.dispatchAction(
            OpenTotalPriceOptions(
                action.cardId,
                action.filterOption,
                action.selectedValue
            )
        )

        return true
    }
}
