/*
 * Converts a carousel card model into a single MelriNorCard whose data carries the description, an
 * optional CarouselHeader and one BannerCarouselItem per banner.
 */
package discovery.card.melrinor

import app.action2.CardContentClickAction
import app.banner.BannerCarouselItem
import app.cards.content.MelriNorCard
import app.cards.content.MelriNorCardData
import app.cards.mapping.CardModelMapper
import app.cards.model.MelriNorCarouselCardModel
import app.carousel3.CarouselHeader
import app.nortalin.R
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

internal class MelriNorSectionMapper : CardModelMapper<MelriNorCarouselCardModel> {

    /**
     * Builds a display item whose click analytics carry the item id, card id, section id, list
     * position and action type. contentDescription falls back to the title, and the placeholder
     * and error images use the same drawable.
     */
    private fun ImageActionModel.WithTitle.toBannerCardModel(
        cardId: String,
        sectionId: String,
        position: Int
    ) = BannerCarouselItem(
        id = id,
        imgUrl = imageUrl,
        contentDescription = contentDescription ?: title,
        action = action,
        cardClickAnalytics = CardContentClickAction(id, cardId, sectionId, position, action.actionType),
        title = title,
        imgPlaceHolder = R.drawable.imagePlaceholder,
        imgError = R.drawable.imagePlaceholder
    )

    private fun CardHeaderModel?.mapHeader() = this?.run {
        CarouselHeader(
            title = title,
            description = description,
            action = seeMoreAction
        )
    }

    /**
     * The index from mapIndexed becomes the analytics position, so the third banner gets 2. A null
     * sectionId stays null on the card but goes through orEmpty for analytics.
     */
    override fun map(from: MelriNorCarouselCardModel, sectionId: String?) = listOf(
        MelriNorCard(
            id = from.id,
            sectionId = sectionId,
            cardData = MelriNorCardData(
                description = from.contentDescription,
                header = from.header.mapHeader(),
                items = from.mediumBanners.mapIndexed { index, carousel ->
                    carousel.toBannerCardModel(from.id, sectionId.orEmpty(), index)
                }
            )
        )
    )
}
