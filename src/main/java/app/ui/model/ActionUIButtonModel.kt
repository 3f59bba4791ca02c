/*
 * Immutable pair of a button's text and the CardAction it triggers.
 */
package app.ui.model

import app.action.CardAction

data class ActionUIButtonModel(
    val text: String,
    val action: CardAction,
)
