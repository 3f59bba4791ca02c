/*
 * Holds the immutable data for one catalog item card, including its id, availability, the
 * CardAction it triggers, name, pricing, images, delivery details, rating and promotion message.
 */
package app.ui.model

import app.action.CardAction
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import br.com.miretec.core.domain.model.pricing.PricingModel
import java.math.BigDecimal

/**
 * All fields after name except pricing are nullable, so readers must handle their absence;
 * givesFreeDelivery can be true, false or null.
 */
data class CatalogItemV3Content(
    val id: String,
    val available: Boolean,
    val action: CardAction,
    val currency: String,
    val name: String,
    val description: String?,
    val pricing: PricingModel,
    val givesFreeDelivery: Boolean?,
    val itemImageUrl: ImageUrl?,
    val tagImageUrl: ImageUrl?,
    val merchantImageUrl: ImageUrl?,
    val deliveryInfo: DeliveryOption?,
    val deliveryFee: BigDecimal?,
    val rating: Float?,
    val contextMessage: ContextMessagePromotionModel?
)
