/*
 * Holds the placeholder text, the accessibility description and the CardAction of a search bar.
 */
package app.ui.model

import app.action.CardAction

data class SearchBarContentModel(
    val placeHolder: String,
    val contentDescription: String,
    val action: CardAction
)
