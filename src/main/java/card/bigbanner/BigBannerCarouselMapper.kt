/*
 * Turns a big banner carousel model into a list holding exactly one BigBannerCarouselCard. Each
 * banner becomes a carousel item that carries its zero-based index, and the card id and
 * description pass through unchanged.
 */
package card.bigbanner

import app.action2.CardContentClickAction
import app.bigbannercarousel.BigBannerCarouselCard
import app.bigbannercarousel.BigBannerCarouselCardData
import app.bigbannercarousel.BigBannerCarouselItem
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.BigBannerCarouselCardModel
import app.ui.model.ImageActionModel

class BigBannerCarouselMapper : CardModelMapper<BigBannerCarouselCardModel> {
    override fun map(from: BigBannerCarouselCardModel, sectionId: String?): List<Card2> {
        val id = from.id
        val contentDescription = from.contentDescription
        val items = from.bigBanners.mapIndexed { index, bigBanner -> toCardModel(from.id, sectionId, index, bigBanner) }
        val carouselCardData = BigBannerCarouselCardData(contentDescription, items)
        return listOf(BigBannerCarouselCard(id, sectionId, carouselCardData))
    }

    private fun toCardModel(
        cardId: String,
        sectionUuid: String?,
        position: Int,
        uiModel: ImageActionModel.ImageOnly
    ): BigBannerCarouselItem = BigBannerCarouselItem(
        uiModel.id,
        uiModel.imageUrl,
        uiModel.contentDescription,
        uiModel.action,
        CardContentClickAction(uiModel.id, cardId, sectionUuid.orEmpty(), position, uiModel.action.actionType),
    )
}
