package app.action2

import app.action.CardAction

/**
 * Searches the given term again; a search-history card dispatches it.
 */
data class SearchTermAction(
    val term: String
) : CardAction {
    override val actionType: String = "default"
}
