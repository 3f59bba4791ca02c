/*
 * Data for a single image grid card: one required image and its tap action.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class ImageGridCardContentModel(
  val id: String,
  val contentDescription: String,
  val imageUrl: ImageUrl,
  val action: CardAction,
)
