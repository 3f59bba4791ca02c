/*
 * A sort card item whose applySelection returns a new item carrying the selection's current sort
 * option.
 */
package app.filter.mapper

import app.filter.SelectedFilters
import app.filter.SortOption

class SortOperation(selected: SortOption): app.filter3.FilterItem.SortItem(selected), SelectableOperation {
    override fun applySelection(selectedFilters: SelectedFilters): app.filter3.FilterItem {
        return SortOperation(selectedFilters.sort)
    }
}
