/*
 * Carousel entry data, where leftTile is always required and rightTile may be null.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class MerchantGroupedCarouselContentModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val imageUrl: ImageUrl?,
    val leftTile: EvdaDorTileModel,
    val rightTile: EvdaDorTileModel?,
)
