/*
 * Builds an image grid card from a raw card response in two filtering passes. First the raw JSON
 * items are parsed into typed items, then each typed item is mapped to a content model, and
 * failures in either pass are dropped. The card label serves as the card type for both parsing and
 * logging. If nothing survives, an empty-card error is logged and null is returned instead of a
 * card.
 */
package discovery.cards.mapper

import app.base.ItemSummary
import app.cards.model.ImageGridCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.ui.model.ImageGridCardContentModel
import br.com.miretec.nortalin.data.response.card.ImageGridCardResponse
import br.com.miretec.nortalin.data.response.card.data.ImageCardGridDataItemResponse
import domain.errors.CardEmptyException

class ImageGridCardParser(
    private val cardDataParser: CardDataParser,
    private val dataItemMapper: CardDataItemMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<ImageGridCardResponse> {
    override fun mapCard(
        cardResponse: ImageGridCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        val parsedData = parseDataItems(cardResponse)
        val mappedData = mapDataItems(parsedData, baseImageUrl, cardResponse.label)
        // Example: with three raw items, where one fails to parse and one lacks a mappable action,
        // the result is a card with one entry; if all three fail, the card is null.
        return when (mappedData.isNotEmpty()) {
            true -> ImageGridCardModel(id = cardResponse.id, content = mappedData)
            false -> {
                reportError(cardResponse.id, sectionId, cardResponse.label)
                null
            }
        }
    }

    private fun parseDataItems(cardResponse: ImageGridCardResponse): List<ImageCardGridDataItemResponse> =
        cardResponse.data.items
            .mapNotNull { cardDataParser.parseCardData(
                cardDataJson = it,
                classType = ImageCardGridDataItemResponse::class.java,
                cardContentKey = cardResponse.label)
            }

    private fun mapDataItems(
        dataItems: List<ImageCardGridDataItemResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<ImageGridCardContentModel> = dataItems.mapNotNull {
        // Items dropped here have already been logged by the item mapper, so reportError only adds
        // a card-level error on top.
        dataItemMapper.mapCard(it, baseImageUrl, cardType)
    }

    private fun reportError(cardId: String, sectionId: String, cardType: String) {
        dynamicContentInvalidParamsStorage.addCardError(
            entryId = cardId,
            cardType = cardType,
            sectionId = sectionId,
            throwable = CardEmptyException,
            level = Severity.Error
        )
    }
}
