/*
 * An operation entry for a delivery time range, with bounds and an optional selection.
 */
package app.filter5

import app.filter.type.FilterType

data class DeliveryTimeFilterOperationModel(
    val minTime: Int,
    val maxTime: Int,
    val selected: Int?
) : OperationModel() {
    val key: String = FilterType.DeliveryTimeRangeFilter.type
}
