/*
 * Builds a BannerGridCardModel from a backend banner grid response, or returns null and logs why.
 * mapCard parses each raw content entry into a banner response, and mapBanners turns those into
 * titled image-action models. The header is mapped only when at least one banner survives. Each
 * dropped banner is reported to the ErrorLogger under the card's label, and each rejected card
 * under its id.
 */
package banner.grid.card

import app.cards.model.BannerGridCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageActionModel
import br.com.miretec.nortalin.data.response.card.BannerGridCardResponse
import br.com.miretec.nortalin.data.response.card.data.BannerGridItemCardDataResponse
import app.card.mapping.CardResponseMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class BannerGridCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val headerMapper: CardHeaderMapper
) : CardResponseMapper<BannerGridCardResponse> {

    /**
     * Keeps a banner only when its action maps to a UI action, with the header title passed to the
     * action mapper as context; a dropped banner logs two keys under the card type, its id and its
     * action value.
     */
    private fun mapBanners(
        banners: List<BannerGridItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        headerTitle: String?
    ): List<ImageActionModel.WithTitle> = banners.mapNotNull {
        val action = it.action?.let { bannerAction -> cardActionToUIMapper.mapFrom(action = bannerAction, contextTitle = headerTitle) }

        if (action == null) {
            dynamicContentInvalidParamsStorage.addCardKey(cardType, it.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, it.action.orEmpty())
        }

        // The image URL joins the card's base URL with the banner's image value, tagged with the
        // "backend" provider; the banner title also serves as content description.
        action?.let { actionModel ->
            ImageActionModel.WithTitle(
                id = it.id,
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(it.imageUrl),
                    provider = "backend"
                ),
                title = it.title,
                action = actionModel,
                contentDescription = it.title
            )
        }
    }

    private fun mapHeader(cardResponse: BannerGridCardResponse) = cardResponse.data.header?.let {
        headerMapper.map(
            it,
            cardResponse.id,
            cardResponse.label
        )
    }

    override fun mapCard(
        cardResponse: BannerGridCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): BannerGridCardModel? {
        // Entries for which the parser returns null are dropped here, before any action mapping.
        val banners = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(
                it,
                BannerGridItemCardDataResponse::class.java,
                cardResponse.label
            )
        }

        val mappedBanners = mapBanners(
            banners,
            baseImageUrl,
            cardResponse.label,
            cardResponse.data.header?.title
        )

        // With three raw contents where two fail parsing and one lacks a usable action, no banners
        // remain but contents exist, so the card is logged as InvalidContentsException; with no
        // contents at all it is logged as CardEmptyException at Info severity. In both cases the
        // card is left out by returning null.
        return when {
            mappedBanners.isNotEmpty() -> BannerGridCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription.orEmpty(),
                header = mapHeader(cardResponse),
                banners = mappedBanners
            )
            cardResponse.data.contents.isNotEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.label,
                    sectionId,
                    InvalidContentsException
                )
                null
            }
            else -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.label,
                    sectionId,
                    CardEmptyException,
                    Severity.Info
                )
                null
            }
        }
    }

}
