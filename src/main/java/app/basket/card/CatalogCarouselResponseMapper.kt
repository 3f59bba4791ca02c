/*
 * Turns a catalog carousel card response into a CatalogItemV3CarouselCardModel, or into null when
 * nothing usable remains. mapCard first converts each raw content entry into a typed item through
 * CardDataParser. parseCards then keeps only the items whose action maps to a UI action and
 * converts those with CatalogItemMapper. Every dropped item and every empty result is reported to
 * the shared ErrorLogger, keyed by the card label, so callers only receive cards with at least one
 * item.
 */
package app.basket.card

import app.catalogitem.CatalogItemMapper
import app.cards.model.CatalogItemV3CarouselCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.ui.model.CatalogItemV3Content
import br.com.miretec.nortalin.data.response.card.CatalogItemV3CarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogListV3ItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class CatalogCarouselResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val catalogItemV3ResponseToModelMapper: CatalogItemMapper,
) : CardResponseMapper<CatalogItemV3CarouselCardResponse> {

    /**
     * The header title is passed to the action mapper as contextTitle. An item whose action maps
     * to null is dropped, and both its id and its raw action are logged under cardType.
     */
    private fun parseCards(
        contents: List<CatalogListV3ItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): List<CatalogItemV3Content> {

        return contents.mapNotNull { item ->
            val action = cardActionToUIMapper.mapFrom(action = item.action, contextTitle = contextTitle)
            if (action != null) {
                catalogItemV3ResponseToModelMapper.map(item, baseImageUrl, action)
            } else {
                dynamicContentInvalidParamsStorage.addCardKey(cardType, item.id)
                dynamicContentInvalidParamsStorage.addCardKey(cardType, item.action)
                null
            }
        }
    }

    override fun mapCard(
        cardResponse: CatalogItemV3CarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): CatalogItemV3CarouselCardModel? {
        // Raw entries for which the parser returns null are skipped here, so the cards list can be
        // shorter than the raw contents list.
        val cards = cardResponse.data.contents
            .mapNotNull {
                cardDataParser.parseCardData(
                    it,
                    CatalogListV3ItemCardDataResponse::class.java,
                    cardResponse.label
                )
            }

        val key = cardResponse.label
        val title = cardResponse.data.header?.title

        val parsedCards = parseCards(cards, baseImageUrl, key, title)

        return if (parsedCards.isNotEmpty()) {
            CatalogItemV3CarouselCardModel(
                cardId = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let { header ->
                    cardHeaderResponseToModelMapper.map(header, cardResponse.id, cardResponse.label)
                },
                content = parsedCards,
            )
        } else {
            // The error kind depends on why the result is empty. For example, three raw entries
            // that all fail parsing or lose their action give InvalidContentsException at the
            // default level, while a response with zero entries gives CardEmptyException at Info.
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
    }

}
