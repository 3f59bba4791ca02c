/*
 * A quick-filter card item tagged FilterSelection.Dismissed; applySelection rebuilds it from
 * whether the selection has the takeout flag.
 */
package app.filter.mapper

import app.filter.FilterSelection
import app.filter.SelectedFilters

class ThirdToggleOperation(isSelected: Boolean): app.filter3.FilterItem.QuickFilterItem(FilterSelection.Dismissed, isSelected), SelectableOperation {
    override fun applySelection(selectedFilters: SelectedFilters): app.filter3.FilterItem {
        return ThirdToggleOperation(selectedFilters.hasTakeout())
    }
}
