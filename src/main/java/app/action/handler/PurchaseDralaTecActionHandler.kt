/*
 * Handles PurchaseDralaTecAction by starting the DralaTec flow through the navigator. Any other
 * action returns false, and the card stack attributes are never read.
 */
package app.action.handler

import app.action.CardAction
import app.action2.PurchaseDralaTecAction
import app.catalog.context.CardStackAttributes
import dralatec.DralaTecDestination

/**
 * Starts the card purchase flow for PurchaseDralaTecAction, always preselecting the payment area
 * home route as the destination.
 */
public class PurchaseDralaTecActionHandler(
    private val purchaseDralaTecNavigator: dralatec.navigation.DralaTecNavigator,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return when (action) {
            is PurchaseDralaTecAction -> {
                // The route of PaymentAreaHome is wrapped in AccessPoint2 and passed as the access
                // point. No field of the action itself is used.
                purchaseDralaTecNavigator.showDralaTecStart(
                    accessPoint =
                    DralaTecDestination.AccessPoint2(DralaTecDestination.PaymentAreaHome.route),
                )
                true
            }
            else -> {
                false
            }
        }
    }
}
