/*
 * Holds the display data for one catalog item card: prices, discount, delivery, images, rating and
 * promotion message, plus the action and the analytics event for a click.
 */
package catalog3

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl
import app.ui.model.ContextMessagePromotionModel

data class CatalogItemListV3CardData(
    val id: String,
    val action: CardAction,
    val cardActionAnalytics: CardContentClickAction,
    val available: Boolean,
    val currency: String,
    val name: String,
    val description: String?,
    val unitPrice: String,
    val originalUnitPrice: String?,
    val discountPercentage: String?,
    val givesFreeDelivery: Boolean?,
    val itemImageUrl: ImageUrl?,
    val tagImageUrl: ImageUrl?,
    val merchantImageUrl: ImageUrl?,
    val deliveryTimeText: String,
    val deliveryFee: String,
    val rating: Float?,
    val shouldShowDiscountPercentage: Boolean?,
    val contextMessage: ContextMessagePromotionModel?,
) : CardData
