/*
 * Converts one waiting image-banner card model into a one-element list of renderable cards for a
 * section. The model's action is kept as the card's action, and a content-click action is attached
 * as well, but only when the model's action is clickable.
 */
package app.discovery.waitingcards

import app.action2.CardContentClickAction
import app.cardaction.NonClickableAction
import app.cards.mapping.CardModelMapper
import app.cards.model.WaitingLegacyImageBannerCardModel
import checkout.placement.CheckoutPlacement
import renvetec.WaitingLegacyImageBannerCard
import renvetec.WaitingLegacyImageBannerCardData

class WaitingCardListMapper : CardModelMapper<WaitingLegacyImageBannerCardModel> {

    override fun map(
        from: WaitingLegacyImageBannerCardModel,
        sectionId: String
    ): List<WaitingLegacyImageBannerCard> {
        val cardAction = from.action
        // Both ids take the model id and index is fixed at 0, since the returned list always holds
        // exactly one card.
        val action = CardContentClickAction(
            cardId = from.id,
            displayedId = from.id,
            sectionId = sectionId,
            index = 0,
            actionType = from.action.type
        )

        // A NonClickableAction gets no click-event action, so the view holder dispatches nothing
        // extra for such cards.
        return listOf(
            WaitingLegacyImageBannerCard(
                id = from.id,
                sectionId = sectionId,
                content = WaitingLegacyImageBannerCardData(
                    imageUrl = from.imageUrl,
                    contentDescription = from.contentDescription,
                    position = CheckoutPlacement.fromPosition(from.position),
                    action = cardAction,
                    clickEventAction = if (cardAction is NonClickableAction) null else action
                )
            )
        )
    }
}
