/*
 * Quick-filter toggle using the Unspecified selection, whose on state follows the zero delivery
 * fee flag.
 */
package app.filter.mapper

import app.filter.FilterSelection
import app.filter.SelectedFilters
import app.filter3.FilterItem

class FirstToggleFilterItem(
    isSelected: Boolean
) : FilterItem.QuickFilterItem(
    quickFilter = FilterSelection.Unspecified,
    isSelected = isSelected
), SelectableOperation {

    /**
     * Recomputes selection solely from hasZeroDeliveryFee, so this item's own isSelected is
     * discarded.
     */
    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        return FirstToggleFilterItem(selectedFilters.hasZeroDeliveryFee)
    }
}
