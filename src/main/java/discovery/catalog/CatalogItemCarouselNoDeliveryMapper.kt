/*
 * Turns a no-delivery catalog carousel card response into a CatalogItemCarouselCardModel, or into
 * null when no item survives. Each raw content entry is parsed by CardDataParser into a
 * CatalogItemNoDeliveryResponse. mapCatalogItem then builds an ItemCardModel.NoDelivery from it,
 * and entries that fail either step are dropped. Items dropped for lacking a usable action are
 * recorded on the ErrorLogger as card keys. A card that ends up with no items is recorded as a
 * card error before null is returned.
 */
package discovery.catalog

import app.card.mapping.CardResponseMapper
import app.cards.model.CatalogItemCarouselCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import app.ui.model.ItemCardModel
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselNoDeliveryCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemNoDeliveryResponse
import config.flavor.FlavorConfig
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class CatalogItemCarouselNoDeliveryMapper(
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val cardActionToUIMapper: ActionMapper,
    private val pricingResponseToModelMapper: PricingModelMapper,
    private val babel: FlavorConfig,
) : CardResponseMapper<CatalogItemCarouselNoDeliveryCardResponse> {
    /**
     * Example: three contents where one fails parsing and two lack an action leave an empty list,
     * so the run branch logs InvalidContentsException and returns null.
     */
    override fun mapCard(
        cardResponse: CatalogItemCarouselNoDeliveryCardResponse,
        baseImageUrl: String,
        sectionId: String
    ) = cardResponse.data.contents
        .mapNotNull { cardDataParser.parseCardData(it, CatalogItemNoDeliveryResponse::class.java, cardResponse.label) }
        .mapNotNull { mapCatalogItem(it, baseImageUrl, cardResponse.label, cardResponse.data.header?.title) }
        .takeIf { it.isNotEmpty() }
        ?.let {
            // The header is mapped only when the response carries one; its title was already
            // passed as action context to each item.
            CatalogItemCarouselCardModel(
                id = cardResponse.id,
                catalogItems = it,
                header = cardResponse.data.header?.let { headerResponse ->
                    cardHeaderResponseToModelMapper.map(headerResponse, cardResponse.id, cardResponse.label)
                },
                contentDescription = cardResponse.data.contentDescription
            )
        }
        ?: run {
            // Contents that were present but all dropped are reported as InvalidContentsException
            // at the logger's default level; contents that were empty from the start are reported
            // only at Info level.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
            null
        }

    /**
     * Returns null unless the item has an action that ActionMapper maps, with the carousel header
     * title passed as context for that action. The item's own currency wins over the flavor's
     * default, and the same resolved code feeds the pricing model.
     */
    private fun mapCatalogItem(
        data: CatalogItemNoDeliveryResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?,
    ): ItemCardModel? =
        data.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }
            ?.let { action ->
                ItemCardModel.NoDelivery(
                    id = data.id,
                    action = action,
                    available = data.available,
                    availabilityMessage = data.availabilityMessage,
                    currencyCode = data.currency ?: babel.currencyCode,
                    name = data.name,
                    itemImageUrl = data.itemImageUrl?.let {
                        // Image models are built only when the URL is present, and are resolved
                        // against the section's baseImageUrl.
                        ImageUrl(
                            baseUrl = baseImageUrl,
                            imageUrlType = ImageUrlType.DefaultUrl(it),
                            provider = "backend"
                        )
                    },
                    merchantImageUrl = data.merchantImageUrl?.let {
                        ImageUrl(
                            baseUrl = baseImageUrl,
                            imageUrlType = ImageUrlType.DefaultUrl(it),
                            provider = "backend"
                        )
                    },
                    pricingModel = pricingResponseToModelMapper.toPricingModel((data.pricing), data.currency ?: babel.currencyCode),
                )
            } ?: run {
            // Items without a valid action are recorded as invalid params
            dynamicContentInvalidParamsStorage.addCardKey(cardContentKey = cardType, id = data.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardContentKey = cardType, id = data.action ?: "")
            // Returning null drops the item from the carousel in mapCard.
            null
        }
}
