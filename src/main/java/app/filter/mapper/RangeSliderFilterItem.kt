/*
 * Delivery time slider item built from minimum, maximum and title, holding the selected value as a
 * Double or null.
 */
package app.filter.mapper

import app.filter.SelectedFilters
import app.filter3.FilterItem

class RangeSliderFilterItem(
    selected: Int?,
    private val minValue: Int,
    private val maxValue: Int,
    private val title: String
) : FilterItem.DeliveryTimeFilterItem(
    filterOption = deliveryTimeFilter(minValue, maxValue, title),
    selectedValue = selected?.toDouble()
), SelectableOperation {

    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        // Passing through Int drops any fractional part, so a delivery time of 30.7 is stored as
        // 30.0; a null delivery time stays null.
        return RangeSliderFilterItem(selectedFilters.deliveryTime?.toInt(), minValue, maxValue, title)
    }
}
