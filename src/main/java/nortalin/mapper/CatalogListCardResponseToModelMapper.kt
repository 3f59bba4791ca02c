/*
 * Turns a catalog item list card response into a CatalogItemListCardModel, or into null when no
 * usable item remains. Each raw content entry is parsed into CatalogItemCardDataResponse and then
 * mapped to an item model, and entries that yield null at either step are dropped. A card with at
 * least one item gets its id, content description and optional mapped header. Otherwise the card's
 * error is logged to the ErrorLogger with its id, type and section.
 */
package nortalin.mapper

import app.checkout.factory3.CardDataParser
import app.cards.model.CatalogItemListCardModel
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.ui.model.ItemCardModel
import br.com.miretec.nortalin.data.response.card.CatalogItemListCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCardDataResponse
import catalog.card.mapper.CatalogItemCardMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

class CatalogListCardResponseToModelMapper(
    catalogItemCardDataResponseToModelMapper: CatalogItemCardMapper,
    cardDataParser: CardDataParser,
    dynamicContentInvalidParamsStorage: ErrorLogger,
    cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<CatalogItemListCardResponse> {

    private val catalogItemDataMapper = catalogItemCardDataResponseToModelMapper
    private val cardDataParser = cardDataParser
    private val invalidParamsStorage = dynamicContentInvalidParamsStorage
    private val cardHeaderMapper = cardHeaderResponseToModelMapper

    override fun mapCard(
        cardResponse: CatalogItemListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): CatalogItemListCardModel? {
        // The card type is passed as the content key for parsing, and any entry the parser returns
        // null for is silently skipped.
        val usableContentItemCards = cardResponse.data.contents
            .mapNotNull {
                cardDataParser.parseCardData<CatalogItemCardDataResponse>(
                    cardDataJson = it,
                    classType = CatalogItemCardDataResponse::class.java,
                    cardContentKey = cardResponse.cardType
                )
            }

        val catalogItems = usableContentItemCards.toCatalogItemModels(
            baseImageUrl = baseImageUrl,
            cardType = cardResponse.cardType
        )

        // Emptiness is checked after both filtering steps, so a card whose contents all fail
        // parsing or mapping counts as empty here.
        return if (catalogItems.isNotEmpty()) {
            CatalogItemListCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let { cardHeaderResponse ->
                    cardHeaderMapper.map(
                        cardHeaderDataResponse = cardHeaderResponse,
                        cardId = cardResponse.id,
                        cardContentType = cardResponse.cardType
                    )
                },
                catalogItems = catalogItems
            )
        } else {
            // Distinguishes why no items remain. For example, three contents that all fail parsing
            // log InvalidContentsException at the default level, while zero contents log
            // CardEmptyException at Info.
            if (cardResponse.data.contents.isNotEmpty()) {
                invalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.cardType,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                invalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.cardType,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }

            // Returning null signals the caller that this card produces no model.
            null
        }
    }

    /**
     * The item mapper may return null for an entry, and those entries are dropped while the
     * remaining items keep their order.
     */
    private fun List<CatalogItemCardDataResponse>.toCatalogItemModels(
        baseImageUrl: String,
        cardType: String
    ): List<ItemCardModel> = mapNotNull {
        catalogItemDataMapper.toCardModel(
            from = it,
            baseImageUrl = baseImageUrl,
            cardType = cardType
        )
    }
}
