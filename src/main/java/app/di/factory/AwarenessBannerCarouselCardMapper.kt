/*
 * Converts a carousel card response into a card model in two filtering passes. First,
 * CardDataParser turns each raw content entry into an AwarenessBannerCardDataResponse, and entries
 * it returns null for are dropped. Second, each parsed banner is kept only if ActionMapper can map
 * its action, and each dropped banner is logged as keys to the ErrorLogger. When no banner
 * survives, the card itself is reported to the ErrorLogger and null is returned, so no card model
 * is built.
 */
package app.di.factory

import app.action.CardAction
import app.base.ItemSummary
import app.cards.model.AwarenessBannerCarouselCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageActionModel
import br.com.miretec.nortalin.data.response.card.AwarenessBannerCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.AwarenessBannerCardDataResponse

/**
 * Mapper responsible for converting a [AwarenessBannerCarouselCardResponse]
 * into a [AwarenessBannerCarouselCardModel].
 */
class AwarenessBannerCarouselCardMapper(
    private val cardActionToUiMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<AwarenessBannerCarouselCardResponse> {

    /**
     * baseImageUrl becomes the base of every banner image URL, while sectionId is used only in the
     * error reports.
     */
    override fun mapCard(
        cardResponse: AwarenessBannerCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {

        val contents = cardResponse.data.contents.mapNotNull { content ->
            cardDataParser.parseCardData(content, AwarenessBannerCardDataResponse::class.java, cardResponse.label)
        }

        val banners = mapBanners(contents, baseImageUrl, cardResponse.label)

        return if (banners.isNotEmpty()) {
            AwarenessBannerCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                banners = banners
            )
        } else {
            // Tells the two empty cases apart. If raw contents existed but none survived parsing
            // and mapping, InvalidContentsException is logged at the default severity. If there
            // were no raw contents at all, CardEmptyException is logged with Severity.Info. For
            // example, three raw entries that all have unmappable actions log
            // InvalidContentsException.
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
                    CardEmptyException,
                    Severity.Info
                )
            }
            null
        }
    }

    /**
     * Keeps banners in input order and omits any whose action the mapper returns null for.
     */
    private fun mapBanners(
        contents: List<AwarenessBannerCardDataResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<ImageActionModel.ImageOnly> {

        return contents.mapNotNull { content ->
            var mappedBanner: ImageActionModel.ImageOnly? = null
            val cardAction: CardAction? = cardActionToUiMapper.mapFrom(content.action)

            if (cardAction != null) {
                // Every banner image uses the shared base URL, its own path wrapped as DefaultUrl,
                // and the fixed provider "backend".
                mappedBanner = ImageActionModel.ImageOnly(
                    id = content.id,
                    imageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(content.imageUrl),
                        provider = "backend"
                    ),
                    contentDescription = content.contentDescription,
                    action = cardAction
                )
            } else {
                // Both the banner id and its raw action are recorded under the card label, so the
                // dropped banner can be traced.
                dynamicContentInvalidParamsStorage.addCardKey(cardType, content.id)
                dynamicContentInvalidParamsStorage.addCardKey(cardType, content.action)
            }

            mappedBanner
        }

    }

}
