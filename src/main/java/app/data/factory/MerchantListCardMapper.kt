/*
 * Turns a merchant-list card response into a MerchantListCardModel, or returns null and logs a
 * card error. The injected parser first turns each raw entry in the card's data list into a
 * MerchantV2CardDataResponse. MerchantV2CardMapper then turns each parsed entry into a merchant
 * item, and entries that fail either step are dropped. If any merchant survives, a model is built.
 * Otherwise the kind of error logged to the ErrorLogger depends on whether the raw list was empty.
 */
package app.data.factory

import app.card.mapping.CardResponseMapper
import app.cards.model.MerchantListCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import br.com.miretec.nortalin.data.response.card.MerchantListV2CardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantV2CardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class MerchantListCardMapper(
    private val cardDataParser: CardDataParser,
    private val merchantItemCardDataResponseToModelMapper: MerchantV2CardMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<MerchantListV2CardResponse> {
    override fun mapCard(
        cardResponse: MerchantListV2CardResponse,
        baseImageUrl: String,
        sectionId: String
    ): MerchantListCardModel? {
        // Failures are dropped silently at both steps: filterNotNull removes null parse results
        // and mapNotNull removes null items. So three raw entries, one unparseable and one without
        // an action, yield a one-item list.
        val merchantList =
            cardResponse.data.data
                .map {
                    cardDataParser.parseCardData(
                        cardDataJson = it,
                        classType = MerchantV2CardDataResponse::class.java,
                        cardContentKey = cardResponse.type
                    )
                }
                .filterNotNull()
                .mapNotNull {
                    // The card header's title is forwarded as contextTitle for building item
                    // actions, while the card type and id let the item mapper log rejections
                    // against this card.
                    merchantItemCardDataResponseToModelMapper.mapCard(
                        item = it,
                        baseImageUrl = baseImageUrl,
                        cardType = cardResponse.type,
                        cardId = cardResponse.id,
                        contextTitle = cardResponse.data.header?.title
                    )
                }

        // Branches are checked in order: a non-empty mapped list wins, and only then does the raw
        // list decide between invalid contents and an empty card.
        return when {
            merchantList.isNotEmpty() -> {
                // The header is mapped only when the response has one, so a card without a header
                // gets a null header.
                MerchantListCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let { header ->
                        cardHeaderResponseToModelMapper.map(
                            cardHeaderDataResponse = header,
                            cardId = cardResponse.id,
                            cardContentType = cardResponse.type
                        )
                    },
                    merchants = merchantList
                )
            }
            (cardResponse.data.data.isNotEmpty()) -> {
                // Raw entries existed but none survived parsing or mapping, so the card is
                // reported as having invalid contents, without an explicit level.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.type,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )

                null
            }
            else -> {
                // The response carried no entries at all, which is logged as an empty card at Info
                // severity, separately from the invalid-contents case.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.type,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )

                null
            }
        }
    }
}
