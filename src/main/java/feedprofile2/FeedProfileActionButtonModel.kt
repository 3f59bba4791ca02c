/*
 * Pairs a button label with the CardAction it triggers.
 */
package feedprofile2

import app.action.CardAction

data class FeedProfileActionButtonModel(
    val text: String,
    val action: CardAction
)
