/*
 * Immutable data for one merchant menu item card. Name, pricing, currency code and click action
 * are required, while description, portion size, icons, tags and image may be null.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl
import br.com.miretec.core.domain.model.pricing.PricingModel

data class MerchantMenuItemContentCardModel(
    val id: String,
    val name: String,
    val description: String?,
    val portionSize: PortionSizeMerchantMenuItemCardModel?,
    val roundIcons: List<MerchantMenuItemCardModel>?,
    val promotionalTag: PromotionalTagModel?,
    val pricing: PricingModel,
    val highlightTag: HighlightTagMerchantMenuItemCardModel?,
    val imageUrl: ImageUrl?,
    val currencyCode: String,
    val action: CardAction
)
