/*
 * Quick-filter toggle using the Cleared selection, whose on state follows the order tracking flag.
 */
package app.filter.mapper

import app.filter.FilterSelection
import app.filter.SelectedFilters
import app.filter3.FilterItem

class SecondToggleFilterItem(
    isSelected: Boolean
) : FilterItem.QuickFilterItem(
    quickFilter = FilterSelection.Cleared,
    isSelected = isSelected
), SelectableOperation {

    /**
     * Each call builds a fresh item from hasOrderTracking alone, discarding this item's current
     * selection.
     */
    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        return SecondToggleFilterItem(selectedFilters.hasOrderTracking)
    }
}
