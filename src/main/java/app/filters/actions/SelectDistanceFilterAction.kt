/*
 * Card action carrying a nullable distance value for one card.
 */
package app.filters.actions

data class SelectDistanceFilterAction(
    val cardId: String,
    val selectedDistance : Double?,
) : FilterAction {
    override val actionType: String = "default"
}
