/*
 * Converts a round-image carousel card response into a card model in two filtering stages. First
 * each raw item is parsed, then only items whose action maps to a UI action are kept. When nothing
 * survives, the card is logged to the error logger and null is returned.
 */
package banner.carousel

import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.cards.model.RoundImageCarouselCardModel
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageActionModel
import br.com.miretec.nortalin.data.response.card.RoundImageCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.RoundImageCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class RoundImageCarouselMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<RoundImageCarouselCardResponse> {

    /**
     * Returns null when the action is missing or the action mapper gives null. It logs the item id
     * and the raw action, or "" when there is none, as keys under the card type. The card header
     * title is passed to the action mapper as context.
     */
    private fun toBannerModel(
        roundImageBannerResponse: RoundImageCardDataResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): ImageActionModel.WithTitle? {
        with(roundImageBannerResponse) {
            val mappedAction = action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }
            if (mappedAction != null) {
                // The image provider is fixed to "backend", and the content description is always
                // null.
                return ImageActionModel.WithTitle(
                    id = id,
                    title = title,
                    imageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(imageUrl),
                        provider = "backend"
                    ),
                    contentDescription = null,
                    action = mappedAction
                )
            }
            dynamicContentInvalidParamsStorage.addCardKey(cardType, id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, action ?: "")
            return null
        }
    }

    override fun mapCard(
        cardResponse: RoundImageCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): RoundImageCarouselCardModel? {
        // For example, with three raw items where one fails to parse and one has no usable action,
        // one banner remains and a model is still returned.
        val banners = cardResponse.data.items
            .mapNotNull {
                cardDataParser.parseCardData(
                    it,
                    RoundImageCardDataResponse::class.java,
                    cardResponse.label
                )
            }
            .mapNotNull { roundImageBannerResponse ->
                toBannerModel(
                    roundImageBannerResponse = roundImageBannerResponse,
                    baseImageUrl = baseImageUrl,
                    cardType = cardResponse.label,
                    contextTitle = cardResponse.data.header?.title,
                )
            }

        // The header is mapped only when the response has one, using the card's id and label.
        if (banners.isNotEmpty()) {
            return with(cardResponse) {
                RoundImageCarouselCardModel(
                    id = id,
                    contentDescription = data.contentDescription,
                    header = data.header?.let { cardHeader ->
                        cardHeaderResponseToModelMapper.map(
                            cardHeaderDataResponse = cardHeader,
                            cardId = cardResponse.id,
                            cardContentType = cardResponse.label
                        )
                    },
                    items = banners
                )
            }
        }
        // Raw items that all got filtered out count as invalid contents at the default severity. A
        // card that had no items at all is logged as empty at Severity.Info. Both cases return
        // null.
        if (cardResponse.data.items.isNotEmpty()) {
            dynamicContentInvalidParamsStorage.addCardError(
                cardResponse.id,
                cardResponse.label,
                sectionId,
                InvalidContentsException
            )
        } else {
            dynamicContentInvalidParamsStorage.addCardError(
                cardResponse.id,
                cardResponse.label,
                sectionId,
                CardEmptyException,
                Severity.Info
            )
        }
        return null
    }
}
