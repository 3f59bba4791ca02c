/*
 * Converts a catalog item carousel card response into a ShortCatalogItemCarouselCardModel, or into
 * null with an error recorded. mapCard first parses each raw content entry through cardDataParser.
 * It then hands the parsed entries to mapCatalogItems, which drops any entry the item mapper
 * rejects. A card is built only when at least one item survives. Otherwise the logger is told
 * whether the response had contents that all failed or had no contents at all.
 */
package app.di.checkout2

import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselV2CardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemV2CardDataResponse
import app.checkout.factory3.CardDataParser
import app.pricing.mapper2.CatalogItemCardMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.nortalin.mapping.CardHeaderMapper
import app.cards.model.ShortCatalogItemCarouselCardModel
import app.ui.model.ItemCardModel
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

class CatalogItemCarouselCardMapper(
    private val cardDataParser: CardDataParser,
    private val catalogItemCardDataResponseToModelMapper: CatalogItemCardMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<CatalogItemCarouselV2CardResponse> {

    /**
     * Keeps the order of the surviving entries and skips any entry for which mapToCardModel
     * returns null, so three inputs with one rejected give a two-item list.
     */
    private fun mapCatalogItems(
        contents: List<CatalogItemV2CardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): List<ItemCardModel> {
        return contents.mapNotNull { catalogItemCardDataResponseToModelMapper.mapToCardModel(it, baseImageUrl, cardType, contextTitle) }
    }

    override fun mapCard(cardResponse: CatalogItemCarouselV2CardResponse, baseImageUrl: String, sectionId: String): ShortCatalogItemCarouselCardModel? {
        val rawContents = cardResponse.data.contents
            .mapNotNull { cardDataParser.parseCardData(it, CatalogItemV2CardDataResponse::class.java, cardResponse.label) }
        // The card label is passed as the card type, and the header title, when present, as the
        // context title for every item.
        val contents = mapCatalogItems(rawContents, baseImageUrl, cardResponse.label, cardResponse.data.header?.title)
        val card = if (contents.isNotEmpty()) {
            ShortCatalogItemCarouselCardModel(
                cardId = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.label) },
                catalogItems = contents
            )
        } else {
            // Checks the unparsed list: if entries were present but none survived, it logs
            // InvalidContentsException at the default severity; if the list was empty, it logs
            // CardEmptyException at Info.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, InvalidContentsException)
            } else {
                dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, CardEmptyException, Severity.Info)
            }
            null
        }
        return card
    }
}
