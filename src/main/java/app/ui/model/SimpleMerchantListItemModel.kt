/*
 * Holds merchant list row data: an id, a name, a tap action, and an optional logo and subtitle.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class SimpleMerchantListItemModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val logoUrl: ImageUrl?,
    val subtitle: String?
)
