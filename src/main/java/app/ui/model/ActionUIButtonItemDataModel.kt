/*
 * Immutable data pairing a button's id, title and style with its CardAction.
 */
package app.ui.model

import app.action.CardAction

data class ActionUIButtonItemDataModel(
    val id: String,
    val action: CardAction,
    val title: String,
    val styleName: ButtonStyle,
)
