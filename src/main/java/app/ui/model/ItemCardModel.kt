/*
 * Describes the item cards a list can show as a closed set of three immutable variants that share
 * identity, click action, availability, naming, images and pricing through one sealed base. Each
 * variant repeats every base argument in its own constructor and forwards it upward, so the
 * variant's own parameters decide equality, hashing and copy. Default and WithRating also carry
 * delivery fee data and implement Schedulable, while NoDelivery carries none, so code that needs a
 * delivery time checks for Schedulable first.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl
import app.contextmessage.DeliveryFeeType
import br.com.miretec.core.domain.model.pricing.PricingModel
import java.math.BigDecimal
import app.delivery.DeliveryTime

/**
 * The base keeps availabilityMessage and both image URLs private, so each subclass declares its
 * own public property under the same name to expose them; a when over the three variants needs no
 * else branch because the class is sealed.
 */
sealed class ItemCardModel(
    open val id: String,
    open val action: CardAction,
    open val available: Boolean,
    private val availabilityMessage: String?,
    open val currencyCode: String,
    open val name: String,
    private val itemImageUrl: ImageUrl?,
    private val merchantImageUrl: ImageUrl?,
    open val pricingModel: PricingModel
) {

    /**
     * Only this variant carries a nullable description next to the delivery fields.
     */
    data class Default(
        override val id: String,
        override val action: CardAction,
        override val available: Boolean,
        val availabilityMessage: String?,
        override val currencyCode: String,
        override val name: String,
        val itemImageUrl: ImageUrl?,
        val merchantImageUrl: ImageUrl?,
        override val pricingModel: PricingModel,
        override val availableForScheduling: Boolean,
        override val deliveryTime: DeliveryTime?,
        val deliveryFeeType: DeliveryFeeType?,
        val deliveryFee: BigDecimal?,
        val givesFreeDelivery: Boolean,
        val description: String?
    ) : ItemCardModel(
        id,
        action,
        available,
        availabilityMessage,
        currencyCode,
        name,
        itemImageUrl,
        merchantImageUrl,
        pricingModel
    ), Schedulable

    /**
     * Swaps Default's description for a nullable averageRating; its other fields match Default.
     */
    data class WithRating(
        override val id: String,
        override val action: CardAction,
        override val available: Boolean,
        val availabilityMessage: String?,
        override val currencyCode: String,
        override val name: String,
        val itemImageUrl: ImageUrl?,
        val merchantImageUrl: ImageUrl?,
        override val pricingModel: PricingModel,
        override val availableForScheduling: Boolean,
        override val deliveryTime: DeliveryTime?,
        val deliveryFeeType: DeliveryFeeType?,
        val deliveryFee: BigDecimal?,
        val givesFreeDelivery: Boolean,
        val averageRating: Float?,
    ) : ItemCardModel(
        id,
        action,
        available,
        availabilityMessage,
        currencyCode,
        name,
        itemImageUrl,
        merchantImageUrl,
        pricingModel
    ), Schedulable

    /**
     * Has no scheduling or delivery fields and does not implement Schedulable.
     */
    data class NoDelivery(
        override val id: String,
        override val action: CardAction,
        override val available: Boolean,
        val availabilityMessage: String?,
        override val currencyCode: String,
        override val name: String,
        val itemImageUrl: ImageUrl?,
        val merchantImageUrl: ImageUrl?,
        override val pricingModel: PricingModel
    ) : ItemCardModel(
        id,
        action,
        available,
        availabilityMessage,
        currencyCode,
        name,
        itemImageUrl,
        merchantImageUrl,
        pricingModel
    )

    /**
     * Lets callers read scheduling availability and delivery time without caring whether the card
     * is Default or WithRating.
     */
    interface Schedulable {
        val availableForScheduling: Boolean
        val deliveryTime: DeliveryTime?
    }
}
