/*
 * Converts a list-item card response into a card content model. Cent amounts become currency
 * values, and the optional image path is paired with the base image URL.
 */
package discovery.card2

import app.action.CardAction
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.BelmeVoItemCardContentModel
import br.com.miretec.nortalin.data.response.card.data.BelmeVoListItemCardDataResponse
import util.numeric.fromCents

class BelmeVoCardDataMapper : CatalogCardDataMapper {

    override fun map(
        from: BelmeVoListItemCardDataResponse,
        baseImageUrl: String,
        action: CardAction,
    ): BelmeVoItemCardContentModel {

        // When the response has no image path, no ImageUrl is built and the model carries null.
        val imageUrl = from.itemImageUrl
            ?.let {
                ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend")
            }

        val currency = from.pricing.currency
        // A blank colour theme becomes null, so later code needs only a null check. The original
        // price stays null when the response omits it.
        return BelmeVoItemCardContentModel(
            id = from.id,
            title = from.name,
            subTitle = from.description,
            imageUrl = imageUrl,
            unitPrice = from.pricing.unitPrice.fromCents(
                currencyCode = from.pricing.currency
            ),
            originalUnitPrice = from.pricing.originalUnitPrice?.fromCents(currencyCode = currency),
            discountPercentage = from.pricing.discountPercentage,
            currency = from.pricing.currency,
            action = action,
            colorTheme = from.colorTheme?.takeIf { it.isNotBlank() }
        )
    }
}
