/*
 * Describes one carousel banner: its id, image URL, optional content description, and the
 * CardAction and click analytics attached to it.
 */
package app.awareness

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

data class AwarenessBannerCarouselItem(
    val id: String,
    val imgUrl: ImageUrl,
    val contentDescription: String?,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction
)
