/*
 * Immutable data for one merchant entry: identity, action, rating, delivery fee details, flags and
 * layout info, compared by value as a data class.
 */
package app.ui.model

import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.contextmessage.DeliveryFeeType
import app.model2.DeliveryOption
import app.model2.LayoutInfoModel
import app.payment2.ImageUrl
import java.math.BigDecimal

/**
 * Id, action, name, currency and every Boolean flag except isFavorite are required, while the
 * image, rating, context message, fee type, fee, method and layout may be null.
 */
data class MerchantGroceryItemModel(
    val id: String,
    val action: CardAction,
    val imageUrl: ImageUrl?,
    val name: String,
    val available: Boolean,
    val userRating: Float?,
    val currency: String,
    val contextMessage: ContextMessageModel?,
    val isNew: Boolean,
    val isSuperRestaurant: Boolean,
    val supportsTracking: Boolean,
    val supportsIFoodDelivery: Boolean,
    val isIfoodDelivery: Boolean,
    val deliveryFeeType: DeliveryFeeType?,
    val deliveryFee: BigDecimal?,
    val deliveryMethod: DeliveryOption?,
    val isFavorite: Boolean?,
    val layoutInfo: LayoutInfoModel?,
)
