/*
 * Converts a timed carousel card response into its model, or into null. Raw content entries are
 * first parsed into item responses, and each one is kept only if its action maps. The header is
 * mapped only when at least one item survives. When nothing survives, the card is reported to the
 * error logger: as invalid contents if entries existed, or as empty at info level if there were
 * none.
 */
package nortalin.catalog

import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.CatalogItemCarouselWithTimerCardModel
import app.catalogitem.CatalogItemMapperImpl
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.ui.model.CatalogItemV3Content
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselWithTimerCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogListV3ItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

/**@Converts [CatalogItemCarouselWithTimerCardResponse] into [CatalogItemCarouselWithTimerCardModel]
 */
internal class CatalogItemCarouselWithTimerResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val catalogItemV3ResponseToModelDefaultMapper: CatalogItemMapperImpl,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderResponseMapper
) : CardResponseMapper<CatalogItemCarouselWithTimerCardResponse> {

    /**@Converts [CatalogListV3ItemCardDataResponse] into [CatalogItemV3Content]
     */
    private fun parseItems(
        contents: List<CatalogListV3ItemCardDataResponse>,
        baseImageUrl: String,
        contextTitle: String
    ) = contents.mapNotNull {
        // The header title is passed as context for the action; an item whose action does not map
        // is dropped rather than shown without one.
        val action = cardActionToUIMapper.mapFrom(it.action, contextTitle)
        action?.let { currentAction ->
            catalogItemV3ResponseToModelDefaultMapper.map(
                from = it,
                baseImageUrl = baseImageUrl,
                action = currentAction
            )
        }
    }

    override fun mapCard(
        cardResponse: CatalogItemCarouselWithTimerCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // Entries that fail to parse into an item response are dropped, with the card label used
        // as the content key.
        val catalogItems = cardResponse.data.contents.mapNotNull { cardData ->
            cardDataParser.parseCardData(
                cardDataJson = cardData,
                classType = CatalogListV3ItemCardDataResponse::class.java,
                cardContentKey = cardResponse.label,
            )
        }

        val parsedItems = parseItems(catalogItems, baseImageUrl, cardResponse.data.header.title)

        // For example, three entries where one fails to parse and one has an unmappable action
        // leave one item, so the card is still built.
        return if (parsedItems.isNotEmpty()) {
            val carouselHeader = cardHeaderResponseToModelMapper.map(
                cardHeaderDataResponse = cardResponse.data.header,
                cardId = cardResponse.id,
                cardContentType = cardResponse.label
            )

            CatalogItemCarouselWithTimerCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = carouselHeader,
                catalogItems = parsedItems
            )
        } else {
            // Non-empty contents that all failed point to bad data, while no contents at all is
            // only noted as information.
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
            // Null is returned in both failure cases, after the error has been logged.
            null
        }
    }
}
