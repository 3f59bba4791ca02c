/*
 * Multi-choice merchant type dialog item that keeps the full list of available options and
 * rebuilds itself from the option codes in selectedFilters. The companion helpers derive
 * isSelected and the shown name, treating an ALL category entry as no real choice.
 */
package app.filter.mapper

import app.checkout.factories.MerchantCategory
import app.filter.FilterMerchant
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter3.FilterItem

class MerchantTypeListFilterItem(
    private val title: String,
    private val availableOptions: List<FilterMerchant>,
    selectedOptions: List<FilterMerchant>,
    selectedOptionName: String?
) : FilterItem.DefaultFilterDialogItem(
    code = FilterType.MERCHANT_TYPE_V2,
    filterTitle = title,
    selectedOptionName = pickOptionName(selectedOptions, selectedOptionName),
    isSelected = containsAllOption(selectedOptions)
), SelectableOperation {

    companion object {
        // True when something is selected and the "all" option is not among the selection
        private fun containsAllOption(selectedOptions: List<FilterMerchant>): Boolean {
            // For example, an empty list gives false, a list containing only ALL gives false, and
            // a list with any non-ALL entries but no ALL gives true.
            return selectedOptions.isNotEmpty() && selectedOptions.none { it.id == MerchantCategory.ALL.name }
        }

        private fun pickOptionName(selectedOptions: List<FilterMerchant>, optionName: String?): String? {
            // The name is hidden only when a selected ALL option has exactly that description; an
            // ALL option with another description leaves the name shown.
            return if (selectedOptions.any { it.id == MerchantCategory.ALL.name && it.description == optionName }) {
                null

            } else {
                optionName
            }
        }
    }

    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        // Codes missing from availableOptions are dropped; kept entries are the available objects
        // in selectedFilters order, and a repeated code yields repeated entries.
        val options = selectedFilters.merchantTypeOptions
            .mapNotNull { selectedOption ->
                availableOptions.firstOrNull { it.id == selectedOption.code }
            }

        // With several selections only the first description is shown; an empty result gives a
        // null name and an unselected item.
        val selectedOption = options.firstOrNull()
        return MerchantTypeListFilterItem(title, availableOptions, options, selectedOption?.description)
    }
}
