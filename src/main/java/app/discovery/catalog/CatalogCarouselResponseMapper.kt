/*
 * Turns a catalog carousel card response into a carousel card model, or null when no item survives
 * mapping. Each raw content entry is first parsed into item data, and each parsed item is then
 * mapped to an item card model. Entries that fail either step are dropped. When nothing remains,
 * an error is logged against the card id, label and section.
 */
package app.discovery.catalog

import app.cards.model.CatalogItemCarouselCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.ui.model.ItemCardModel
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCardDataResponse
import app.card.mapping.CardResponseMapper
import catalog.card.mapper.CatalogItemCardMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class CatalogCarouselResponseMapper(
    private val cardDataParser: CardDataParser,
    private val catalogItemCardDataResponseToModelMapper: CatalogItemCardMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
) : CardResponseMapper<CatalogItemCarouselCardResponse> {

    override fun mapCard(
        cardResponse: CatalogItemCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): CatalogItemCarouselCardModel? {
        // Entries the parser returns null for are skipped, so this list can be shorter than the
        // raw contents.
        val catalogItems = cardResponse.data.contents
            .mapNotNull { candidate ->
                cardDataParser.parseCardData(cardDataJson = candidate, CatalogItemCardDataResponse::class.java, cardResponse.label)
            }

        val model = mapCatalogItems(
            contents = catalogItems,
            baseImageUrl = baseImageUrl,
            cardType = cardResponse.label,
            contextTitle = cardResponse.data.header?.title
        )

        // An empty item list gives null rather than a card with no items. The header is mapped
        // only when the response carries one.
        val cardModelMapped = model.takeIf { it.isNotEmpty() }
            ?.let { filtered ->
                CatalogItemCarouselCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let { header ->
                        cardHeaderResponseToModelMapper.map(
                            cardHeaderDataResponse = header,
                            cardId = cardResponse.id,
                            cardContentType = cardResponse.label
                        )
                    },
                    catalogItems = filtered
                )
            }

        // Both branches log only when no card was produced, and the reason depends on the raw
        // contents.
        if (cardModelMapped == null) {
            // For example, three raw entries with none parsing or mapping count as invalid
            // contents and are logged without a level argument.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                // A response with no contents at all is logged as an empty card at Info level.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
        }

        return cardModelMapped
    }

    /**
     * Each parsed item is mapped with the header title as its context title, and items the mapper
     * returns null for are dropped.
     */
    private fun mapCatalogItems(
        contents: List<CatalogItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): List<ItemCardModel> = contents.mapNotNull {
        catalogItemCardDataResponseToModelMapper.toCardModel(it, baseImageUrl, cardType, contextTitle)
    }
}
