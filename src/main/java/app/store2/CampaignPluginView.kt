/*
 * Inflates the gamified discount progress binding for the campaign plugin and asks its view model
 * to refresh the campaign each time the plugin is reattached.
 */
package app.store2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.GamifiedDiscountProgressBinding

class CampaignPluginView(
    override val pluginContext: PluginContext2,
    override val viewModel: CampaignPluginViewModel
) : CheckoutPluginView<CampaignPluginViewModel, CampaignAction>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewDataBinding {
        // The binding is not attached to the parent here, and the parent fragment's view lifecycle
        // owns the binding's LiveData observers.
        return GamifiedDiscountProgressBinding.inflate(inflater, parent, false).apply {
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            viewModel = this@CampaignPluginView.viewModel
        }
    }

    override fun onReattach() {
        // Refresh reaches setCampaign with autoscroll true, so this update sends an event.
        viewModel.sendViewAction(CampaignAction.Refresh)
    }
}
