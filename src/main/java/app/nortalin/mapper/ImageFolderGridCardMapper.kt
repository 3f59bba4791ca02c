/*
 * Builds an ImageFolderGridCardModel from a grid card response, or returns null after logging an
 * empty-card error. CardDataParser first parses each raw item into an
 * ImageFolderGridCardDataItemResponse and drops any it can't parse. Each remaining item then goes
 * through ImageFolderGridCardDataItemMapper, which drops and logs items whose action can't be
 * mapped.
 */
package app.nortalin.mapper

import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.ImageFolderGridCardModel
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.ui.model.ImageFolderGridCardContentModel
import br.com.miretec.nortalin.data.response.card.ImageFolderGridCardResponse
import br.com.miretec.nortalin.data.response.card.data.ImageFolderGridCardDataItemResponse
import domain.errors.CardEmptyException

class ImageFolderGridCardMapper(
    private val cardDataParser: CardDataParser,
    private val dataItemMapper: ImageFolderGridCardDataItemMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<ImageFolderGridCardResponse> {
    override fun mapCard(
        cardResponse: ImageFolderGridCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        return cardResponse.data.items
            .mapNotNull {
                cardDataParser.parseCardData(
                    it,
                    ImageFolderGridCardDataItemResponse::class.java,
                    cardResponse.cardType,
                )
            }
            .let {
                mapDataItems(it, baseImageUrl, cardResponse.cardType)
            }.takeIf { it.isNotEmpty() }?.let {
                ImageFolderGridCardModel(
                    cardResponse.id,
                    it
                )
            } ?: run {
                reportEmptySection(cardResponse.id, sectionId, cardResponse.cardType)
                null
            }
    }

    /**
     * Item order is kept. Per-item failures are already logged by the item mapper, so one card can
     * log both item keys and an empty-card error.
     */
    private fun mapDataItems(
        items: List<ImageFolderGridCardDataItemResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<ImageFolderGridCardContentModel> =
        items.mapNotNull {
            dataItemMapper.mapDataItem(
                it,
                baseImageUrl,
                cardType
            )
        }

    private fun reportEmptySection(cardId: String, sectionId: String, cardType: String) {
        dynamicContentInvalidParamsStorage.addCardError(
            cardId,
            cardType,
            sectionId,
            CardEmptyException,
            Severity.Error
        )
    }
}
