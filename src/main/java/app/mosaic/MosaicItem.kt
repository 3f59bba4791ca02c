/*
 * Describes one mosaic tile: an optional title, image and content description, plus its click
 * action, click analytics and size.
 */
package app.mosaic

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl
import app.mosaic2.MosaicSize

data class MosaicItem(
    val id: String,
    val title: String?,
    val imgUrl: ImageUrl?,
    val contentDescription: String?,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val size: MosaicSize
)
