package app.di.grocery

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.cart.CartModel
import app.cart.CheckoutPluginConfig
import app.cart.ItemsModel
import app.navigation.NavigationOrigin
import app.plugin.PluginFactory
import br.com.miretec.checkout.presentation.checkout.action.CheckoutAction
import br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog
import checkout.event.CheckoutPluginEvent
import checkout.plugin.CheckoutPluginView
import altevio.CheckoutNavigatorRegistry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

open class PluginCheckoutViewModel : BaseViewModel() {

    open inner class ExecuteButtonActionJob {
        suspend operator fun invoke(delayMs: Long) {
            setButtonActionDelay(delayMs)
            // An action already held in state runs first; the pending action is dispatched after
            // it.
            state.action.value?.let { action ->
                proceedWithAction(action)
            }
            dispatchViewAction(state.pendingAction)
        }
    }

    inner class ExecutePurchaseJob(private val showDialogOnceOnly : Boolean, private val idempotentPurchase : Boolean) {
        suspend operator fun invoke(delayMs: Long) {
            setPurchaseDelay(delayMs)
            // A purchase already running is not started again unless showDialogOnceOnly is set,
            // which lets a second call pass through.
            if (state.isExecutingPurchase.value == true && !showDialogOnceOnly) return
            // Marked before runPurchase so a call arriving during the purchase sees the flag and
            // returns early.
            state.isExecutingPurchase.value = true
            // The first parameter is left at its default value.
            runPurchase(
                idempotent = idempotentPurchase,
                onPendingAction = ::dispatchPendingAction,
                onProceed = ::proceedToExecutePurchase
            )
        }
    }

    open inner class SubmitCheckoutItemsAction(private val electronicCheckoutItemsMap : List<ItemsModel.ItemModel>) {
        fun submitCheckoutItems(checkoutNavigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            checkoutNavigators.itemsNavigator().submitItems(itemsMapper.mapFrom(electronicCheckoutItemsMap))
        }
    }

    open class TrackCheckoutEventAction(private val screenReference: String, private val inputDescription: String?) {
        fun trackCheckoutEvent(checkoutNavigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            // A null input description is passed on as an empty string.
            checkoutNavigators.waitingPaymentNavigator().showWaitingPayment(screenReference, inputDescription.orEmpty(), NavigationOrigin.CHECKOUT.name, null)
        }
    }

    open class AttachPluginAction(private val cart: CartModel) {
        fun attachPlugin(plugin: CheckoutPluginView<*, *>) {
            plugin.onDataReceived(cart)
        }
    }

    object CloseNavigatorAction {
        fun closeNavigator(navigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            navigators.checkoutNavigator().close()
        }
    }

    /**
     * Wraps any plugin call so it can be queued and replayed like the other plugin actions.
     */
    open class ForwardToPluginAction(private val operation : CheckoutPluginView<*, *>.() -> Unit) {
        fun forwardToPlugin(plugin: CheckoutPluginView<*, *>) {
            operation(plugin)
        }
    }

    class NotifyPluginEventAction(private val event: CheckoutPluginEvent) {
        fun notifyPlugin(plugin: CheckoutPluginView<*, *>) {
            plugin.onEvent(event)
        }
    }

    object NotifyPluginsPaused {
        fun notifyPluginsPaused(view: CheckoutPluginView<*, *>) {
            view.stopObservingViewModel()
        }
    }

    /**
     * Same detach call as NotifyPluginsCompleted; only the occasion differs.
     */
    object NotifyPluginsOnFinish {
        operator fun invoke(view: CheckoutPluginView<*, *>) {
            view.onDetachView()
        }
    }

    open class BuildCheckoutPagesJob(private val module: PluginFactory) {
        suspend operator fun invoke(payload: CheckoutPluginConfig): CheckoutPluginView<*, *> {
            return module.getPlugin(payload)
        }
    }

    object NotifyPluginsCompleted {
        operator fun invoke(view: CheckoutPluginView<*, *>) {
            view.onDetachView()
        }
    }

    object ShowSummaryDialogAction {
        fun showSummaryDialog(navigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            // Shown through the child fragment manager so the dialog is tied to this fragment's
            // lifecycle; the tag is empty.
            SummaryDialog.newInstance().show(fragment.childFragmentManager, "")
        }
    }

    open inner class DispatchActionRunnable(private val action: CheckoutAction?) {
        operator fun invoke() {
            // A null action dispatches nothing.
            dispatchViewAction(action ?: return)
        }
    }

    open inner class CartUpdatesCollector : FlowCollector<CartModel> {
        override suspend fun emit(value: CartModel) {
            emitCartUpdate(value)
        }

        suspend fun emitCartUpdate(updatedCart: CartModel) {
            // Updates that arrive after the view model scope is cancelled are dropped, so state is
            // not written once cleared.
            if (!viewModelScope.isActive) return
            // The cart state is set before applyCartUpdate and refreshCheckout, so both read the
            // new cart.
            state.cart.value = updatedCart
            applyCartUpdate(updatedCart)
            refreshCheckout()
        }
    }
}
