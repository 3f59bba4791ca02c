/*
 * Turns a quick-add carousel card response into a model, or into null when no usable item is left.
 * mapCard first parses each raw item with CardDataParser and drops any item that does not parse.
 * mapContents then maps each item's action and converts the item. An item whose action does not
 * map is recorded through ErrorLogger and skipped. When the result is empty, the card-level error
 * records why before null is returned.
 */
package app.discovery.quickadd

import app.card.mapping.CardResponseMapper
import app.cards.model.CatalogItemQuickAddCarouselCardModel
import app.cards.model.CatalogItemQuickAddContentModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.renmetro.CardMapper
import br.com.miretec.nortalin.data.response.card.CatalogItemQuickAddCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class CatalogItemQuickAddCarouselCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val catalogItemQuickAddResponseToModelMapper: CardMapper
) : CardResponseMapper<CatalogItemQuickAddCarouselCardResponse> {

    /**
     * Keeps input order. For example, if items A, B and C arrive and B's action maps to null, the
     * result is [A, C], and B's id and action are both recorded under the card type.
     */
    private fun mapContents(
        contents: List<CatalogItemQuickAddItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): List<CatalogItemQuickAddContentModel> {
        val items = mutableListOf<CatalogItemQuickAddContentModel>()
        contents.forEach { response ->
            val action = cardActionToUIMapper.mapFrom(response.action, contextTitle)
            val content = if (action != null) {
                catalogItemQuickAddResponseToModelMapper.convert(
                    from = response,
                    baseImageUrl = baseImageUrl,
                    action = action
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
                dynamicContentInvalidParamsStorage.addCardKey(cardType, response.action)
                null
            }
            // convert may also return null; such items are dropped without any logging here.
            if (content != null) {
                items.add(content)
            }
        }
        return items
    }

    override fun mapCard(
        cardResponse: CatalogItemQuickAddCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): CatalogItemQuickAddCarouselCardModel? {
        // Items that fail to parse become null and are removed, so this list can be shorter than
        // data.items.
        val items = cardResponse.data.items.mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = CatalogItemQuickAddItemCardDataResponse::class.java,
                cardContentKey = cardResponse.cardType
            )
        }
        val type = cardResponse.cardType
        val content = mapContents(
            contents = items,
            baseImageUrl = baseImageUrl,
            cardType = type,
            contextTitle = cardResponse.data.header?.title
        )
        // The model is built whenever at least one item survives parsing and action mapping.
        return if (content.isNotEmpty()) {
            CatalogItemQuickAddCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let {
                    cardHeaderResponseToModelMapper.map(
                        it,
                        cardResponse.id,
                        cardResponse.cardType
                    )
                },
                content = content
            )
        } else {
            // Non-empty raw items with an empty result mean every item failed to parse or map,
            // which is recorded as InvalidContentsException at the default level. A response that
            // had no items at all is recorded as CardEmptyException at Info severity. Either way
            // the card is dropped.
            if (cardResponse.data.items.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    type,
                    sectionId,
                    InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    type,
                    sectionId,
                    CardEmptyException,
                    level = Severity.Info
                )
            }
            null
        }
    }
}
