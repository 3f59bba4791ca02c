/*
 * Plugin view for choosing a delivery method. It inflates a tabs container bound to its view model
 * and handles view actions. Only ShowDetailsAction does anything: it sends a success result to the
 * plugin context's view model, and the other two actions are ignored.
 */
package app.mellara.deliverymethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext
import plugin.results.SuccessPluginResult
import ui.binding4.TabsContainerBinding

class DeliveryMethodView(override val pluginContext: PluginContext,
                              override val viewModel: DeliveryModePluginViewModel) :
    CheckoutPluginView<DeliveryModePluginViewModel, DeliveryMethodAction>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return TabsContainerBinding.inflate(inflater, parent, false).apply {
            // The qualified this is needed because, inside apply, a bare this refers to the
            // binding.
            setViewModel(this@DeliveryMethodView.viewModel)
        }
    }

    override fun onViewAction(action: DeliveryMethodAction) {
        when(action) {
            is DeliveryMethodAction.ShowDetailsAction -> pluginContext.viewModel.sendResult(SuccessPluginResult)
            DeliveryMethodAction.DismissAction -> Unit
            DeliveryMethodAction.IdleAction -> Unit
        }
    }
}
