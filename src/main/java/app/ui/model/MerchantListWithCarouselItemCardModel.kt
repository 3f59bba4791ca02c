/*
 * Holds the data for one merchant card in a list with a carousel: id, optional image, CardAction,
 * name, availability, currency, optional context message and pricing.
 */
package app.ui.model

import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.payment2.ImageUrl
import br.com.miretec.core.domain.model.pricing.PricingModel

data class MerchantListWithCarouselItemCardModel(
    val id: String,
    val imageUrl: ImageUrl?,
    val action: CardAction,
    val name: String,
    val available: Boolean,
    val currency: String,
    val contextMessage: ContextMessageModel?,
    val pricing: PricingModel
)
