/*
 * Hosts the plugin list in a sheet and wires one adapter and the view model into the binding.
 * Reattaching sends a dismiss action.
 */
package bridanix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.ListSheetBinding

class BridaNixPluginView(
    override val pluginContext: PluginContext2,
    override val viewModel: BridaNixPluginViewModel
) : CheckoutPluginView<BridaNixPluginViewModel, BridaNixAction>() {

    private val adapter = BridaNixPluginAdapter()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding =
        ListSheetBinding.inflate(inflater, parent, false)!!.apply {
            // Data binding updates follow the parent fragment's view lifecycle.
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            // The listener is set before the adapter is attached, so every row bound afterwards
            // receives the view model.
            adapter.listener = viewModel
            list.adapter = adapter
            setViewModel(viewModel)
        }

    override fun onReattach() {
        viewModel.sendViewAction(BridaNixAction.Dismiss)
    }
}
