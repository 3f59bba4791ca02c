/*
 * Payment-method dialog item that is selected whenever at least one payment code is chosen, never
 * shows an option name, and remembers which codes it accepts.
 */
package app.filter.mapper

import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter3.FilterItem

class OnlinePaymentsFilterItem(
    private val title: String,
    private val availableOptions: Set<String>,
    private val selectedOptions: Set<String>
) : FilterItem.DefaultFilterDialogItem(
    code = FilterType.ONLINE_PAYMENTS_VR,
    filterTitle = title,
    selectedOptionName = null,
    isSelected = selectedOptions.isNotEmpty()
), SelectableOperation {

    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        // Codes outside availableOptions are discarded and duplicates collapse into the set; for
        // example, available {A, B} with payments A, C, A yields {A}, giving a selected item.
        val selectedCodes = selectedFilters.payments.map { it.code }
        val filteredSelectedCodes = selectedCodes
            .filter {
                availableOptions.contains(it)
            }
            .toSet()

        return OnlinePaymentsFilterItem(title, availableOptions, filteredSelectedCodes)
    }
}
