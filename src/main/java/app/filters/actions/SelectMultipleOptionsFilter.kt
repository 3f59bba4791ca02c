/*
 * Card action carrying, for one filter code, the full set of selected options and a separate set
 * of newly selected ones; because both are sets, duplicate options collapse into one entry.
 */
package app.filters.actions

import app.filter.FilterType
import app.filter.SingleFilterOption

data class SelectMultipleOptionsFilter(
    val cardId: String,
    val filterCode: FilterType,
    val selectedOptions: Set<SingleFilterOption>,
    val newlySelectedOptions : Set<SingleFilterOption>,
) : FilterAction {
    override val actionType: String = "default"
}
