/*
 * Data for one payment method carousel item; the id, action and image are required, while every
 * text field may be null.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class PaymentMethodCarouselItemDataModel(
  val id: String,
  val action: CardAction,
  val imageUrl: ImageUrl,
  val title: String?,
  val subtitle: String?,
  val description: String?,
  val status: String?,
  val contentDescription: String?,
)
