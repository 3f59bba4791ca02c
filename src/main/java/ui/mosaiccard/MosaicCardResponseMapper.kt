/*
 * Turns a raw mosaic card response into a MosaicCardModel, or into null when no usable item
 * remains. CardDataParser parses each raw content entry into a grid item response. Each parsed
 * item must then have an action that can be mapped, plus a title or an image URL that is not
 * blank. Problems go to the ErrorLogger: keys for items whose action cannot be mapped, a failure
 * for each blank item, and a card-level error when the whole card ends up empty.
 */
package ui.mosaiccard

import app.base.ItemSummary
import app.cards.model.MosaicCardModel
import app.checkout.factory3.CardDataParser
import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapping.ActionMapper
import app.mosaic2.MosaicItemModel
import app.mosaic2.MosaicSize
import br.com.miretec.nortalin.data.response.card.MosaicCardResponse
import br.com.miretec.nortalin.data.response.card.data.home.mosaic.MosaicCardGridItemResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class MosaicCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) : CardResponseMapper<MosaicCardResponse> {

    override fun mapCard(
        cardResponse: MosaicCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {

        // The card label is passed to the parser, and mapNotNull drops every entry for which the
        // parser returns null.
        val contents = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(
                it,
                MosaicCardGridItemResponse::class.java,
                cardResponse.label
            )
        }
        val items = buildItems(contents, baseImageUrl, cardResponse.label, cardResponse.id)

        // An empty result is reported in one of two ways. A response with no contents at all gets
        // CardEmptyException at Info severity. A response whose contents were all dropped by
        // parsing or validation gets InvalidContentsException, with no level passed. In both cases
        // null is returned, so MosaicCardUiMapper produces no card.
        return if (items.isNotEmpty()) {
            MosaicCardModel(
                id = cardResponse.id,
                items = items
            )
        } else {
            if (cardResponse.data.contents.isEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.label,
                    sectionId,
                    CardEmptyException,
                    level = Severity.Info
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.label,
                    sectionId,
                    InvalidContentsException,
                )
            }
            null
        }
    }

    private fun buildItems(
        contents: List<MosaicCardGridItemResponse>,
        baseImageUrl: String,
        cardType: String,
        cardId: String
    ) = contents.mapNotNull { contentResponse ->
        val action = cardActionToUIMapper.mapFrom(contentResponse.action)

        if (action == null) {
            reportInvalidItem(cardType, cardId, contentResponse)
            null
        } else {
                // An item is dropped only when both title and imageUrl are null or blank; either
                // one alone keeps it. The image URL is combined with baseImageUrl, and a missing
                // size defaults to SMALL.
                if(!isBlankContent(contentResponse.title, contentResponse.imageUrl)) {
                MosaicItemModel(
                    contentResponse.id,
                    contentResponse.imageUrl?.let { imageUrl ->
                        ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(imageUrl), "backend")
                    },
                    contentResponse.title,
                    contentResponse.contentDescription,
                    contentResponse.size?.let(MosaicSize.Companion::parse) ?: MosaicSize.SMALL,
                    action
                )
            } else {
                reportDisabledCard(cardType, cardId)
                null
            }
        }
    }

    /**
     * For example, a title of "  " with a null imageUrl counts as blank. A null title with
     * imageUrl "a.png" does not.
     */
    private fun isBlankContent(
        title: String?,
        imageUrl: String?
    ) = title.isNullOrBlank() && imageUrl.isNullOrBlank()

    /**
     * Records three keys, all under the card label: the card id, the item id and the raw action
     * value. Together they link the rejected action to its item and card.
     */
    private fun reportInvalidItem(
        cardType: String,
        cardId: String,
        contentResponse: MosaicCardGridItemResponse
    ) {
        dynamicContentInvalidParamsStorage.apply {
            addCardKey(
                cardType,
                cardId
            )
            addCardKey(
                cardType,
                contentResponse.id
            )
            addCardKey(
                cardType,
                contentResponse.action
            )
        }
    }

    /**
     * This runs once for each blank item, so a card with three blank items makes three
     * addCardFailure calls with the same card id.
     */
    private fun reportDisabledCard(
        cardType: String,
        cardId: String
    ) {
        dynamicContentInvalidParamsStorage.apply {
            addCardFailure(
                cardType,
                cardId,
                InvalidContentsException
            )
        }
    }
}
