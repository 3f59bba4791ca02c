package app.mosaic2

import app.action.CardAction
import app.payment2.ImageUrl

/**
 * One mosaic tile as the response mapper builds it: title or image may be absent, never both.
 */
data class MosaicItemModel(
    val itemId: String,
    val imageUrl: ImageUrl?,
    val title: String?,
    val contentDescription: String?,
    val mosaicSize: MosaicSize,
    val action: CardAction
)
