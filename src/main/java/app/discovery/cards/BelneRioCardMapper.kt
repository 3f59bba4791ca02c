/*
 * Turns a BelneRioCardResponse into a BelneRioCardModel, or into null when no item survives.
 * mapCard first parses each raw content entry into a SmallIconCardDataResponse through the
 * CardDataParser and drops entries that fail to parse. parseContents then maps each item's action,
 * and it logs items whose action cannot be mapped through the ErrorLogger and drops them. The
 * header is mapped only when it is present. When nothing remains, an error is logged, and its kind
 * depends on whether the response had any contents at all.
 */
package app.discovery.cards

import br.com.miretec.nortalin.data.response.card.BelneRioCardResponse
import br.com.miretec.nortalin.data.response.card.data.SmallIconCardDataResponse
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.base.ItemSummary
import app.cards.model.BelneRioCardModel
import app.ui.model.BelneRioModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

class BelneRioCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<BelneRioCardResponse> {

    /**
     * Keeps input order. Each item with a mappable action becomes one BelneRioModel whose image
     * URL is built from baseImageUrl, the item's URL and HEADER_IMAGES. Example: for three items
     * where the second action maps to null, two models come back and two addCardKey calls are made
     * for the second item.
     */
    private fun parseContents(
        contents: List<SmallIconCardDataResponse>,
        baseImageUrl: String,
        cardType: String
    ) = contents.mapNotNull { responseCardItem ->
        val cardObject = cardActionToUIMapper.mapFrom(responseCardItem.action)?.let { action ->
            BelneRioModel(
                id = responseCardItem.id,
                action = action,
                title = responseCardItem.title,
                contentDescription = responseCardItem.contentDescription,
                imageUrl = ImageUrl(
                    baseImageUrl,
                    ImageUrlType.DefaultUrl(responseCardItem.imageUrl),
                    HEADER_IMAGES,
                )
            )
        } ?: run {
            // Report errors for invalid contents
            dynamicContentInvalidParamsStorage.addCardKey(cardType, responseCardItem.id)
            // The item id and its raw action are both recorded under the same card type, so one
            // invalid item produces two entries.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, responseCardItem.action)
            null
        }

        cardObject
    }

    override fun mapCard(
        cardResponse: BelneRioCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // Parsing uses cardResponse.label as the card type. Entries the parser returns null for
        // are skipped without being logged in this method, so they never reach parseContents.
        val contents = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(it, SmallIconCardDataResponse::class.java, cardResponse.label)
        }

        val childCards = parseContents(contents, baseImageUrl, cardResponse.label)

        // Build the card only when at least one item is valid
        val cardObject = if (childCards.isNotEmpty()) {

            BelneRioCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let {
                    // The header mapper gets the card id and label, so the header stays tied to
                    // this card.
                    cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.label)
                },
                items = childCards
            )
        } else {
            // Report errors for empty or invalid contents
            if (cardResponse.data.contents.isNotEmpty()) {
                // The response had contents, but none survived parsing or action mapping, so the
                // card is reported as invalid contents with no explicit level.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                // The response carried no contents at all, so it is reported as an empty card with
                // Info severity.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
            // Returns null so that no card model is produced for this response.
            null
        }

        return cardObject
    }

    companion object {
        /**
         * Passed as the third ImageUrl argument for every item image.
         */
        const val HEADER_IMAGES = "backend"
    }
}
