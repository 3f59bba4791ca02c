/*
 * Describes one carousel item: its id, image, title, subtitle, description, the action to run and
 * the click analytics.
 */
package app.carousel2

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

data class ActionButtonCarouselItem(
    val id: String,
    val imageUrl: ImageUrl,
    val contentDescription: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val title: String,
    val subtitle: String
)
