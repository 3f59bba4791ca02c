package app.card2

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.imageload.ImageSource
import app.payment2.ImageUrl
import java.math.BigDecimal
import java.util.Locale

/**
 * One priced item of a catalog card, in the layout its variant picks: with a description, without
 * one, without delivery data, or with a rating.
 */
sealed class CardItem : CardData {
    abstract val itemId: String
    abstract val action: CardAction
    abstract val cardClickAnalytics: CardContentClickAction
    abstract val itemImageUrl: ImageUrl?
    abstract val imageWidth: Int
    abstract val imageHeight: Int
    abstract val merchantImageUrl: ImageUrl?
    abstract val shouldShowOverlay: Boolean
    abstract val notAvailableMessage: String?
    abstract val name: String
    abstract val isVariablePrice: Boolean
    abstract val priceValue: BigDecimal
    abstract val valueBeforeDiscount: BigDecimal?
    abstract val isPromotion: Boolean
    abstract val priceLocale: Locale
    abstract val currencyCode: String
    abstract val subtitle: String

    data class DescriptionCardItem(
        override val itemId: String,
        override val action: CardAction,
        override val cardClickAnalytics: CardContentClickAction,
        override val itemImageUrl: ImageUrl?,
        override val imageWidth: Int,
        override val imageHeight: Int,
        override val merchantImageUrl: ImageUrl?,
        override val shouldShowOverlay: Boolean,
        override val notAvailableMessage: String?,
        override val name: String,
        override val isVariablePrice: Boolean,
        override val priceValue: BigDecimal,
        override val valueBeforeDiscount: BigDecimal?,
        override val isPromotion: Boolean,
        val isAvailableForScheduling: Boolean,
        val feeTypeImageUrl: ImageSource?,
        val deliveryTime: IntRange?,
        val isGivesFreeDelivery: Boolean,
        override val priceLocale: Locale,
        override val currencyCode: String,
        val description: String?,
        override val subtitle: String,
        val deliveryTimeString: String?,
    ) : CardItem()

    data class DefaultCardItem(
        override val itemId: String,
        override val action: CardAction,
        override val cardClickAnalytics: CardContentClickAction,
        override val itemImageUrl: ImageUrl?,
        override val imageWidth: Int,
        override val imageHeight: Int,
        override val merchantImageUrl: ImageUrl?,
        override val shouldShowOverlay: Boolean,
        override val notAvailableMessage: String?,
        override val name: String,
        override val isVariablePrice: Boolean,
        override val priceValue: BigDecimal,
        override val valueBeforeDiscount: BigDecimal?,
        override val isPromotion: Boolean,
        val isAvailableForScheduling: Boolean,
        val feeTypeImageUrl: ImageSource?,
        val deliveryTime: IntRange?,
        val isGivesFreeDelivery: Boolean,
        override val priceLocale: Locale,
        override val currencyCode: String,
        override val subtitle: String,
        val deliveryTimeString: String?,
    ) : CardItem()

    /**
     * An item sold without delivery: no fee, delivery time or scheduling.
     */
    data class NoDeliveryCardItem(
        override val itemId: String,
        override val action: CardAction,
        override val cardClickAnalytics: CardContentClickAction,
        override val itemImageUrl: ImageUrl?,
        override val imageWidth: Int,
        override val imageHeight: Int,
        override val merchantImageUrl: ImageUrl?,
        override val shouldShowOverlay: Boolean,
        override val notAvailableMessage: String?,
        override val name: String,
        override val isVariablePrice: Boolean,
        override val priceValue: BigDecimal,
        override val valueBeforeDiscount: BigDecimal?,
        override val isPromotion: Boolean,
        override val priceLocale: Locale,
        override val currencyCode: String,
        override val subtitle: String,
    ) : CardItem()

    /**
     * Adds the item's rating, already formatted with one decimal; null hides it.
     */
    data class RatingCardItem(
        override val itemId: String,
        override val action: CardAction,
        override val cardClickAnalytics: CardContentClickAction,
        override val itemImageUrl: ImageUrl?,
        override val imageWidth: Int,
        override val imageHeight: Int,
        override val merchantImageUrl: ImageUrl?,
        override val shouldShowOverlay: Boolean,
        override val notAvailableMessage: String?,
        override val name: String,
        override val isVariablePrice: Boolean,
        override val priceValue: BigDecimal,
        override val valueBeforeDiscount: BigDecimal?,
        override val isPromotion: Boolean,
        override val priceLocale: Locale,
        override val currencyCode: String,
        val isAvailableForScheduling: Boolean,
        val feeTypeImageUrl: ImageSource?,
        val deliveryTime: IntRange?,
        val isGivesFreeDelivery: Boolean,
        val rating: String?,
        override val subtitle: String,
        val deliveryTimeString: String?,
    ) : CardItem()
}
