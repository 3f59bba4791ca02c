package app.bigbannercarousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

/**
 * One banner of a big-banner carousel: its image, the action a tap runs and the analytics of
 * that tap.
 */
data class BigBannerCarouselItem(
    val id: String,
    val imgUrl: ImageUrl,
    val contentDescription: String?,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
)
