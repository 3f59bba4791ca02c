/*
 * Immutable merchant tile data where logo, delivery fee and delivery method may each be null, so
 * readers must handle their absence.
 */
package app.ui.model

import app.action.CardAction
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import java.math.BigDecimal

data class MerchantTileModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val logoUrl: ImageUrl?,

    val deliveryFee: BigDecimal?,

    val deliveryMethod: DeliveryOption?
)
