/*
 * Card action carrying one filter item together with the options already selected for it, as a
 * list.
 */
package app.filters.actions

import app.filter.FilterItem
import app.filter.SingleFilterOption

data class OpenFilterOptionsAction(
    val cardId: String,
    val options: FilterItem,
    val selected : List<SingleFilterOption>,
) : FilterAction {
    override val actionType: String = "default"
}
