/*
 * Expands one carousel card model into a single-element list holding an
 * AwarenessBannerCarouselCard. Its data carries one AwarenessBannerCarouselItem per banner, in the
 * model's order. Each item pairs the banner's action with a CardContentClickAction analytics event
 * built from the card id, section id and banner index.
 */
package app.di.factory

import app.action2.CardContentClickAction
import app.awareness.AwarenessBannerCarouselCard
import app.awareness.AwarenessBannerCarouselCardData
import app.awareness.AwarenessBannerCarouselItem
import app.card.core.Card
import app.cards.mapping.CardModelMapper
import app.cards.model.AwarenessBannerCarouselCardModel
import app.ui.model.ImageActionModel

class AwarenessBannerMapper : CardModelMapper<AwarenessBannerCarouselCardModel> {

    /**
     * A null sectionId becomes an empty string both on the card and in every analytics event.
     */
    override fun map(cardModel: AwarenessBannerCarouselCardModel, sectionId: String?): List<Card> {
        val banners = cardModel.banners.mapIndexed { index, banner ->
            createBannerItem(cardModel.id, sectionId, index, banner)
        }

        return listOf(
            AwarenessBannerCarouselCard(
                cardId = cardModel.id,
                sectionId = sectionId.orEmpty(),
                content = AwarenessBannerCarouselCardData(
                    contentDescription = cardModel.contentDescription,
                    banners = banners
                )
            )
        )
    }

    private fun createBannerItem(
        cardId: String,
        sectionId: String?,
        index: Int,
        banner: ImageActionModel.ImageOnly
    ): AwarenessBannerCarouselItem {
        // position is the banner's index in the model's list; for example, the third banner
        // reports position 2.
        return AwarenessBannerCarouselItem(
            id = banner.id,
            imgUrl = banner.imageUrl,
            contentDescription = banner.contentDescription,
            action = banner.action,
            cardClickAnalytics = CardContentClickAction(
                id = banner.id,
                action = banner.action.actionType,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = index
            )
        )
    }
}
