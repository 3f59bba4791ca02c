/*
 * Contract the summary views call for state, cart updates and event dispatch.
 */
package checkout.summary

import app.cart.CartModel

interface SummaryViewModel {
    val summaryState: SummaryPluginState
    fun onCartUpdated2(cart: CartModel?)
    fun dispatchAction(action: SummaryEvent)
    fun handleAction(action: SummaryEvent)
}
