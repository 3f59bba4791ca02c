/*
 * A closed set of context messages for a card, each with an optional text and icon, where the
 * subtype alone picks the tint and text colors from Colors.
 */
package app.imageload

import app.payment2.ImageUrl
import sharedresources.Colors

/**
 * Because the class is sealed, a when over it can cover all six subtypes without an else branch.
 * Equality only compares message and icon, since the colors are getters and not constructor
 * fields.
 */
sealed class ContextMessage {
    /**
     * Both message and icon may be null, and no subtype requires either to be set.
     */
    abstract val message: String?
    abstract val icon: ImageUrl?
    abstract val tintColorRes: Int
    abstract val textColorRes: Int

    data class Voucher(
        override val message: String?,
        override val icon: ImageUrl?,
    ) : ContextMessage() {
        /**
         * Voucher, DeliveryFee and GamifiedCartFixedDiscount all return the same promoTint and
         * promoText pair, so on screen they differ only by message and icon.
         */
        override val tintColorRes: Int get() = Colors.promoTint
        override val textColorRes: Int get() = Colors.promoText
    }

    /**
     * Loyalty, Subscription and CategoryPromotion each use their own tint and text pair, which no
     * other subtype shares.
     */
    data class Loyalty(
        override val message: String?,
        override val icon: ImageUrl?,
    ) : ContextMessage() {
        override val tintColorRes: Int get() = Colors.loyaltyTint
        override val textColorRes: Int get() = Colors.loyaltyText
    }

    data class DeliveryFee(
        override val message: String?,
        override val icon: ImageUrl?,
    ) : ContextMessage() {
        override val tintColorRes: Int get() = Colors.promoTint
        override val textColorRes: Int get() = Colors.promoText
    }

    data class Subscription(
        override val message: String?,
        override val icon: ImageUrl?,
    ) : ContextMessage() {
        override val tintColorRes: Int get() = Colors.subscriptionTint
        override val textColorRes: Int get() = Colors.subscriptionText
    }

    data class GamifiedCartFixedDiscount(
        override val message: String?,
        override val icon: ImageUrl?,
    ) : ContextMessage() {
        override val tintColorRes: Int get() = Colors.promoTint
        override val textColorRes: Int get() = Colors.promoText
    }

    data class CategoryPromotion(
        override val message: String?,
        override val icon: ImageUrl?,
    ) : ContextMessage() {
        override val tintColorRes: Int get() = Colors.categoryPromotionTint
        override val textColorRes: Int get() = Colors.categoryPromotionText
    }
}
