/*
 * A quick filter for the delivery option named by its key; its nullable selection defaults to
 * false.
 */
package app.filter5

import app.filter.type.FilterType

data class QuickFilterIfoodDeliveryOperationModel(
    val isSelected: Boolean? = false,
) : OperationModel() {
    val key: String = FilterType.QuickFilterIfoodDelivery.type
}
