/*
 * Maps a whole merchant-list-with-items carousel card response into its UI model in two passes.
 * First each raw content element is parsed into MerchantListWithCarouselCardData, then each parsed
 * entry goes through MerchantListCarouselCardMapper, and null results from either pass are
 * dropped. A model is returned only when at least one merchant survives; otherwise the ErrorLogger
 * records why, and the result is null.
 */
package discovery.carousel

import app.cards.model.MerchantListWithItemsCarouselCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import br.com.miretec.nortalin.data.response.card.MerchantListWithItemsCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantListWithCarouselCardData
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class MerchantListWithItemsCarouselMapper(
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val merchantListWithItemsCarouselCardDataMapperToModel: MerchantListCarouselCardMapper
) : CardResponseMapper<MerchantListWithItemsCarouselCardResponse> {

    override fun mapCard(
        cardResponse: MerchantListWithItemsCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): MerchantListWithItemsCarouselCardModel? {
        // Elements the parser returns null for are skipped, and the card type is passed along to
        // the parser.
        val carouselItems = cardResponse
            .data
            .contents
            .mapNotNull { itemElement ->
                cardDataParser.parseCardData<MerchantListWithCarouselCardData>(
                    itemElement,
                    MerchantListWithCarouselCardData::class.java,
                    cardResponse.cardType
                )
            }

        val items = carouselItems.mapNotNull {
            // The header title, when present, is passed as contextTitle to every merchant's action
            // mapping.
            merchantListWithItemsCarouselCardDataMapperToModel.toModel(
                cardData = it,
                baseImageUrl = baseImageUrl,
                cardType = cardResponse.cardType,
                contextTitle = cardResponse.data.header?.title
            )
        }

        // For example, three contents of which only one parses and maps give a model with one
        // merchant. The header is mapped only when it is non-null, using the card id and card
        // type.
        if (items.isNotEmpty()) {
            val header = cardResponse.data.header

            return MerchantListWithItemsCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = header?.let {
                    cardHeaderResponseToModelMapper.map(header, cardResponse.id, cardResponse.cardType)
                },
                merchants = items
            )
        } else if (cardResponse.data.contents.isNotEmpty()) {
             // Contents existed but none survived parsing or mapping, so InvalidContentsException
             // is logged with no explicit level.
             dynamicContentInvalidParamsStorage.addCardError(
                entryId = cardResponse.id,
                cardType = cardResponse.cardType,
                sectionId = sectionId,
                throwable = InvalidContentsException
            )
        } else {
            // A card with no contents at all is logged as CardEmptyException at Severity.Info,
            // which keeps an empty card apart from a broken one.
            dynamicContentInvalidParamsStorage.addCardError(
                entryId = cardResponse.id,
                cardType = cardResponse.cardType,
                sectionId = sectionId,
                throwable = CardEmptyException,
                level = Severity.Info
            )
        }
        // Both error branches fall through to here, so every card without surviving merchants
        // yields null.
        return null
    }
}
