/*
 * Single-choice merchant type dialog item in which the All type counts as no selection, hiding the
 * option name and clearing isSelected.
 */
package app.filter.mapper

import app.checkout.factories.StoreFilterType
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter3.FilterItem

class MerchantTypeFilterItem(
    private val title: String,
    selectedOption: StoreFilterType,
    selectedOptionName: String?
) : FilterItem.DefaultFilterDialogItem(
    code = FilterType.MERCHANT_TYPE,
    filterTitle = title,
    selectedOptionName = if (selectedOption == StoreFilterType.All) null else selectedOptionName,
    isSelected = selectedOption != StoreFilterType.All
), SelectableOperation {

    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        // When fromValue returns null the type becomes All, so the new item is unselected and
        // shows no name even if merchantTypeOption carries one.
        val type = StoreFilterType.fromValue(selectedFilters.merchantTypeOption?.code) ?: StoreFilterType.All
        return MerchantTypeFilterItem(title, type, selectedFilters.merchantTypeOption?.name)
    }
}
