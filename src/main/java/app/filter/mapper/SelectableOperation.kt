/*
 * Card items that rebuild themselves as a new item from the current selection state.
 */
package app.filter.mapper

import app.filter.SelectedFilters

interface SelectableOperation {
    fun applySelection(selectedFilters: SelectedFilters): app.filter3.FilterItem
}
