/*
 * Converts a CatalogPromotionalItemsCarouselCardModel into the single display card that the
 * carousel view binds. Header text, images and actions are copied across unchanged. Prices and
 * delivery fees become display strings through Prices.format and the StringResolver. Each item
 * also gets a CardContentClickAction that carries its card, section and position for click
 * analytics.
 */
package app.discovery.carousel

import app.action2.CardContentClickAction
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogPromotionalItemsCarouselCardModel
import app.card.core.Card
import app.carousel3.CarouselHeader
import app.resources.AppResources.AppStringResources
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import catalog.carousel.model.CatalogPromotionalItemsCarouselCard
import catalog.carousel.model.CatalogPromotionalItemsCarouselCardData
import catalog.carousel.model.CatalogPromotionalItemsCarouselCardDataItems
import catalog.carousel.model.CatalogPromotionalItemsCarouselCardDeliveryInfo
import catalog.carousel.model.CatalogPromotionalItemsCarouselCardPricing

class CarouselSectionMapper(
    private val stringResourceProvider: StringResolver,
) : CardModelMapper<CatalogPromotionalItemsCarouselCardModel> {

    /**
     * Always returns a one-element list. A null sectionId becomes an empty string in the card and
     * in every item's analytics. A missing header gives an empty title and description with no
     * see-more action. Each item's analytics position is its zero-based index in from.items.
     */
    override fun map(from: CatalogPromotionalItemsCarouselCardModel, sectionId: String?): List<Card> {
        return listOf(
            CatalogPromotionalItemsCarouselCard(
                cardId = from.id,
                sectionId = sectionId.orEmpty(),
                content = CatalogPromotionalItemsCarouselCardData(
                    header = CarouselHeader(
                        title = from.header?.title.orEmpty(),
                        description = from.header?.description.orEmpty(),
                        action = from.header?.seeMoreAction
                    ),
                    contentDescription = from.contentDescription,
                    items = from.items.mapIndexed { index, it ->
                        CatalogPromotionalItemsCarouselCardDataItems(
                            id = it.id,
                            action = it.action,
                            contentDescription = it.contentDescription,
                            title = it.title,
                            merchantImageUrl = it.merchantImageUrl,
                            catalogItemImageUrl = it.catalogItemImageUrl,
                            cardClickAnalytics = CardContentClickAction(
                                id = it.id,
                                cardId = from.id,
                                sectionId = sectionId.orEmpty(),
                                position = index,
                                action = it.action.actionType
                            ),
                            pricing = CatalogPromotionalItemsCarouselCardPricing(
                                unitPrice = Prices.format(it.pricing.unitPrice.toBigDecimal(), it.pricing.currency),
                                discountPercentage = it.pricing.discountPercentage,
                                currency = it.pricing.currency
                            ),
                            deliveryInfo = CatalogPromotionalItemsCarouselCardDeliveryInfo(
                                fee = formatFee(it.deliveryInfo.fee, it.pricing.currency),
                                isFree = !(it.deliveryInfo.fee > 0),
                                timeMaxMinutes = it.deliveryInfo.timeMaxMinutes,
                                timeMinMinutes = it.deliveryInfo.timeMinMinutes
                            )

                        )
                    }
                )
            )
        )
    }

    /**
     * A fee above zero is formatted with Prices.format in the item's pricing currency. A fee of
     * 0.0, or any negative fee, gets the free_delivery string instead. map sets isFree with the
     * same fee > 0 test, so the flag and the text agree.
     */
    private fun formatFee(fee: Double, currency: String) = if (fee > 0) {
        Prices.format(fee.toBigDecimal(), currency)
    } else {
        stringResourceProvider.getString(AppStringResources.free_delivery)
    }
}
