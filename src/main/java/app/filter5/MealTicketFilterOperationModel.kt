/*
 * An operation entry for meal ticket filtering that holds every offered option and the options
 * currently chosen, as two separate lists.
 */
package app.filter5

import app.checkout.factories.FilterOption
import app.filter.type.FilterType

data class MealTicketFilterOperationModel(
    val options: List<FilterOption.SingleFilterOptionModel>,
    val selectedOptions: List<FilterOption.SingleFilterOptionModel>
) : OperationModel() {
    val key: String = FilterType.MealTicketFilter.type
}
