/*
 * Forwards an OpenDeliveryTimeOptionsAction to the view model as an OpenDeliveryTimeFilterOptions
 * dispatch, passing the card id, the filter option and the current selected value. The options
 * open without any change to the filter items, and other action types get false.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.FilterAction.OpenDeliveryTimeFilterOptions
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.OpenDeliveryTimeOptionsAction

class SortFilterHandler : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is OpenDeliveryTimeOptionsAction) {
            return false
        }

        pririMexViewModel.dispatchAction(
            OpenDeliveryTimeFilterOptions(
                action.cardId,
                action.filterOption,
                action.selectedValue
            )
        )

        return true
    }
}
