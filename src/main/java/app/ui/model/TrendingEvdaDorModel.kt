/*
 * Data for one trending item with two required images, content and logo, plus an optional title,
 * description, price and content description.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class TrendingEvdaDorModel(
  val id: String,
  val action: CardAction,
  val contentImageUrl: ImageUrl,
  val logoImageUrl: ImageUrl,
  val title: String?,
  val description: String?,
  val price: String?,
  val contentDescription: String?,
)
