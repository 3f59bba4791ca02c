/*
 * Converts a small-banner carousel response into a card model, or into null, and reports problems
 * through an error logger. Each raw content entry is first parsed into a banner response. It is
 * kept only if its action maps to a UI action, and each banner dropped at that step is logged. If
 * no banner survives, the card is reported as empty at Info level when the response had no
 * contents, or as having invalid contents otherwise, and null is returned.
 */
package discovery.smallbanner

import app.cards.model.SmallBannerCarouselCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageActionModel
import br.com.miretec.nortalin.data.response.card.SmallBannerCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.SmallBannerCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class SmallBannerCarouselParser(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<SmallBannerCarouselCardResponse> {

    /**
     * Returns null when the banner has no action or when the action mapper yields null, and logs
     * the banner in both cases.
     */
    private fun toSmallBannerModel(
        smallBannerResponse: SmallBannerCardDataResponse,
        baseImageUrl: String,
        cardType: String,
        cardId: String,
        contextTitle: String?
    ): ImageActionModel.WithTitle? {
        return smallBannerResponse.action?.let { bannerAction -> cardActionToUIMapper.mapFrom(bannerAction, contextTitle) }?.let {
            // The content description is always null and the provider is always "backend". The
            // banner's own image URL is wrapped together with the card-wide base URL.
            ImageActionModel.WithTitle(
                id = smallBannerResponse.id,
                title = smallBannerResponse.title,
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(smallBannerResponse.imageUrl),
                    provider = "backend"
                ),
                contentDescription = null,
                action = it
            )
        } ?: run {
            // The banner id goes in the cardId slot and the enclosing card id goes in info. When
            // the action is missing, the key is logged as an empty string.
            dynamicContentInvalidParamsStorage.addCardInfo(
                cardId = smallBannerResponse.id,
                cardContentKey = cardType,
                info = cardId
            )
            dynamicContentInvalidParamsStorage.addCardKey(
                cardContentKey = cardType,
                id = smallBannerResponse.action.orEmpty()
            )
            null
        }
    }

    override fun mapCard(
        cardResponse: SmallBannerCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): SmallBannerCarouselCardModel? {
        // Entries the data parser returns null for are silently dropped here, but they still count
        // as contents in the emptiness check below.
        return cardResponse.data.contents.mapNotNull { item ->
            cardDataParser.parseCardData(
                cardDataJson = item,
                classType = SmallBannerCardDataResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }.mapNotNull {
            toSmallBannerModel(
                smallBannerResponse = it,
                baseImageUrl = baseImageUrl,
                cardType = cardResponse.label,
                cardId = cardResponse.id,
                contextTitle = cardResponse.data.header?.title
            )
        }.takeIf {
            // An empty list is turned into null so that the error branch handles it.
            it.isNotEmpty()
        }?.let {
            SmallBannerCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let {
                    cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.label)
                },
                smallBanners = it
            )
        } ?: run {
            // For example, three entries that all lack actions log InvalidContentsException at the
            // default severity. An empty contents list logs CardEmptyException at Info.
            if (cardResponse.data.contents.isNotEmpty()) {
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
                    CardEmptyException, level = Severity.Info
                )
            }
            null
        }
    }
}
