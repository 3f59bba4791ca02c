/*
 * A related-search carousel entry with its action, plain and formatted titles, and an icon.
 */
package app.ui.model

import app.action.CardAction

data class RelatedSearchCarouselItemModel(
    val id: String,
    val action: CardAction,
    val contentDescription: String,
    val title: String,
    val formattedTitle: String,
    val fontIcon: String
)
