/*
 * Maps one InfoCardModel into a single-element list holding an InfoCard for display.
 * mapCardContent builds the card data, delegating image conversion to ImageModelMapper and copying
 * the button's text and action. map then wraps that data with the card id, section and tracking
 * metadata.
 */
package app.discovery.card

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.InfoCardModel
import app.infocard.ActionButton
import app.infocard.InfoCard
import app.infocard.InfoCardData
import app.ui.model.ActionUIButtonModel
import app.card.metadata.CardMetadata

class InfoCardItemMapper(private val imageMapper: ImageModelMapper) : CardModelMapper<InfoCardModel> {

    private fun mapCardContent(from: InfoCardModel): InfoCardData {
        // Without a supplied content description, one is built from title and description; for
        // example, title "Promo" and description "Save now" give "Promo. Save now.".
        return InfoCardData(
            title = from.title,
            subtitle = from.description,
            contentDescription = from.contentDescription ?: "${from.title}. ${from.description}.",
            image = imageMapper.toImageModel(from.image),
            actionButton = from.actionButton?.let { mapActionInfo(it) }
        )
    }

    override fun map(from: InfoCardModel, sectionId: String?): List<Card2> {
        val cardData = mapCardContent(from)
        // Position is 0 because exactly one card is emitted. The action scheme falls back to an
        // empty string when there is no button or action type.
        return listOf(
            InfoCard(
                id = from.id,
                contentData = cardData,
                sectionId = sectionId,
                metadata = CardMetadata(
                    contentId = from.id,
                    contentPosition = 0,
                    contentActionScheme = from.actionButton?.action?.actionType.orEmpty()
                )
            )
        )
    }

    private fun mapActionInfo(from: ActionUIButtonModel): ActionButton {
        return ActionButton(
            text = from.text,
            action = from.action
        )
    }
}
