/*
 * Reports clicks on card content: for a CardContentClickAction under a ChildService factory it
 * sends a card action event built from the action, the view reference and the screen's analytics
 * providers, then an ads decider event when the action carries ads analytics. Nothing is
 * dispatched to the view model; the boolean result only says whether the action was claimed.
 */
package app.card.actions2

import api.request.ChildService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.CardContentClickAction
import app.card.core.CardModel
import app.card.metadata.CardEventSender
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

class CardEventActionHandler(
    private val dynamicContentEventsRouter: CardEventSender
) : CardActionHandler {

    /**
     * The ChildService check only gates handling; the factory itself is never called.
     */
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action !is CardContentClickAction || actionFactory !is ChildService) {
            false
        } else {
            // With an empty or null action feature, the feature field is just the access point
            // label, which may itself be null.
            dynamicContentEventsRouter.sendCardActionEvent(
                contentId = action.id,
                cardId = action.cardId,
                sectionId = action.sectionId,
                position = action.position,
                viewReferenceId = viewReferenceId,
                actionScheme = action.action,
                providers = attributes.analyticsProviders,
                feature = formatAccessPoint(
                    actionFeature = action.feature,
                    accessPoint = attributes.screenContext?.listAccessPoint?.label
                )
            )

            // The ads event is sent after the card event and only when cardAdsAnalyticsModel is
            // non-null.
            action.cardAdsAnalyticsModel?.let { cardAdsAnalyticsModel ->
                dynamicContentEventsRouter.sendAdsDeciderEvent(
                    merchantId = cardAdsAnalyticsModel.merchantId,
                    deciderId = cardAdsAnalyticsModel.deciderId,
                    adsId = cardAdsAnalyticsModel.adsId
                )
            }
            true
        }

    /**
     * For example, "home" with feature "promo" becomes "home - promo". A null access point
     * gives just the feature, "promo".
     */
    private fun formatAccessPoint(actionFeature: String?, accessPoint: String?) =
        if (actionFeature.isNullOrEmpty()) accessPoint
        else if (accessPoint == null) actionFeature
        else "$accessPoint - $actionFeature"
}
