/*
 * Holds a plugin's view state and routes its work through the shared PluginContext2: cart updates
 * go to the state and then to the overridable hook, actions and events go to the checkout view
 * model, and coroutines run in the context's scope.
 */
package checkout.plugin

import app.cart.CartModel
import app.checkout.actions.CheckoutAction2
import norlalix.NorlaLix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class CheckoutPluginViewModel<VIEW_STATE : PluginViewModel<VIEW_ACTION, UI_MODEL>, VIEW_ACTION, UI_MODEL>(
    private val pluginViewState: VIEW_STATE,
    val pluginContext: PluginContext2
) {

    val summaryState: VIEW_STATE
        get() = pluginViewState

    fun onCartUpdated2(cart: CartModel?) {
        // The state is updated before the subclass hook runs, so overrides see the new cart there.
        pluginViewState.updateCart(cart)
        onCartUpdated(cart)
    }

    open fun onCartUpdated(cart: CartModel?) = Unit

    open fun onUiAction(action: VIEW_ACTION) = Unit

    fun sendViewAction(action: VIEW_ACTION) {
        // send suspends, so it runs in the plugin scope, and this call returns before the action
        // is delivered.
        pluginContext.coroutineScope.launch {
            summaryState.viewActions.send(action)
        }
    }

    suspend fun fetchCart(): CartModel = pluginContext.currentCart()

    /**
     * Actions and events reach different methods of the shared checkout view model.
     */
    fun dispatchAction(action: NorlaLix) {
        pluginContext.viewModel.dispatchViewAction(action)
    }

    fun dispatchEvent(event: CheckoutAction2) {
        pluginContext.viewModel.handleEvent(event)
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job {
        return pluginContext.coroutineScope.launch(block = block)
    }
}
