/*
 * Builds a carousel card model from a backend card response. Each raw content entry is parsed into
 * item data, and its action is mapped. Each survivor becomes a content model with an image, a
 * price and a currency. A card is returned only if at least one item survives. Otherwise the
 * mapper returns null and reports to the error logger why the card was dropped.
 */
package app.nortalin.mapping2

import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.cards.model.SimpleCatalogItemCarouselCardModel
import app.ui.model.Pricing
import app.ui.model.SimpleCatalogItemCarouselContentCardModel
import br.com.miretec.nortalin.data.response.card.SimpleCatalogItemCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import br.com.miretec.nortalin.data.response.card.data.PromotionalPricingResponse
import br.com.miretec.nortalin.data.response.card.data.RegularPricingResponse
import br.com.miretec.nortalin.data.response.card.data.ScalePricingResponse
import br.com.miretec.nortalin.data.response.card.data.SimpleCatalogItemContentCarouselCardDataResponse
import br.com.miretec.nortalin.data.response.card.data.VariablePricingResponse
import config.flavor.FlavorConfig
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import util.numeric.fromCents

/**
 * Maps a simple catalog item carousel card response.
 *
 * @param cardHeaderResponseToModelMapper Maps the header of the card response.
 * @param cardDataParser Parses each item of the card data.
 * @param cardActionToUIMapper Maps the action of each item.
 * @param dynamicContentInvalidParamsStorage Stores invalid card parameters.
 * @param babel Provides the default currency.
 */
class CarouselCardMapper (
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val cardDataParser: CardDataParser,
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val babel: FlavorConfig
) : CardResponseMapper<SimpleCatalogItemCarouselCardResponse> {

    /**
     * Reduces every pricing variant to just its unit price. Each branch converts the raw amount
     * with `fromCents` in the given currency, so promotional or scale details are not carried
     * over.
     */
    private fun mapPricing(pricing: CardDataResponse, currency: String): Pricing {
        // Used as an expression with no `else`, so a new pricing variant must be added here before
        // this compiles.
        return when (pricing) {
            is RegularPricingResponse -> Pricing(unitPrice = pricing.unitPrice.fromCents(currency))
            is VariablePricingResponse -> Pricing(unitPrice = pricing.unitPrice.fromCents(currency))
            is PromotionalPricingResponse -> Pricing(unitPrice = pricing.unitPrice.fromCents(currency))
            is ScalePricingResponse  -> Pricing(unitPrice = pricing.unitPrice.fromCents(currency))
        }
    }

    /**
     * `baseImageUrl` becomes the base of every item image. `sectionId` is used only when reporting
     * a dropped card.
     */
    override fun mapCard(
        cardResponse: SimpleCatalogItemCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): SimpleCatalogItemCarouselCardModel? {
        // `mapNotNull` silently drops contents that `parseCardData` cannot parse into the carousel
        // item type.
        val itemIds = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(
                it,
                SimpleCatalogItemContentCarouselCardDataResponse::class.java,
                cardResponse.label
            )
        }

        // Filled only by items whose action maps, so its size can be smaller than `itemIds`.
        val contentCards = mutableListOf<SimpleCatalogItemCarouselContentCardModel>()

        // An item is skipped when its action is null or the action mapper returns null for it. The
        // header title, if any, goes to the action mapper. The item's own currency wins, and the
        // flavor's default currency is used only when it is null.
        itemIds.forEach { item ->
            item.action?.let { cardActionToUIMapper.mapFrom(it, cardResponse.data.header?.title) }?.let { action ->
                val currency = item.currency ?: babel.currencyCode

                // The same currency string is stored on the model and used for the price. This
                // keeps the later price formatting consistent with the conversion.
                contentCards.add(
                    SimpleCatalogItemCarouselContentCardModel(
                        id = item.id,
                        imageUrl =  ImageUrl(
                            baseUrl = baseImageUrl, imageUrlType = ImageUrlType.DefaultUrl(item.imageUrl), provider = "backend"
                        ),
                        action = action,
                        pricing = mapPricing(item.pricing, currency),
                        name = item.name,
                        currency = currency
                    )
                )
            }
        }

        // Example: three raw contents, one unparseable and one with a null action, leave one
        // content model, so the card is still returned.
        return if (contentCards.isNotEmpty()) {
            // The card is only mapped when at least one content was mapped
            SimpleCatalogItemCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let {
                    cardHeaderResponseToModelMapper.map(
                        it,
                        cardId = cardResponse.id,
                        cardContentType = cardResponse.label
                    )
                },
                content = contentCards
            )
        } else {
            // Raw contents existed but all were dropped by parsing or action mapping, which is
            // logged as invalid contents at the logger's default severity.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, InvalidContentsException)
            } else {
                // The response had no contents at all, which is logged as an empty card at info
                // severity.
                dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, CardEmptyException, Severity.Info)
            }
            // A null tells the caller to leave this card out.
            null
        }
    }
}
