/*
 * Turns one parsed small-banner card model into a single display card that holds an optional
 * carousel header and one banner item per model banner. The header and each banner get a
 * click-analytics record carrying the card id, the section id and a position. A null section id
 * becomes an empty string inside those records but is passed unchanged to the output card.
 */
package discovery.smallbanner

import app.action2.CardContentClickAction
import app.banner.BannerCarouselItem
import app.bannercarousel.SmallBannerCarouselCard
import app.bannercarousel.SmallBannerCarouselCardData
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.SmallBannerCarouselCardModel
import app.carousel3.CarouselHeader
import app.resources.AppResources
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

class SmallBannerCarouselMapper :
    CardModelMapper<SmallBannerCarouselCardModel> {

    /**
     * Position is the banner's index in the model list, and the analytics content type is fixed to
     * "image". The placeholder and the error image are set from the same resource.
     */
    private fun toBannerItem(
        smallBannerModel: ImageActionModel.WithTitle,
        cardId: String,
        sectionId: String,
        position: Int
    ): BannerCarouselItem {
        return BannerCarouselItem(
            id = smallBannerModel.id,
            title = smallBannerModel.title,
            imgUrl = smallBannerModel.imageUrl,
            imgError = AppResources.CardResources.imageSize,
            imgPlaceHolder = AppResources.CardResources.imageSize,
            contentDescription = smallBannerModel.contentDescription,
            action = smallBannerModel.action,
            cardClickAnalytics = CardContentClickAction(
                smallBannerModel.id,
                cardId,
                sectionId,
                position,
                smallBannerModel.action.actionType,
                "image"
            )
        )
    }

    /**
     * A null header gives a null CarouselHeader. Its analytics record always uses an empty content
     * id, position 0 and the scheme chosen by the caller.
     */
    private fun toHeaderModel(
        header: CardHeaderModel?,
        cardId: String,
        sectionId: String,
        actionScheme: String
    ): CarouselHeader? {
        return header?.let {
            CarouselHeader(
                title = header.title,
                description = header.description,
                action = header.seeMoreAction,
                cardClickAnalytics = CardContentClickAction(
                    "",
                    cardId,
                    sectionId,
                    0,
                    actionScheme,
                    "see more"
                )
            )
        }
    }

    override fun map(from: SmallBannerCarouselCardModel, sectionId: String?): List<Card2> {
        val headerModel = toHeaderModel(
            header = from.header,
            cardId = from.id,
            sectionId = sectionId ?: "",
            actionScheme = from.smallBanners.firstOrNull()?.action?.actionType ?: ""
        )
        val smallBanners = from.smallBanners.mapIndexed { index, smallBannerModel ->
            toBannerItem(
                smallBannerModel = smallBannerModel,
                cardId = from.id,
                sectionId = sectionId ?: "",
                position = index
            )
        }
        val data = SmallBannerCarouselCardData(
            contentDescription = from.contentDescription,
            header = headerModel,
            banners = smallBanners
        )
        // Always returns exactly one card, even when the banner list is empty.
        return listOf(
            SmallBannerCarouselCard(
                cardId = from.id,
                sectionId = sectionId,
                content = data
            )
        )
    }
}
