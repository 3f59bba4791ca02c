/*
 * Card action carrying a nullable delivery-time value for one card.
 */
package app.filters.actions

data class SelectDeliveryTimeFilterAction(
    val cardId: String,
    val selectedValue : Double?,
) : FilterAction {
    override val actionType: String = "default"
}
