/*
 * Carries one merchant's listing data: its identity, tap action, availability, flags for supported
 * delivery, takeout, scheduling, tracking and pickup, plus an optional rating, distance, fee, logo
 * and context message.
 */
package app.ui.model

import ads.CardAdsModel
import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.contextmessage.DeliveryFeeType
import app.imageload.DeliveryMode2
import app.model2.DeliveryOption
import app.model2.LayoutInfoModel
import app.payment2.ImageUrl
import java.math.BigDecimal

/**
 * Only the last two fields default to null; every other field must be passed explicitly, including
 * the nullable ones.
 */
data class MerchantItemModel(
    val id: String,
    val action: CardAction,
    val name: String,
    val available: Boolean,
    val currencyCode: String,
    val isNew: Boolean,
    val isSuperRestaurant: Boolean,
    val supportsDelivery: Boolean,
    val supportsTakeout: Boolean,
    val supportsScheduling: Boolean,
    val supportsTracking: Boolean,
    val supportsIFoodDelivery: Boolean,
    val supportsPickupArea: Boolean,
    val contextMessage: ContextMessageModel?,
    val logoUrl: ImageUrl?,
    val distance: Float?,
    val mainCategory: String?,
    val averageRating: Float?,
    val deliveryFeeType: DeliveryFeeType?,
    val deliveryFee: BigDecimal?,
    val deliveryMethod: DeliveryOption?,
    val deliveryModeType: DeliveryMode2?,
    val isFavorite: Boolean?,
    val layoutInfo: LayoutInfoModel? = null,
    val cardAdsModel: CardAdsModel? = null
)
