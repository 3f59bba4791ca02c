/*
 * Immutable card data pairing a title and image with its action.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class BelneRioModel(
    val id: String,
    val action: CardAction,
    val title: String,
    val contentDescription: String?,
    val imageUrl: ImageUrl
)
