/*
 * Turns a catalog-item list card response into a CatalogItemListCardModel, or into null plus a
 * recorded card error. Each raw entry is first parsed by CardDataParser, then the parsed items are
 * mapped by CatalogItemCardMapper, with the header title as context. A card is built only when at
 * least one item survives both steps. Otherwise ErrorLogger records InvalidContentsException when
 * the response had entries, or CardEmptyException at Info level when it had none.
 */
package app.factory.presenter

import app.card.mapping.CardResponseMapper
import app.cards.model.CatalogItemListCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.pricing.mapper2.CatalogItemCardMapper
import app.ui.model.ItemCardModel
import br.com.miretec.nortalin.data.response.card.CatalogItemListV2CardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemV2CardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class CatalogItemListCardMapper(
        private val catalogItemCardDataResponseToModelMapper: CatalogItemCardMapper,
        private val cardDataParser: CardDataParser,
        private val dynamicContentInvalidParamsStorage: ErrorLogger,
        private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<CatalogItemListV2CardResponse> {

    override fun mapCard(cardResponse: CatalogItemListV2CardResponse, baseImageUrl: String, sectionId: String): CatalogItemListCardModel? =
            cardResponse.data.catalogItems.mapNotNull {
                // mapNotNull drops entries the parser returns null for, so 3 raw entries with 1
                // unparseable continue as 2.
                cardDataParser.parseCardData<CatalogItemV2CardDataResponse>(it, CatalogItemV2CardDataResponse::class.java, cardResponse.cardType)
            }.let { catalogItems ->
                val cardType = cardResponse.cardType
                val header = cardResponse.data.header
                // The header title is passed to every item as its context title; it is null when
                // the card has no header.
                val catalogItemModels = mapCatalogItems(catalogItems, baseImageUrl, cardType, header?.title)
                when {
                    catalogItemModels.isNotEmpty() -> CatalogItemListCardModel(
                            id = cardResponse.id,
                            contentDescription = cardResponse.data.contentDescription,
                            header = header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardType) },
                            catalogItems = catalogItemModels
                    )
                    // Reached when raw entries existed but none survived parsing or item mapping,
                    // for example 2 entries both rejected; the error is logged at the logger's
                    // default severity.
                    cardResponse.data.catalogItems.isNotEmpty() -> {
                        dynamicContentInvalidParamsStorage.addCardError(
                                entryId = cardResponse.id,
                                cardType = cardType,
                                sectionId = sectionId,
                                throwable = InvalidContentsException
                        )
                        null
                    }
                    else -> {
                        // The response had no entries at all, so an empty card is treated as
                        // informational rather than as invalid content.
                        dynamicContentInvalidParamsStorage.addCardError(
                                entryId = cardResponse.id,
                                cardType = cardType,
                                sectionId = sectionId,
                                throwable = CardEmptyException,
                                level = Severity.Info
                        )
                        null
                    }
                }
            }

    /**
     * Items the item mapper returns null for are dropped, so the result can be shorter than
     * contents or empty.
     */
    private fun mapCatalogItems(contents: List<CatalogItemV2CardDataResponse>, baseImageUrl: String, cardType: String, contextTitle: String?): List<ItemCardModel> =
            contents.mapNotNull { catalogItemCardDataResponseToModelMapper.mapToCardModel(it, baseImageUrl, cardType, contextTitle) }
}
