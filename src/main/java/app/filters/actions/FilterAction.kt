package app.filters.actions

import app.action.CardAction

/**
 * Sealed, so every filter action is one of the classes in this package.
 */
sealed interface FilterAction : CardAction

/**
 * Clears the selected filters of the card with this id; ResetFilterHandler handles it.
 */
data class ShowHelpEvent(
    val cardId: String,
) : FilterAction {
    override val actionType: String = "default"
}
