/*
 * Checkout plugin view that inflates the summary details binding and wires in the service-fee
 * adapter. The adapter receives the view model before it is set as the binding's handler, which
 * meets its rule of being assigned before rows bind. On reattach it dispatches the dismiss event
 * to the view model.
 */
package checkout.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import checkout.summary.SummaryEvent.DismissServiceFeeDescription
import ui.binding4.DetailsBinding

class SummaryPluginView(
    override val pluginContext: PluginContext2,
    override val viewModel: SummaryPluginViewModel
): CheckoutPluginView<SummaryPluginViewModel, SummaryEvent>() {

    private val serviceFeeAdapter = ServiceFeeAdapter()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return DetailsBinding.inflate(inflater, parent, false).apply {
            // Uses the parent fragment's view lifecycle, so observers stop when that view is
            // destroyed.
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            viewModel = this@SummaryPluginView.viewModel
            this.expanded = true
            // This must precede setting the handler, because the adapter reads viewModel while
            // binding rows.
            serviceFeeAdapter.viewModel = this@SummaryPluginView.viewModel
            handler = serviceFeeAdapter
        }
    }

    /**
     * Clears any open service-fee description state when the plugin is attached again.
     */
    override fun onReattach() = viewModel.dispatchAction(DismissServiceFeeDescription)

}
