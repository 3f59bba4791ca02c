/*
 * Converts a carousel card response into a BelmeVoItemCarouselCardModel, or into null with a
 * logged error. Raw content entries are parsed into BelmeVoListItemCardDataResponse and those the
 * parser returns null for are dropped. Each remaining entry whose action maps to a UI action goes
 * through the item mapper, and entries with an unmappable action are recorded under the card
 * label. If no item survives, the card is dropped and contentErrorLogger records the reason.
 */
package card.belmevo

import app.cards.model.BelmeVoItemCarouselCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.ui.model.BelmeVoItemCardContentModel
import br.com.miretec.nortalin.data.response.card.BelmeVoItemCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.BelmeVoListItemCardDataResponse
import app.card.mapping.CardResponseMapper
import discovery.card2.CatalogCardDataMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class BelmeVoCarouselCardMapper(
    private val cardActionToUiMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderMapper: CardHeaderMapper,
    private val invalidParamsStorage: ErrorLogger,
    private val belmeVoItemMapper: CatalogCardDataMapper
) : CardResponseMapper<BelmeVoItemCarouselCardResponse> {

    /**
     * Keeps input order. A rejected entry is logged twice, once with its id and once with its raw
     * action, and items the item mapper returns null for are skipped silently.
     */
    private fun mapContents(
        contents: List<BelmeVoListItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<BelmeVoItemCardContentModel> {
        val content = mutableListOf<BelmeVoItemCardContentModel>()
        contents.forEach {
            val itemAction = cardActionToUiMapper.mapFrom(it.action)
            val itemItem = if (itemAction != null) {
                belmeVoItemMapper.map(it, baseImageUrl, itemAction)
            } else {
                invalidParamsStorage.addCardKey(cardType, it.id)
                invalidParamsStorage.addCardKey(cardType, it.action)
                null
            }
            itemItem?.let { itemItem ->
                content.add(itemItem)
            }
        }
        return content
    }

    override fun mapCard(
        cardResponse: BelmeVoItemCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): BelmeVoItemCarouselCardModel? {
        val parsed = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = BelmeVoListItemCardDataResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }

        val contents = mapContents(parsed, baseImageUrl, cardResponse.label)
        // Example: three raw entries, one failing to parse and one with an unmappable action, give
        // a model with one item; if all three fail, null is returned.
        return if (contents.isNotEmpty()) {
            val id = cardResponse.id
            val contentDescription = cardResponse.data.contentDescription
            // A missing header leaves the model's header null instead of rejecting the card.
            val header = cardResponse.data.header?.let {
                cardHeaderMapper.map(it, cardResponse.id, cardResponse.label)
            }

            BelmeVoItemCarouselCardModel(
                id = id,
                contentDescription = contentDescription,
                header = header,
                content = contents
            )
        } else {
            contentErrorLogger(cardResponse, sectionId)
            null
        }
    }

    /**
     * Tells apart the two empty cases: raw entries that were all rejected log
     * InvalidContentsException at the default level, while a response with no entries logs
     * CardEmptyException at Info.
     */
    private fun contentErrorLogger(cardResponse: BelmeVoItemCarouselCardResponse, sectionId: String) {
        if (cardResponse.data.contents.isNotEmpty()) {
            invalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, InvalidContentsException)
        } else {
            invalidParamsStorage.addCardError(
                cardResponse.id,
                cardResponse.label,
                sectionId,
                CardEmptyException,
                level = Severity.Info
            )
        }
    }
}
