/*
 * Holds carousel item data, whose image URL is non-null, unlike the list item models.
 */
package app.ui.model

import app.action.CardAction
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import java.math.BigDecimal

/**
 * The delivery option and the delivery fee are both nullable.
 */
data class ZentaTroCarouselItemModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val available: Boolean,
    val imageUrl: ImageUrl,
    val deliveryMethod: DeliveryOption?,
    val currencyCode: String,
    val deliveryFee: BigDecimal?,
    val isFavorite: Boolean
)
