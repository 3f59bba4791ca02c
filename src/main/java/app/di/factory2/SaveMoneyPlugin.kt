/*
 * Checkout plugin that drives the save-money dialog without drawing anything: it has no binding
 * and reports itself as not visible. On reattach it asks the view model to load. Delivery-method
 * data received from the checkout is forwarded as DeliveryMethodChanged. When the view model sends
 * ShowDialog back, the plugin opens the dialog through the checkout's save-money navigator.
 */
package app.di.factory2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.payment.base.ParcelableModel
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2 as NavigationAction
import checkout.plugin.PluginContext
import delivery3.DeliveryMethodChangedModel
import savemoney.content.SaveMoneyDialogContent

internal class SaveMoneyPlugin(
    override val pluginContext: PluginContext,
    override val viewModel: SaveMoneyPluginViewModel,
) : CheckoutPluginView<SaveMoneyPluginViewModel, SaveMoneyAction>() {
    override fun isVisible(): Boolean = false

    private fun showSaveMoneyDialog(dialogContent: SaveMoneyDialogContent) {
        // The dialog is opened as a navigation that requests a result, using content already
        // checked by the view model.
        handleDialogNavigation(
            navigation = NavigationAction.DialogNavigation(
                requestResult = true
            ) { checkoutNavigators, _ ->
                checkoutNavigators.saveMoneyNavigator.createDialog(dialogContent)
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding? {
        return null
    }

    override fun onReattach() {
        super.onReattach()
        viewModel.sendViewAction(SaveMoneyAction.Load)
    }

    override fun onDataReceived(data: ParcelableModel) {
        // Only DeliveryMethodChanged data is handled; any other received model is ignored.
        when (data) {
            is DeliveryMethodChangedModel -> viewModel.sendViewAction(
                SaveMoneyAction.DeliveryMethodChanged(
                    hasDeliveryMethodChanged = data.hasDeliveryMethodChanged
                )
            )
        }
    }

    override fun onViewAction(action: SaveMoneyAction) {
        when (action) {
            is SaveMoneyAction.ShowDialog -> showSaveMoneyDialog(action.saveMoneyDialogContent)
            // Load and DeliveryMethodChanged are handled in the view model, so the view has
            // nothing to do for them.
            SaveMoneyAction.Load -> {}
            is SaveMoneyAction.DeliveryMethodChanged -> {}
        }
    }
}
