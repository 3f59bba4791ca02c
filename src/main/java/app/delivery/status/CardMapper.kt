/*
 * Turns legacy waiting-screen banner cards into stack banner models, with one builder per card
 * kind. An action passed in wins over the card's own action, and the card's action only yields a
 * link when it is a web-view action. Cards of any other kind give null.
 */
package app.delivery.status

import app.action.CardAction
import app.action2.OpenWebViewAction as LinkAction
import app.analytics9.BannerTracker
import app.card.core.Card2
import app.order.display.WaitingCardStackBannerModel
import renvetec.WaitingLegacyImageBannerCard
import welvibex.WaitingLegacyInfoBannerCard

class CardMapper {

    /**
     * Image cards have no subtitle, and a missing content description becomes empty title text.
     */
    private fun mapImageCard(card: WaitingLegacyImageBannerCard, action: String?): WaitingCardStackBannerModel =
        WaitingCardStackBannerModel(
            id = card.subtitle,
            position = card.state.position,
            type = BannerTracker.BannerType.Image,
            title = card.state.contentDescription.orEmpty(),
            action = action ?: card.state.action?.resolveActionLink(),
            subtitle = null
        )

    private fun mapInfoCard(card: WaitingLegacyInfoBannerCard, action: String?): WaitingCardStackBannerModel =
        WaitingCardStackBannerModel(
            id = card.subtitle,
            position = card.state.position,
            type = BannerTracker.BannerType.Info,
            title = card.state.title,
            action = action ?: card.state.action?.resolveActionLink(),
            subtitle = card.state.subtitle
        )

    /**
     * Returns the url of a web-view action and null for any other action type.
     */
    private fun CardAction.resolveActionLink(): String? = (this as? LinkAction)?.url

    fun toCardItem(card: Card2, action: String?): WaitingCardStackBannerModel? =
        when (card) {
            is WaitingLegacyImageBannerCard -> mapImageCard(card, action)
            is WaitingLegacyInfoBannerCard -> mapInfoCard(card, action)
            else -> null
        }
}
