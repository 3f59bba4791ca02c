/*
 * One item combining a highlight message, description, required action and optional content
 * description.
 */
package app.ui.model

import app.action.CardAction

data class PelsaLixItemModel(
    val id: String,
    val highlightMessage: PelsaLixHighlightMessageModel,
    val description: String,
    val action: CardAction,
    val contentDescription: String?
)
