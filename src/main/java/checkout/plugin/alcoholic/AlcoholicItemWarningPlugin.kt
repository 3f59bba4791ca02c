/*
 * Ties the alcoholic-item warning into the checkout plugin flow without drawing a view of its own.
 * When checkout awaits output, it asks the view model whether the dialog is needed. If so, it
 * returns a pending action that navigates to the warning dialog and requests a result. That result
 * comes back through onDataReceived.
 */
package checkout.plugin.alcoholic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.payment.base.ParcelableModel
import app.waiting.model.ResultWrapper
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2 as NavigationAction
import checkout.plugin.PluginCheckoutPurchasePendingAction
import checkout.plugin.PluginContext

internal class AlcoholicItemWarningPlugin(
    override val pluginContext: PluginContext,
    override val viewModel: AlcoholicItemWarningPluginViewModel
) : CheckoutPluginView<AlcoholicItemWarningPluginViewModel, PluginAction>() {

    // MARK: - CheckoutPlugin implementations

    override fun isVisible(): Boolean = false

    /**
     * Data that is not a ResultWrapper is ignored.
     */
    override fun onDataReceived(data: ParcelableModel) {
        (data as? ResultWrapper)?.let { result ->
                viewModel.sendViewAction(PluginAction.DialogResultAction(result))
            }
    }

    override suspend fun awaitOutput(): PluginCheckoutPurchasePendingAction? {
        // This suspends while the view model fetches the cart.
        return if (viewModel.shouldShowDialog()) {
            // Dismissing makes the view model emit the print event for the cart's alcoholic items
            // before navigation happens.
            viewModel.sendViewAction(PluginAction.DismissAction)
            buildAlcoholicItemWarningPurchasePendingAction()
        } else {
            // Without a dialog, the base class decides the output.
            super.awaitOutput()
        }
    }

    /**
     * Returning null means no layout is inflated for this plugin.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding? = null

    // MARK: - Navigations

    private fun buildAlcoholicItemWarningPurchasePendingAction(): PluginCheckoutPurchasePendingAction =
        PluginCheckoutPurchasePendingAction(
            priority = 8,
            actionFactory = { NorlaLix.NavigateState(pendingAction) }
        )

    /**
     * Creates pending action for the alcoholic items warning dialog fragment.
     */
    private val pendingAction: NavigationAction.DialogNavigation
        get() = NavigationAction.DialogNavigation(
            requestResult = true
        ) { navigators, _ ->
            // Creates the alcoholic item warning dialog.
            navigators.checkoutNavigator.createAlcoholicItemWarningDialog()
        }

    companion object
}
