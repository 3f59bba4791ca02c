package app.action2

import app.action.CardAction

/**
 * Asks for a section to be fetched again after it failed to load (no section: the whole page).
 */
data class TryAgainAction(
    val sectionId: String?
) : CardAction {
    override val actionType: String = DefaultAction.ACTION_TYPE_DEFAULT
}
