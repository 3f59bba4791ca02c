/*
 * Builds a catalog list card model from a server response in two filtering stages. First each raw
 * content entry is parsed into an item response, and unparseable entries are dropped. Then each
 * item's action is mapped, and items whose action maps to null are dropped and reported. A model
 * is returned only if at least one item survives. Otherwise the card is recorded as an error
 * through ErrorLogger and null is returned, so no card is shown.
 */
package app.nortalin.catalog

import app.card.mapping.CardResponseMapper
import app.cards.model.CatalogItemV3ListCardModel
import app.catalogitem.CatalogItemMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.ui.model.CatalogItemV3Content
import br.com.miretec.nortalin.data.response.card.CatalogItemV3ListCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogListV3ItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class CatalogItemV3ListCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val catalogItemV3ResponseToModelMapper: CatalogItemMapper
) : CardResponseMapper<CatalogItemV3ListCardResponse> {

    /**
     * The header title is passed to the action mapper as context for every item. An item becomes
     * content only through a non-null action, so every returned item carries one.
     */
    private fun mapItems(
        contents: List<CatalogListV3ItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): List<CatalogItemV3Content> = contents.mapNotNull { responseItem ->
        val action = responseItem
            .action
            .let { cardActionToUIMapper.mapFrom(it, contextTitle) }
        if (action != null) {
            catalogItemV3ResponseToModelMapper.map(
                responseItem,
                baseImageUrl,
                action
            )
        } else {
            // Items without a usable action are dropped and reported
            dynamicContentInvalidParamsStorage.addCardKey(cardType, responseItem.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, responseItem.action)
            null
        }
    }

    override fun mapCard(
        cardResponse: CatalogItemV3ListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): CatalogItemV3ListCardModel? {

        // The card label is the content key for parsing. Entries for which parseCardData returns
        // null vanish here, before action mapping sees them.
        val content = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = CatalogListV3ItemCardDataResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }

        return cardResponse.label.let { cardType ->

            val headerData = cardResponse.data.header

            // With no header, the context title is null for every item.
            val contentItems = mapItems(content, baseImageUrl, cardType, headerData?.title)

            // The header stays null in the model when the response has none; otherwise it is
            // mapped with the card id and label.
            if (contentItems.isNotEmpty()) {
                CatalogItemV3ListCardModel(
                    cardId = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = headerData?.let {
                        cardHeaderResponseToModelMapper.map(
                            it,
                            cardResponse.id,
                            cardResponse.label
                        )
                    },
                    content = contentItems
                )
            } else {
                // This tests the raw contents, not the parsed ones. For example, three raw entries
                // that all fail parsing or action mapping log InvalidContentsException at the
                // default level. Zero raw entries log CardEmptyException at Info level, since an
                // empty card is not treated as malformed.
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
}
