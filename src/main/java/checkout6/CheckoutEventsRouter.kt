/*
 * Declares one tracking method for each checkout analytics event type, ten in all, and each one
 * takes its event object and returns nothing. AnalyticsCheckoutTracker implements it by choosing
 * the analytics providers for each event, so callers do not depend on that choice.
 */
package checkout6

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

interface CheckoutEventsRouter {

    fun trackCheckoutPurchase(callbackCheckoutPurchase: CallbackCheckoutPurchaseEvent)

    fun trackGroceriesReplacementOption(callbackGroceriesReplacementOption: CallbackGroceriesReplacementOption)

    fun trackCreateCheckout(createCheckout: CreateCheckout)

    fun trackAttemptPurchase(attemptPurchase: AttemptPurchaseEvent)

    fun trackCreateBag(createBag: CreateBag)

    fun trackCheckoutPendingAction(checkoutPendingAction: CheckoutPendingAction)

    fun trackViewCheckout(viewCheckout: ViewCheckoutEvent)

    fun trackClearBag(clearBag: ClearBag)

    fun trackCashbackSent(cashbackSent: CashbackSent)

    /**
     * EventPurchaseApp is tracked apart from CallbackCheckoutPurchase, since the two are distinct
     * event types.
     */
    fun trackPurchaseApp(eventPurchaseApp: EventPurchaseApp)
}
