/*
 * Turns a related-search carousel response into a RelatedSearchCarouselCardModel, or null when no
 * usable item remains. Each raw content entry is parsed through CardDataParser, then only entries
 * whose action ActionMapper can map become items. Dropped items and empty or invalid cards are
 * recorded in the shared ErrorLogger, with a key per dropped item and one card-level error when
 * the whole card is rejected.
 */
package app.relatedsearch

import br.com.miretec.nortalin.data.response.card.RelatedSearchCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.RelatedSearchCarouselItemCardDataResponse
import app.mapping.ActionMapper
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.nortalin.mapping.CardHeaderMapper
import app.card.mapping.CardResponseMapper
import app.ui.model.CardHeaderModel
import app.ui.model.RelatedSearchCarouselItemModel
import app.cards.model.RelatedSearchCarouselCardModel
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class RelatedSearchCarouselMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val headerMapper: CardHeaderMapper
) : CardResponseMapper<RelatedSearchCarouselCardResponse> {

    override fun mapCard(
        cardResponse: RelatedSearchCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): RelatedSearchCarouselCardModel? {
        // Entries the parser cannot read are dropped here; the card type serves as the parser's
        // content key.
        val parsedCardData = cardResponse.data.contents.mapNotNull { responseData ->
            cardDataParser.parseCardData(
                cardDataJson = responseData,
                classType = RelatedSearchCarouselItemCardDataResponse::class.java,
                cardContentKey = cardResponse.type
            )
        }

        // The header title, when present, is handed to action mapping as context for every item.
        val mappedData = mapItems(
            items = parsedCardData,
            cardType = cardResponse.type,
            contextTitle = cardResponse.data.header?.title
        )

        // Returning null drops the whole card; it is never shown half-built with no items.
        return if (mappedData.isNotEmpty()) {
            RelatedSearchCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription.orEmpty(),
                header = mapHeader(cardResponse),
                items = mappedData,
                horizontalAlignment = cardResponse.data.horizontalAlignment.orEmpty()
            )
        } else {
            reportInvalidParams(cardResponse, sectionId)
            null
        }
    }

    /**
     * Tells apart two rejected cards: if the response had 3 contents but none survived, it logs
     * InvalidContentsException at the default level; if it had none at all, it logs
     * CardEmptyException at only Severity.Info.
     */
    private fun reportInvalidParams(response: RelatedSearchCarouselCardResponse, sectionId: String) {
        if (response.data.contents.isNotEmpty()) {
            dynamicContentInvalidParamsStorage.addCardError(
                entryId = response.id,
                cardType = response.type,
                sectionId = sectionId,
                throwable = InvalidContentsException
            )
        } else {
            dynamicContentInvalidParamsStorage.addCardError(
                entryId = response.id,
                cardType = response.type,
                sectionId = sectionId,
                throwable = CardEmptyException,
                level = Severity.Info
            )
        }
    }

    /**
     * A missing header yields a null header rather than rejecting the card.
     */
    private fun mapHeader(cardResponse: RelatedSearchCarouselCardResponse): CardHeaderModel? {
        return cardResponse.data.header?.let {
            headerMapper.map(
                cardHeaderDataResponse = it,
                cardId = cardResponse.id,
                cardContentType = cardResponse.type
            )
        }
    }

    /**
     * An item survives only if it has an action and the mapper returns one; its title doubles as
     * its content description, and a missing font icon becomes an empty string.
     */
    private fun mapItems(
        items: List<RelatedSearchCarouselItemCardDataResponse>,
        cardType: String,
        contextTitle: String?
    ): List<RelatedSearchCarouselItemModel> = items.mapNotNull { data ->
        data.action?.let { cardActionToUIMapper.mapFrom(action = it, contextTitle = contextTitle) }
            ?.let {
                RelatedSearchCarouselItemModel(
                    id = data.id,
                    action = it,
                    title = data.title,
                    contentDescription = data.title,
                    formattedTitle = data.formattedTitle,
                    fontIcon = data.fontIcon.orEmpty()
                )
            }
            ?: run {
                // The failing item's id is recorded under the card type before the item is
                // dropped.
                dynamicContentInvalidParamsStorage.addCardKey(cardContentKey = cardType, id = data.id)
                null
            }
    }
}
