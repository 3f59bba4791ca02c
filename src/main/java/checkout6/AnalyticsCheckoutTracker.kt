/*
 * Implements CheckoutEventsRouter by forwarding each checkout event unchanged to
 * AnalyticsTracker.sendEvent, together with a fixed provider list chosen for each event type. No
 * event is filtered, transformed or buffered here. Where an event goes is decided only by the list
 * written in its method.
 */
package checkout6

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.AttemptPurchase as AttemptPurchaseEvent
import app.analytics8.CallbackCheckoutPurchase as CallbackCheckoutPurchaseEvent
import app.analytics8.CallbackGroceriesReplacementOption
import app.analytics8.CashbackSent
import app.analytics8.CheckoutPendingAction
import app.analytics8.ClearBag
import app.analytics8.CreateBag
import app.analytics8.CreateCheckout
import app.analytics8.EventPurchaseApp
import app.analytics8.ViewCheckout as ViewCheckoutEvent

class AnalyticsCheckoutTracker(private val analytics: AnalyticsTracker) : CheckoutEventsRouter {
    /**
     * FASTER plus AMPLITUDE is the pair used for purchase callbacks, replacement options, checkout
     * and bag creation, purchase attempts, clearing the bag and cashback.
     */
    override fun trackCheckoutPurchase(callbackCheckoutPurchase: CallbackCheckoutPurchaseEvent) {
        analytics.sendEvent(
            event = callbackCheckoutPurchase,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackGroceriesReplacementOption(callbackGroceriesReplacementOption: CallbackGroceriesReplacementOption) {
        analytics.sendEvent(
            event = callbackGroceriesReplacementOption,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackCreateCheckout(createCheckout: CreateCheckout) {
        analytics.sendEvent(
            event = createCheckout,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackAttemptPurchase(attemptPurchase: AttemptPurchaseEvent) {
        analytics.sendEvent(
            event = attemptPurchase,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackCreateBag(createBag: CreateBag) {
        analytics.sendEvent(
            event = createBag,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Pending actions reach FASTER only, so adding AMPLITUDE here would start sending them there
     * as well.
     */
    override fun trackCheckoutPendingAction(checkoutPendingAction: CheckoutPendingAction) {
        analytics.sendEvent(
            event = checkoutPendingAction,
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Uses the same two providers as most methods, but lists AMPLITUDE first.
     */
    override fun trackViewCheckout(viewCheckout: ViewCheckoutEvent) {
        analytics.sendEvent(
            event = viewCheckout,
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackClearBag(clearBag: ClearBag) {
        analytics.sendEvent(
            event = clearBag,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackCashbackSent(cashbackSent: CashbackSent) {
        analytics.sendEvent(
            event = cashbackSent,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * App purchases go to BRAZE alone, and this is the only event in the class that targets BRAZE.
     */
    override fun trackPurchaseApp(eventPurchaseApp: EventPurchaseApp) {
        analytics.sendEvent(
            event = eventPurchaseApp,
            providers = listOf(ProviderType.BRAZE)
        )
    }
}
