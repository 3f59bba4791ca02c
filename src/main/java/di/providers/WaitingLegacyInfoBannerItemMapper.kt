/*
 * Turns one banner card model into a one-item list of UI cards, resolving the position name
 * through CheckoutPlacement and attaching a click tracking action.
 */
package di.providers

import app.action2.CardContentClickAction
import app.action2.NoneAction
import app.cards.mapping.CardModelMapper
import app.cards.model.WaitingLegacyInfoBannerCardModel
import checkout.placement.CheckoutPlacement
import welvibex.WaitingLegacyInfoBannerCard
import welvibex.WaitingLegacyInfoBannerCardData

internal class WaitingLegacyInfoBannerItemMapper : CardModelMapper<WaitingLegacyInfoBannerCardModel> {
    override fun map(from: WaitingLegacyInfoBannerCardModel, sectionId: String?): List<WaitingLegacyInfoBannerCard> {

        val action = from.action
        // The card id is used for both ids, a null section becomes an empty string and the index
        // is fixed at 0.
        val clickAction = CardContentClickAction(from.id, from.id, sectionId.orEmpty(), 0, from.action.actionType)
        // No tracking event is attached when the card has no real action.
        val finalClickAction = if (action is NoneAction) null else clickAction

        return listOf(
            WaitingLegacyInfoBannerCard(
                cardId = from.id,
                sectionId = sectionId,
                content = WaitingLegacyInfoBannerCardData(
                    title = from.title,
                    subtitle = from.subtitle,
                    image = from.imageUrl,
                    position = CheckoutPlacement.fromName(from.position),
                    action = action,
                    clickEventAction = finalClickAction
                )
            )
        )
    }
}
