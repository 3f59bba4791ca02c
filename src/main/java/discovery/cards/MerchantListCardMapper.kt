/*
 * Builds a merchant-list card model from its response. Each raw content entry is parsed into
 * MerchantWithCatalogItemCardDataResponse and then mapped to a UI model, and entries that fail
 * either step are dropped. A model is returned only if at least one merchant survives. Otherwise
 * the card is logged to the ErrorLogger, tagged with its id, type and section, and null is
 * returned.
 */
package discovery.cards

import app.cards.model.MerchantListWithCatalogItemsCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import br.com.miretec.nortalin.data.response.card.MerchantListWithCatalogItemsCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantWithCatalogItemCardDataResponse
import app.card.mapping.CardResponseMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class MerchantListCardMapper(
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val merchantWithCatalogItemDataResponseToModelMapper: MerchantWithCatalogItemMapper
) : CardResponseMapper<MerchantListWithCatalogItemsCardResponse> {
    override fun mapCard(
        cardResponse: MerchantListWithCatalogItemsCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): MerchantListWithCatalogItemsCardModel? {
        // The two mapNotNull passes keep the order and drop failures: three entries, where one
        // fails parsing and one fails mapping, give a one-merchant list.
        val models = cardResponse.data.contents
            .mapNotNull {
                cardDataParser.parseCardData(
                    cardDataJson = it,
                    classType = MerchantWithCatalogItemCardDataResponse::class.java,
                    cardContentKey = cardResponse.type
                )
            }
            .mapNotNull {
                merchantWithCatalogItemDataResponseToModelMapper.toUiModel(
                    item = it,
                    baseImageUrl = baseImageUrl,
                    cardType = cardResponse.type
                )
            }

        return if (models.isNotEmpty()) {
            MerchantListWithCatalogItemsCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let {
                    cardHeaderResponseToModelMapper.map(
                        cardHeaderDataResponse = it,
                        cardId = cardResponse.id,
                        cardContentType = cardResponse.type
                    )
                },
                merchants = models
            )
        } else {
            // Separates contents that existed but all failed (InvalidContentsException at the
            // default level) from a card sent with no contents at all (CardEmptyException, logged
            // at Info).
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.type,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.type,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
            null
        }
    }
}
