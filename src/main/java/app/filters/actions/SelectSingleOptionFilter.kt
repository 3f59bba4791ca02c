/*
 * Filter action that picks one option for a filter code on a card, with action type default.
 */
package app.filters.actions

import app.filter.FilterType
import app.filter.SingleFilterOption

data class SelectSingleOptionFilter(val cardId: String, val filterCode: FilterType, val selectedOptions: SingleFilterOption) : FilterAction {
    override val actionType: String
        get() = "default"
}
