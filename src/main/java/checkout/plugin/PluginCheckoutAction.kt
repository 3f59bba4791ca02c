package checkout.plugin

import app.analytics8.CheckoutPendingAction
import norlalix.NorlaLix
import app.checkout.actions.CheckoutAction2

/**
 * Defines the checkout action used by a plugin.
 */
data class PluginCheckoutAction(
    val action: NorlaLix,

    // Button text for the action (null when there is none)
    val actionButtonText: String? = null,

    // Optional checkout action event
    val actionEvent: CheckoutAction2? = null,

    val priority: Int = 5,

    val pendingAction: CheckoutPendingAction.PendingActionType
) {
    /**
     * True only when no text was given. An empty string still counts as having button text.
     */
    val hasNoButtonText: Boolean get() = actionButtonText == null
}
