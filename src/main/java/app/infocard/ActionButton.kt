/*
 * Pairs a button label with the card action it triggers.
 */
package app.infocard

import app.action.CardAction

data class ActionButton(
    val text: String,
    val action: CardAction
)
