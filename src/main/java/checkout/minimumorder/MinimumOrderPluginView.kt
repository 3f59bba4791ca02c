/*
 * Renders the minimum-order plugin in a title container bound to its view model. When checkout
 * asks for an action, it returns the minimum-order dialog action while the message should show,
 * and null otherwise.
 */
package checkout.minimumorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext
import ui.binding4.TitleContainerBinding

internal class MinimumOrderPluginView(
    override val pluginContext: PluginContext,
    override val viewModel: MinimumOrderPluginViewModel
) : CheckoutPluginView<MinimumOrderPluginViewModel, Unit>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding =
        TitleContainerBinding.inflate(inflater, parent, false).also {
            // The layout takes the view model as its binding model, so it reads state from there.
            it.setModel(viewModel)
        }

    /**
     * The decision uses the view model's latest UI model at call time; nothing here suspends.
     */
    override suspend fun awaitAction(): PluginCheckoutAction? =
        if (viewModel.shouldShowMinimumOrderMessage()) {
            viewModel.createDialog()
        } else {
            null
        }
}
