/*
 * Turns an image banner model into exactly one ImageBannerCard that pairs the image, description
 * and action with a click analytics event and card metadata. Both the event and the metadata place
 * the banner at position 0 and use the model's action type.
 */
package imagebanner

import app.action2.CardContentClickAction
import app.card.core.Card2
import card.imagebanner.ImageBannerCard
import card.imagebanner.ImageBannerCardData
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.ImageBannerCardModel

internal class ImageBannerSectionMapper : CardModelMapper<ImageBannerCardModel> {

    override fun map(from: ImageBannerCardModel, sectionId: String?): List<Card2> {
        val cardId = from.id
        val imageUrl = from.imageUrl
        val contentDescription = from.contentDescription
        val action = from.action
        val cardData = ImageBannerCardData(
            imageUrl,
            contentDescription,
            action,
            cardClickAnalytics = CardContentClickAction(
                from.id,
                from.id,
                sectionId.orEmpty(),
                0,
                from.action.actionType
            )
        )
        return listOf(
            ImageBannerCard(
                cardId,
                cardData,
                metadata = CardMetadata(
                    contentId = from.id,
                    contentActionScheme = from.action.actionType,
                    contentPosition = 0
                )
            )
        )
    }
}
