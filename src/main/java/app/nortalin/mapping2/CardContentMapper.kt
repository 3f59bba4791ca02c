/*
 * Turns already mapped carousel content models into the item view models the carousel shows. It
 * formats prices and attaches click analytics that identify each item by section, card and
 * position.
 */
package app.nortalin.mapping2

import app.action2.CardContentClickAction
import app.ui.model.SimpleCatalogItemCarouselContentCardModel
import br.com.miretec.core.model.Prices
import catalog.carousel2.CatalogSimpleItem
import config.flavor.FlavorConfig

/**
 * Maps the simple catalog item carousel item card content into carousel item models.
 *
 * @param babel Provides the price format setting.
 */
class CardContentMapper(
    private val babel: FlavorConfig
) {

    /**
     * Returns one item per content model, in the same order; empty content gives an empty list.
     */
    fun toCardItems(
        content: List<SimpleCatalogItemCarouselContentCardModel>,
        cardId: String,
        sectionId: String
    ): List<CatalogSimpleItem> {
        // `index` is zero-based, so the first item gets analytics position 0. Prices drop fraction
        // digits whenever the flavor's `isCountryRestricted` is true.
        return content.mapIndexed { index, it ->
            CatalogSimpleItem(
                id = it.id,
                imageUrl = it.imageUrl,
                unitPrice = Prices.format(
                    price = it.pricing.unitPrice,
                    currencyCode = it.currency,
                    ignoreFractionDigits = babel.isCountryRestricted
                ),
                name = it.name,
                action = it.action,
                cardActionAnalytics = CardContentClickAction(
                    sectionId = sectionId,
                    cardId = cardId,
                    id = it.id,
                    position = index,
                    action = it.action.actionType,
                )
            )
        }
    }
}
