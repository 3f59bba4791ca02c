/*
 * A quick-filter card item tagged FilterSelection.Reset; applySelection rebuilds it from whether
 * the selection has the super-restaurant flag.
 */
package app.filter.mapper

import app.filter.FilterSelection
import app.filter.SelectedFilters

class FirstToggleOperation(isSelected: Boolean): app.filter3.FilterItem.QuickFilterItem(FilterSelection.Reset, isSelected), SelectableOperation {
    override fun applySelection(selectedFilters: SelectedFilters): app.filter3.FilterItem {
        return FirstToggleOperation(selectedFilters.hasSuperRestaurant())
    }
}
