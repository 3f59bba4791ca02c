/*
 * Content of an image banner: the image, its accessibility description, the tap action and the
 * click analytics action.
 */
package card.imagebanner

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

data class ImageBannerCardData(
    val imageUrl: ImageUrl,
    val contentDescription: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction
) : CardData
