/*
 * Holds the display data for one merchant card in a list, pairing merchant details such as
 * delivery fee, rating and badges with the carousel of item cards in items; as a data class,
 * equality and copy cover every constructor field, that list included.
 */
package app.ui.model

import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.imageload.DeliveryMode2
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import java.math.BigDecimal

data class MerchantListWithCarouselCardModel(
    val id: String,
    val action: CardAction,
    val available: Boolean,
    val currency: String,
    val distance: Float?,
    val deliveryMethod: DeliveryOption?,
    val deliveryFee: BigDecimal?,
    val deliveryModeType: DeliveryMode2?,
    val logoUrl: ImageUrl?,
    val name: String,
    val userRating: Float,
    val isNew: Boolean,
    val isFavorite: Boolean,
    val isSuperMerchant: Boolean,
    val contextMessage: ContextMessageModel?,
    val items: List<MerchantListWithCarouselItemCardModel>
)
