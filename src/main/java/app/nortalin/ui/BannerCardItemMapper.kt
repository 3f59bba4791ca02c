/*
 * Wraps a medium image banner model in a single-card list for display. It copies the image,
 * description and action, and builds click analytics and metadata for the card's only content
 * slot.
 */
package app.nortalin.ui

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.MediumImageBannerCardModel
import cards.MediumImageBannerCard
import cards.MediumImageBannerCardData

/**
 * Maps [MediumImageBannerCardModel] to its corresponding [MediumImageBannerCard] view item.
 */
internal class BannerCardItemMapper : CardModelMapper<MediumImageBannerCardModel> {

    /**
     * A null `sectionId` becomes an empty string in the analytics. The card id is used both as the
     * card id and as the content id.
     */
    override fun map(from: MediumImageBannerCardModel, sectionId: String?): List<Card2> {
        val content = MediumImageBannerCardData(
            imageUrl = from.imageUrl,
            contentDescription = from.contentDescription,
            action = from.action,
            cardClickAnalytics = CardContentClickAction(
                sectionId = sectionId.orEmpty(),
                cardId = from.id,
                id = from.id,
                position = 0,
                action = from.action.actionType
            )
        )
        // Position is fixed at 0 here and in the analytics, because the banner has exactly one
        // content.
        val metadata = CardMetadata(
            contentId = from.id,
            contentPosition = 0,
            contentActionScheme = from.action.actionType
        )
        return listOf(MediumImageBannerCard(cardId = from.id, content = content, metadata = metadata))
    }
}
