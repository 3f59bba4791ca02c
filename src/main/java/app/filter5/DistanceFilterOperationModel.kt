/*
 * An operation entry for distance; the range reuses the DeliveryTime type and the selection may be
 * null.
 */
package app.filter5

import app.delivery.DeliveryTime
import app.filter.type.FilterType

data class DistanceFilterOperationModel(
    val distanceRange: DeliveryTime,
    val selectedDistance: Int?
) : OperationModel() {
    val key: String = FilterType.DistanceFilter.type
}
