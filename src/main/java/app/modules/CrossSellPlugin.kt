/*
 * Shows the cross-sell list inside checkout: it builds a recycler binding, hands the adapter its
 * view model and reports screen shown and hidden actions.
 */
package app.modules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.providers.GroceriesFeatureFlagService
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.RecyclerLoadingBinding

class CrossSellPlugin(
    override val pluginContext: PluginContext2,
    override val viewModel: GroceriesBridaNixPluginViewModel,
    groceriesFeatureFlagService: GroceriesFeatureFlagService
) : CheckoutPluginView<GroceriesBridaNixPluginViewModel, CrossSellAction>() {

    /**
     * The feature flag is read once here, so the adapter keeps that value for the plugin's life.
     */
    private val adapter: AlreNixAdapter =
        AlreNixAdapter(groceriesFeatureFlagService.isPercentageDiscountGroceryItemEnabled())

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewDataBinding {
        return RecyclerLoadingBinding.inflate(inflater, parent, false).apply {
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            // The adapter gets the view model before it is attached, so taps on the first drawn
            // cards already reach it.
            adapter.viewModel = viewModel
            recyclerView.adapter = adapter
            setItems(viewModel)
        }
    }

    override fun onBeforeBind() {
        super.onBeforeBind()
        viewModel.sendViewAction(CrossSellAction.ScreenShown)
    }

    override fun onReattach() {
        viewModel.sendViewAction(CrossSellAction.ScreenHidden)
    }

}
