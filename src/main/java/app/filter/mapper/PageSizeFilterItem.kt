/*
 * Options item wrapping a fixed size; applySelection returns a new item with the same size and
 * ignores selectedFilters entirely.
 */
package app.filter.mapper

import app.filter.SelectedFilters
import app.filter3.FilterItem

class PageSizeFilterItem(
    private val size: Int
) : FilterItem.FilterOptionsItem(size), SelectableOperation {

    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        return PageSizeFilterItem(size)
    }
}
