/*
 * Distance slider item that pairs a filter option built by distanceFilter from the range and title
 * with the currently selected distance, which may be null.
 */
package app.filter.mapper

import app.filter.SelectedFilters
import app.filter3.FilterItem
import app.delivery.DeliveryTime

class DistanceSliderFilterItem(
    distance: Double?,
    private val title: String,
    private val range: DeliveryTime
) : FilterItem.DistanceFilterItem(
    filterOption = distanceFilter(range, title),
    selectedDistance = distance
), SelectableOperation {

    /**
     * Builds a new item instead of mutating this one; only the distance is read from
     * selectedFilters, while title and range carry over.
     */
    override fun applySelection(selectedFilters: SelectedFilters): FilterItem {
        return DistanceSliderFilterItem(selectedFilters.distance, title, range)
    }
}
