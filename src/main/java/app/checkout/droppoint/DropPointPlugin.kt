/*
 * Plugs the drop point step into checkout as a plugin with no view of its own. When checkout asks
 * for an action, awaitAction first checks with the view model whether one is pending and only then
 * builds it. A drop point result delivered back through onDataReceived becomes a SelectDropPoint
 * action sent to the view model.
 */
package app.checkout.droppoint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.payment.base.ParcelableModel
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext2
import dropPoint.DropPointPluginResult

internal class DropPointPlugin(
        override val pluginContext: PluginContext2,
        override val viewModel: DropPointPluginViewModel
) : CheckoutPluginView<DropPointPluginViewModel, DropPointAction>() {

    // This plugin shows no view of its own; it only raises the drop point action.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding? {
        return null
    }

    /**
     * Always hidden, matching the null binding above.
     */
    override fun isVisible(): Boolean = false

    override suspend fun awaitAction(): PluginCheckoutAction? {
        // Returning null here tells checkout there is nothing to do, and the navigation action is
        // never built.
        if (!viewModel.hasPendingAction()) return null
        return viewModel.getPendingAction()
    }

    override fun onDataReceived(data: ParcelableModel) {
        // Data of any other type is ignored.
        when (data) {
            is DropPointPluginResult -> {
                viewModel.sendViewAction(DropPointAction.SelectDropPoint(data))
            }
        }
    }
}
