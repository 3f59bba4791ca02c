/*
 * Converts a raw AwarenessEvdaDorCardResponse into an AwarenessEvdaDorCardModel, or returns null
 * and logs why the card was dropped. mapCard first parses each JSON content entry through
 * CardDataParser and discards entries that parse to null. buildCarouselItems then keeps only the
 * items whose action ActionMapper can map, building their image URLs from baseImageUrl. If at
 * least one item survives, the card is built with a mapped header. Otherwise the ErrorLogger
 * records invalid contents when entries existed, or an empty card at Info severity when there were
 * none.
 */
package zenbenor

import app.base.ItemSummary
import app.cards.model.AwarenessEvdaDorCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.AwarenessEvdaDorModel
import br.com.miretec.nortalin.data.response.card.AwarenessEvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.data.AwarenessEvdaDorItemResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class ZenbeNorCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) : CardResponseMapper<AwarenessEvdaDorCardResponse> {

    override fun mapCard(
        cardResponse: AwarenessEvdaDorCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // Entries that parse to null are dropped without a log here; only the empty check below
        // notices when all of them fail.
        val items =
            cardResponse.data.contents.mapNotNull { json ->
                cardDataParser.parseCardData(
                    cardDataJson = json,
                    classType = AwarenessEvdaDorItemResponse::class.java,
                    cardContentKey = cardResponse.label
                )
            }
        val carouselItems = buildCarouselItems(items, baseImageUrl, cardResponse.label)

        // A card is produced when any item survives. For example, three entries where one action
        // cannot be mapped give a card with two items.
        val card = if (carouselItems.isNotEmpty()) {
            with(cardResponse) {
                AwarenessEvdaDorCardModel(
                    id = id,
                    contentDescription = data.contentDescription,
                    header = data.header
                        ?.let {
                            cardHeaderResponseToModelMapper.map(
                                it,
                                id,
                                label,
                            )
                        },
                    items = carouselItems
                )
            }
        } else {
            // Entries existed but none survived parsing or action mapping, so this is logged as
            // InvalidContentsException without an explicit level.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                // A response with no entries at all is logged as CardEmptyException with Info
                // severity.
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

        return card
    }

    /**
     * Builds the models in input order and skips any item for which ActionMapper.mapFrom returns
     * null.
     */
    private fun buildCarouselItems(
        contents: List<AwarenessEvdaDorItemResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<AwarenessEvdaDorModel> {
        return mutableListOf<AwarenessEvdaDorModel>().apply {
            contents.forEach { contentItem ->
                val actionScheme = cardActionToUIMapper.mapFrom(contentItem.action)

                // Both image URLs share baseImageUrl and the "backend" provider, with the item's
                // own path as the default content.
                val carouselModel = actionScheme?.let { scheme ->
                    with(contentItem) {
                        AwarenessEvdaDorModel(
                            id = id,
                            action = scheme,
                            contentDescription = contentDescription,
                            title = title,
                            description = description,
                            isAvailable = isAvailable,
                            contentImageUrl = ImageUrl(
                                baseUrl = baseImageUrl,
                                imageUrlType = ImageUrlType.DefaultUrl(
                                    defaultContent = contentImageUrl
                                ),
                                provider = "backend",
                            ),
                            logoImageUrl = ImageUrl(
                                baseUrl = baseImageUrl,
                                imageUrlType = ImageUrlType.DefaultUrl(
                                    defaultContent = logoImageUrl
                                ),
                                provider = "backend",
                            )
                        )
                    }
                } ?: with(contentItem) {
                    // For a dropped item, records its id and then its raw action under the card
                    // type. The block then yields null, so nothing is added.
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, id)
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, action)
                    null
                }
                carouselModel?.let { this.add(it) }
            }
        }
    }
}
