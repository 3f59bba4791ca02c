/*
 * Converts a quick-add list card response into its domain model, or into null when nothing usable
 * remains. mapCard first parses each raw content entry into item data through the card data
 * parser. mapContents then keeps only items whose action the action mapper accepts and converts
 * them with the item mapper. Entries dropped along the way are recorded in the injected error
 * logger, and an empty result is logged as a card error before null is returned. The header, when
 * present, supplies the title given to the action mapper and is mapped separately for the model.
 */
package app.renmetro

import app.cards.model.CatalogItemQuickAddContentModel
import app.cards.model.CatalogItemQuickAddListCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import br.com.miretec.nortalin.data.response.card.CatalogItemQuickAddListCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

class CatalogItemQuickAddListMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val catalogItemQuickAddResponseToModelMapper: CardMapper
) : CardResponseMapper<CatalogItemQuickAddListCardResponse> {

    override fun mapCard(
        cardResponse: CatalogItemQuickAddListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): CatalogItemQuickAddListCardModel? {
        // mapNotNull drops entries for which the parser returns null, so content may be shorter
        // than the raw list.
        val content = cardResponse.data.content.mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = CatalogItemQuickAddItemCardDataResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }
        val header = cardResponse.data.header
        val mappedContent = mapContents(
            contents = content,
            baseImageUrl = baseImageUrl,
            cardType = cardResponse.label,
            contextTitle = header?.title
        ).takeIf { it.isNotEmpty() } ?: run {
            // Checking the raw list tells the two empty cases apart. For example, three raw
            // entries that all fail parsing or action mapping log InvalidContentsException, while
            // a card sent with no entries logs CardEmptyException at Info severity.
            if (cardResponse.data.content.isNotEmpty()) {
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
            // This returns from mapCard, not just from the run block.
            return null
        }
        return CatalogItemQuickAddListCardModel(
            id = cardResponse.id,
            contentDescription = cardResponse.data.label,
            header = header?.let {
                cardHeaderResponseToModelMapper.map(
                    cardHeaderDataResponse = it,
                    cardId = cardResponse.id,
                    cardContentType = cardResponse.label
                )
            },
            content = mappedContent
        )
    }

    private fun mapContents(
        contents: List<CatalogItemQuickAddItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): List<CatalogItemQuickAddContentModel> {
        // Input order is kept. Each entry either adds one model or, when its action maps to null,
        // has its id and its action recorded under the card type and is left out.
        return mutableListOf<CatalogItemQuickAddContentModel>().apply {
            contents.forEach { content ->
                cardActionToUIMapper.mapFrom(content.action, contextTitle)?.run {
                    catalogItemQuickAddResponseToModelMapper.convert(
                        from = content,
                        baseImageUrl = baseImageUrl,
                        action = this
                    ).let(::add)
                } ?: run {
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, content.id)
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, content.action)
                }
            }
        }
    }
}
