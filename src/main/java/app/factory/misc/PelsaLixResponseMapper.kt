/*
 * Turns a PelsaLixCardResponse from the backend into a PelsaLixCardModel, or into null when no
 * usable item remains. mapCard first parses each raw content entry into a
 * PelsaLixCardItemDataResponse and then maps each one to a PelsaLixItemModel; an entry that fails
 * either step is dropped. Items whose action cannot be mapped are recorded with the ErrorLogger. A
 * card left with no items is logged too, with an error that separates an empty card from one whose
 * contents were all invalid.
 */
package app.factory.misc

import app.card.mapping.CardResponseMapper
import app.cards.model.PelsaLixCardModel
import app.cards.model.SectionType
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.PelsaLixHighlightMessageModel
import app.ui.model.PelsaLixItemModel
import br.com.miretec.nortalin.data.response.card.PelsaLixCardResponse
import br.com.miretec.nortalin.data.response.card.data.PelsaLixCardItemDataResponse
import br.com.miretec.nortalin.data.response.card.data.PelsaLixHighlightMessageDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class PelsaLixResponseMapper(
        private val cardActionToUIMapper: ActionMapper,
        private val cardHeaderResponseToModelMapper: CardHeaderMapper,
        private val dynamicContentInvalidParamsStorage: ErrorLogger,
        private val cardDataParser: CardDataParser
) : CardResponseMapper<PelsaLixCardResponse> {

    /**
     * The icon value becomes the default content of an ImageUrl built on the card's baseImageUrl,
     * with provider "backend".
     */
    private fun mapHighlightMessage(highlightMessageResponse: PelsaLixHighlightMessageDataResponse, baseImageUrl: String) =
        PelsaLixHighlightMessageModel(
            text = highlightMessageResponse.text,
            textColor = highlightMessageResponse.textColor,
            icon = ImageUrl(
                baseUrl = baseImageUrl,
                imageUrlType = ImageUrlType.DefaultUrl(defaultContent = highlightMessageResponse.icon),
                provider = "backend"
            ),
            backgroundColor = highlightMessageResponse.backgroundColor
        )

    /**
     * The header title is passed to the action mapper as context, and null from that mapper makes
     * the whole item null. A missing contentDescription is built from the highlight text and the
     * description joined by a space, so "New" and "Pay bills" give "New Pay bills".
     */
    private fun mapItem(itemResponse: PelsaLixCardItemDataResponse, baseImageUrl: String, contextTitle: String?) =
        cardActionToUIMapper.mapFrom(itemResponse.action, contextTitle)?.let {
            PelsaLixItemModel(
                id = itemResponse.id,
                highlightMessage = mapHighlightMessage(itemResponse.highlightMessage, baseImageUrl),
                description = itemResponse.description,
                action = it,
                contentDescription = itemResponse.contentDescription
                        ?: "${itemResponse.highlightMessage.text} ${itemResponse.description}"
            )
        } ?: run {
            // The action could not be mapped: record the item and its action as invalid
            dynamicContentInvalidParamsStorage.addCardKey(SectionType.PelsaLix.typeName, itemResponse.id)
            dynamicContentInvalidParamsStorage.addCardKey(SectionType.PelsaLix.typeName, itemResponse.action)
            // Returning null lets mapNotNull in mapCard drop the item.
            null
        }

    override fun mapCard(cardResponse: PelsaLixCardResponse, baseImageUrl: String, sectionId: String) =
        cardResponse.data.contents.mapNotNull {
            // Entries for which parseCardData returns null are dropped here, before any action
            // mapping.
            cardDataParser.parseCardData(it, PelsaLixCardItemDataResponse::class.java, cardResponse.label)
        }.mapNotNull {
            mapItem(it, baseImageUrl, cardResponse.data.header?.title)
        }.let { items ->
            val header = cardResponse.data.header?.let { header ->
                cardHeaderResponseToModelMapper.map(header, cardResponse.id, cardResponse.label)
            }
            // Example: with three contents, one failing to parse and two with unmappable actions,
            // items is empty while contents is not, so InvalidContentsException is logged at the
            // default severity. With zero contents, CardEmptyException is logged at Severity.Info
            // instead.
            if (items.isNotEmpty()) {
                PelsaLixCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = header,
                    items = items
                )
            } else if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, InvalidContentsException)
                null
            } else {
                dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, CardEmptyException, Severity.Info)
                null
            }
        }
}
