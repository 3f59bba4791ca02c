/*
 * Tile data made of an id, one image URL and a CardAction.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class EvdaDorTileModel(
    val id: String,
    val imageUrl: ImageUrl,
    val action: CardAction,
)
