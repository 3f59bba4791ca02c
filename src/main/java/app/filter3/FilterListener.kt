/*
 * Callbacks the filter UI raises: panel actions such as clear, close and apply, and row clicks or
 * value changes that carry the affected selection, type or item.
 */
package app.filter3

import app.filter.CodedNamedItem
import app.filter.FilterSelection
import app.filter.FilterType

interface FilterListener {
    fun onClearAll()
    fun onClose()
    fun onApplyClicked()
    fun onSortClicked()
    fun onQuickFilterClicked(selection: FilterSelection)
    fun onFilterOptionsClicked()
    fun onFilterDialogOpened(type: FilterType)
    fun onDistanceChanged(item: CodedNamedItem)
    fun onTotalPriceChanged(item: CodedNamedItem)
    fun onDeliveryTimeChanged(item: CodedNamedItem)
}
