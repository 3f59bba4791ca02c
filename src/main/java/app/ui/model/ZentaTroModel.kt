/*
 * Immutable card data with availability, a required main category, and optional delivery time,
 * image and context message.
 */
package app.ui.model

import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.delivery.DeliveryTime
import app.payment2.ImageUrl

/**
 * A null averageRating or isFavorite stands apart from zero or false.
 */
data class ZentaTroModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val available: Boolean,
    val deliveryTime: DeliveryTime?,

    val isNew: Boolean,
    val contextMessage: ContextMessageModel?,

    val imageUrl: ImageUrl?,

    val mainCategory: String,

    val averageRating: Float?,
    val isFavorite: Boolean?
)
