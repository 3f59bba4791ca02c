/*
 * Turns a grocery list card response into a card model, or into null plus a logged error. Each raw
 * content entry is first parsed into merchant card data and then mapped into an item model; an
 * entry that yields null at either step is dropped. The optional header is mapped only when items
 * remain. The error logger only hears about failures.
 */
package app.nortalin.grocery

import app.card.mapping.CardResponseMapper
import app.cards.model.MerchantGroceryListCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import br.com.miretec.nortalin.data.response.card.MerchantGroceryListCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantGroceryCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class MerchantGroceryListCardMapper(
    private val cardDataParser: CardDataParser,
    private val merchantItemCardDataResponseToModelMapper: GroceryCardMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
) : CardResponseMapper<MerchantGroceryListCardResponse> {

    override fun mapCard(
        cardResponse: MerchantGroceryListCardResponse,
        baseImageUrl: String,
        sectionId: String,
    ): MerchantGroceryListCardModel? {
        val merchantItems = cardResponse.data.contents
            .mapNotNull {
                // The card label is passed to the parser and the item mapper, and the header title
                // serves as context. A missing header gives a null contextTitle, not a failure.
                cardDataParser.parseCardData(it, MerchantGroceryCardDataResponse::class.java, cardResponse.label)
            }
            .mapNotNull { merchant ->
                merchantItemCardDataResponseToModelMapper.mapCard(
                    item = merchant,
                    baseImageUrl = baseImageUrl,
                    cardType = cardResponse.label,
                    contextTitle = cardResponse.data.header?.title,
                )
            }

        return when {
            merchantItems.isNotEmpty() -> {
                MerchantGroceryListCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let {
                        cardHeaderResponseToModelMapper.map(
                            cardHeaderDataResponse = it,
                            cardId = cardResponse.id,
                            cardContentType = cardResponse.label,
                        )
                    },
                    merchants = merchantItems,
                )
            }

            // Reached when the card had entries but none survived parsing or mapping. For example,
            // three entries that all fail to parse log InvalidContentsException at the default
            // level.
            cardResponse.data.contents.isNotEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException,
                )
                null
            }

            else -> {
                // Reached only when the response had no contents at all. It is logged at Info
                // level, which marks it as less severe than invalid contents.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info,
                )
                null
            }
        }
    }
}
