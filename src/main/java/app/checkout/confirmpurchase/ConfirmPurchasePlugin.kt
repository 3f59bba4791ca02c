/*
 * Hidden checkout plugin that decides whether the customer must confirm the purchase before
 * checkout goes on. When checkout asks for a pending action, awaitAction checks the view model's
 * flag. If confirmation is needed and a cart is available, it returns a navigation action that
 * opens a confirm-purchase dialog built from the mapped cart. Data that comes back as an
 * ActionHolder of type PURCHASE is passed to the view model as a Purchase action, which runs the
 * confirm-purchase use case.
 */
package app.checkout.confirmpurchase

import action.ActionHolder
import action.ActionType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics8.CheckoutPendingAction
import app.checkout.mapper2.CartSummaryMapper
import app.payment.base.ParcelableModel
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext2

class ConfirmPurchasePlugin(
    override val pluginContext: PluginContext2,
    override val viewModel: ConfirmPurchasePluginViewModel,
    private val confirmPurchaseDataModelMapper: CartSummaryMapper
) : CheckoutPluginView<ConfirmPurchasePluginViewModel, ConfirmPurchaseAction>() {

    private val emptyAction: () -> Unit = { }

    /**
     * Wraps a navigation in a checkout action with priority 0, tagged with the CONFIRM_PURCHASE
     * pending-action type.
     */
    private fun buildConfirmPurchaseParams(navigation: NavigationAction2): PluginCheckoutAction {
        return PluginCheckoutAction(
            NorlaLix.NavigateState(navigation),
            priority = 0,
            pendingAction = CheckoutPendingAction.PendingActionType.CONFIRM_PURCHASE
        )
    }

    /**
     * Returns null when the view model yields no cart. Otherwise it returns a dialog navigation
     * that requests a result and builds the dialog from the cart mapped by CartSummaryMapper; the
     * builder's second argument is ignored.
     */
    private suspend fun getPurchaseConfirmationAction(): PluginCheckoutAction? {
        return viewModel.fetchCart()?.let { cart ->
            buildConfirmPurchaseParams(
                NavigationAction2.DialogNavigation(
                    requestResult = true,
                    buildDialog = { checkoutNavigators, _ ->
                        checkoutNavigators.checkoutNavigator.createCheckoutConfirmPurchaseDialog(confirmPurchaseDataModelMapper.mapFrom(cart))
                    }
                )
            )
        }
    }

    /**
     * Only PURCHASE is acted on; every other action type is ignored.
     */
    private fun handleEvent(actionHolder: ActionHolder) {
        when (actionHolder.action) {
            ActionType.PURCHASE -> confirmPurchase()
            else -> Unit
        }
    }

    private fun confirmPurchase() {
        viewModel.sendViewAction(ConfirmPurchaseAction.Purchase)
    }

    /**
     * No layout is inflated and isVisible reports false, so the plugin only supplies the pending
     * action and handles returned data.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding? {
        return null
    }

    /**
     * Any data that is not an ActionHolder is ignored.
     */
    override fun onDataReceived(data: ParcelableModel) {
        if (data is ActionHolder) handleEvent(data)
    }

    /**
     * Null means there is no pending action. It is returned when confirmation is not needed, or
     * when getPurchaseConfirmationAction finds no cart.
     */
    override suspend fun awaitAction(): PluginCheckoutAction? {
        return if (viewModel.isPurchaseConfirmationNeeded()) {
            getPurchaseConfirmationAction()
        } else {
            null
        }
    }

    override fun isVisible(): Boolean {
        return false
    }

    companion object
}
