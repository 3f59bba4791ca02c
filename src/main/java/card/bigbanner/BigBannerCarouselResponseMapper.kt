/*
 * Turns a raw big banner carousel response into a BigBannerCarouselCardModel, or into null plus a
 * logged error. First the parser converts each raw content entry, dropping entries it cannot
 * parse. Next mapContents drops banners whose action cannot be mapped. The outcome then depends on
 * what survives and on whether the raw list had any entries.
 */
package card.bigbanner

import app.base.ItemSummary
import app.cards.model.BigBannerCarouselCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageActionModel
import br.com.miretec.nortalin.data.response.card.BigBannerCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.BigBannerCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class BigBannerCarouselResponseMapper(
    private val cardActionToUiMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<BigBannerCarouselCardResponse> {

    override fun mapCard(
        cardResponse: BigBannerCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // Entries for which parseCardData returns null are skipped here, so one bad entry does not
        // discard the whole card.
        val contents = cardResponse.data.contents
            .mapNotNull { cardDataParser.parseCardData(it, BigBannerCardDataResponse::class.java, cardResponse.label) }
            .let { mapContents(it, baseImageUrl, cardResponse.label, cardResponse.id) }

        return when {
            contents.isNotEmpty() -> {
                BigBannerCarouselCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    bigBanners = contents
                )
            }
            // This branch checks the raw contents, not the mapped ones. Entries that existed but
            // were all dropped are logged as InvalidContentsException, while a card sent with no
            // entries is logged as CardEmptyException at Info severity. Both cases return null.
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

    private fun mapContents(
        contents: List<BigBannerCardDataResponse>,
        baseImageUrl: String,
        cardType: String,
        cardId: String
    ): List<ImageActionModel.ImageOnly> {
        // A banner is kept only when its action is present and the action mapper turns it into a
        // UI action.
        return contents.mapNotNull { bannerDataResponse ->
            when (val action = bannerDataResponse.action?.let { cardActionToUiMapper.mapFrom(it) }) {
                // This branch covers both a missing action and one the mapper rejected. The banner
                // id and the raw action key (empty when absent) are logged under the card label,
                // and the banner is dropped.
                null -> {
                    dynamicContentInvalidParamsStorage.addCardInfo(cardType, bannerDataResponse.id, cardId)
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, bannerDataResponse.action.orEmpty())
                    null
                }
                else -> ImageActionModel.ImageOnly(
                    id = bannerDataResponse.id,
                    imageUrl = ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(bannerDataResponse.imageUrl), "backend"),
                    contentDescription = bannerDataResponse.contentDescription,
                    action = action
                )
            }
        }
    }
}
