/*
 * Holds a carousel header's optional title, description, action and click analytics.
 */
package app.carousel3

import app.action.CardAction
import app.action2.CardContentClickAction

data class CarouselHeader(
    val title: String?,
    val description: String?,
    val action: CardAction?,
    val cardClickAnalytics: CardContentClickAction? = null
)
