/*
 * Opens a filter options sheet for an OpenFilterOptionsAction and picks the sheet's kind from the
 * id of the action's options. ONLINE_PAYMENTS_VR opens a multi-select sheet with the whole
 * selection. MERCHANT_TYPE and MERCHANT_TYPE_V2 open a single-selection sheet.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.FilterType
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.FilterAction.OpenMultiSelectFilterOptions
import app.filter.dispatch.FilterAction.OpenSingleSelectionFilterOptions
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import app.filters.actions.OpenFilterOptionsAction

@SuppressWarnings("ReturnCount")
class MerchantTypeFilterHandler : PririMexActionHandler {
    override fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ): Boolean {
        if (action !is OpenFilterOptionsAction) {
            return false
        }

        val selectedFilters = action.selected

        // Any other options id returns false even though the action type matched, so nothing is
        // dispatched for it.
        when (action.options.id) {
            FilterType.ONLINE_PAYMENTS_VR -> pririMexViewModel.dispatchAction(
                OpenMultiSelectFilterOptions(
                    action.cardId,
                    action.options,
                    selectedFilters
                )
            )
            // A single-selection sheet takes one preselected value: the first entry of the
            // selection, or null when the selection is empty.
            FilterType.MERCHANT_TYPE,
            FilterType.MERCHANT_TYPE_V2 -> pririMexViewModel.dispatchAction(
                OpenSingleSelectionFilterOptions(
                    action.cardId,
                    action.options,
                    selectedFilters.firstOrNull()
                )
            )
            else -> return false
        }

        return true
    }
}
