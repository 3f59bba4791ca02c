/*
 * Filter action that carries a card's total price value, which may be null.
 */
package app.filters.actions

data class SelectTotalPriceFilterAction(val cardId: String, val selectedValue: Double?) : FilterAction {
    override val actionType: String
        get() = "default"
}
