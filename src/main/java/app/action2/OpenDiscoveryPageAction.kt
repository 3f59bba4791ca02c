/*
 * Card action for a page id, typed by the literal string page rather than an AppPage path.
 */
package app.action2

import app.action.CardAction

data class OpenDiscoveryPageAction(
    val id: String,
    val hasCover: Boolean,
    val title: String?,
    val deliveryNotes: String? = null
) : CardAction {
    override val actionType: String
        get() = "page"
}
