/*
 * Converts a header model into a simple header card with metadata, display content and a click
 * analytics event. Both the metadata and the event use position 0 and an empty action string when
 * the header has no see-more action.
 */
package app.pririmex

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.ui.model.CardHeaderModel
import simpleheader.SimpleHeaderCard
import simpleheader.SimpleHeaderCardData

class ListCardHeaderMapper {

    /**
     * Builds metadata at position 0; the action scheme is empty when no see-more action exists.
     */
    private fun buildCardInfo(sectionId: String, simpleHeaderData: CardHeaderModel): CardMetadata =
        CardMetadata(
            contentId = sectionId,
            contentPosition = 0,
            contentActionScheme = simpleHeaderData.seeMoreAction?.actionType ?: ""
        )

    fun map(
        cardId: String,
        sectionId: String?,
        header: CardHeaderModel,
        contentDescription: String?
    ): SimpleHeaderCard {
        // The metadata call passes cardId as its section id, so the metadata content id is the
        // card id, while the card's own sectionId field keeps the nullable value as given.
        return SimpleHeaderCard(
            cardId = cardId,
            sectionId = sectionId,
            metadata = buildCardInfo(
                sectionId = cardId,
                simpleHeaderData = header
            ),
            content = with(header) {
                // Inside with(header), title, description and seeMoreAction are the header's own
                // fields; the analytics event gets an empty id, fixed text "see more", and an
                // empty section id when sectionId is null.
                SimpleHeaderCardData(
                    title = title,
                    subtitle = description,
                    action = seeMoreAction,
                    contentDescription = contentDescription,
                    cardClickAnalytics = CardContentClickAction(
                        id = "",
                        cardId = cardId,
                        sectionId = sectionId.orEmpty(),
                        position = 0,
                        action = seeMoreAction?.actionType ?: "",
                        contentDescription = "see more"
                    )
                )
            }
        )
    }

    companion object
}
