/*
 * Card header data: a required title, an optional description and an optional see-more action.
 */
package app.ui.model

import app.action.CardAction

data class CardHeaderModel(
    val title: String,
    val description: String?,
    val seeMoreAction: CardAction?
)
