/*
 * Converts a trending carousel response into a card model. Items that fail to parse, or whose
 * action cannot be mapped, are dropped, and problems are recorded with the error logger. mapCard
 * parses each raw content entry with the card data parser. toCarouselItems then maps the actions
 * and builds image URLs against baseImageUrl. The result is a model when at least one item
 * survives; otherwise it is null. In that case the logged error tells contents that all failed
 * apart from a card that arrived with no contents.
 */
package app.trending

import app.base.ItemSummary
import app.cards.model.TrendingEvdaDorCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.TrendingEvdaDorModel
import br.com.miretec.nortalin.data.response.card.TrendingEvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.data.TrendingEvdaDorItemResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class TrendingEvdaDorResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<TrendingEvdaDorCardResponse> {

    override fun mapCard(cardResponse: TrendingEvdaDorCardResponse, baseImageUrl: String, sectionId: String): ItemSummary? {
        // Entries the parser returns null for are removed by mapNotNull, so the final list can be
        // shorter than contents; for example, five contents with one unparsable entry and one
        // unmappable action give three items.
        val carouselItems = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = TrendingEvdaDorItemResponse::class.java,
                cardContentKey = cardResponse.cardType
            )
        }.toCarouselItems(baseImageUrl, cardResponse.cardType)

        return when {
            carouselItems.isNotEmpty() -> {
                // The header is mapped only when the response has one; otherwise it stays null.
                TrendingEvdaDorCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.cardType) },
                    items = carouselItems
                )
            }
            // Contents were present but none survived parsing or action mapping, so an
            // invalid-contents error is logged without an explicit level.
            cardResponse.data.contents.isNotEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.cardType,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
                null
            }
            else -> {
                // The response had no contents at all, which is logged as an empty card at Info
                // severity.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.cardType,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
                null
            }
        }
    }

    private fun List<TrendingEvdaDorItemResponse>.toCarouselItems(
        baseImageUrl: String,
        cardType: String
    ): List<TrendingEvdaDorModel> {
        // Only items with a mapped action are added, and they stay in response order, which later
        // becomes their analytics position.
        val carouselItems = mutableListOf<TrendingEvdaDorModel>()

        this.forEach { response ->
            val action = cardActionToUIMapper.mapFrom(response.action)
            val item = if (action != null) {
                // Both image URLs use the same baseImageUrl, and each wraps the response's path as
                // a default-type URL.
                TrendingEvdaDorModel(
                    id = response.id,
                    action = action,
                    contentImageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(response.contentImageUrl),
                        "backend"
                    ),
                    logoImageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(response.logoImageUrl),
                        "backend"
                    ),
                    title = response.title,
                    description = response.description,
                    price = response.price,
                    contentDescription = response.contentDescription
                )
            } else {
                // An unmappable action drops the item, and both the item id and its raw action are
                // recorded under the card type.
                dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
                dynamicContentInvalidParamsStorage.addCardKey(cardType, response.action)
                null
            }
            item?.let {
                carouselItems.add(it)
            }
        }

        return carouselItems
    }
}
