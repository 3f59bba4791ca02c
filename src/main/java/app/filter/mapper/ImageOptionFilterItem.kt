/*
 * Keyword toggle quick filter carrying display text, a parameter and value pair, and an optional
 * image URL.
 */
package app.filter.mapper

import app.filter.FilterSelection
import app.filter.SelectedFilters
import app.filter3.FilterItem

class ImageOptionFilterItem(
    private val text: String,
    private val param: String,
    private val value: String,
    isSelected: Boolean,
    private val imageUrl: String?
) : FilterItem.QuickFilterItem(
    quickFilter = FilterSelection.KeywordToggle(text, param, value, imageUrl),
    isSelected = isSelected
), SelectableOperation {

    /**
     * Only isSelected is recomputed, by looking the keyword up by its text rather than by param or
     * value; every other field is copied into the new item.
     */
    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        return ImageOptionFilterItem(text, param, value, selectedFilters.isKeywordSelected(key = text), imageUrl)
    }
}
