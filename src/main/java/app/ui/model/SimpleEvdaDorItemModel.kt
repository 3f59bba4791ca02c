/*
 * Holds list item data with a tap action, an availability flag, an optional logo and subtitle, and
 * a nullable isFavorite.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class SimpleEvdaDorItemModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val available: Boolean,
    val logoUrl: ImageUrl?,
    val subtitle: String?,
    val isFavorite: Boolean?
)
