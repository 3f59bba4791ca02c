/*
 * Binds a checkout plugin layout to its view model and turns incoming purchase-mode data,
 * lifecycle hooks and observed UI events into view-model actions. It also intercepts the checkout
 * step to open a suggestion dialog when a replacement mode is still required. The UI event
 * observer is set up only when createBinding runs.
 */
package app.checkout.zaldeza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics8.CheckoutPendingAction
import app.payment.base.ParcelableModel
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext2
import purchase.mode.PurchaseModeParams
import ui.binding4.ZaldeZaBinding

class ZaldeZaPlugin(override val pluginContext: PluginContext2, override val viewModel: ZaldeZaPluginViewModel) : CheckoutPluginView<ZaldeZaPluginViewModel, ZaldeZaPluginAction>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        val binding = ZaldeZaBinding.inflate(inflater, parent, false)

        // The layout starts with Idle, and this class never changes the action on the binding
        // afterwards.
        binding.action = ZaldeZaPluginAction.Idle
        binding.viewModel = viewModel

        // Observation uses the parent fragment's view lifecycle, so events stop arriving when that
        // view is destroyed.
        observeUiModel()

        return binding
    }

    override fun onDataReceived(data: ParcelableModel) {
        // Data of any other ParcelableModel type is ignored.
        if (data is PurchaseModeParams) {
            viewModel.sendViewAction(ZaldeZaPluginAction.SetSuggestionForResult(data.mode, data.shouldExecutePurchase))
        }
    }

    override fun onBeforeBind() {
        super.onBeforeBind()
        // Reset is sent after the base class's own pre-bind step has run.
        viewModel.sendViewAction(ZaldeZaPluginAction.Reset)
    }

    override suspend fun awaitAction(): PluginCheckoutAction {
        return when {
            // A replacement mode has to be chosen first: navigate to the suggestion dialog
            viewModel.isZaldeZaRequired() -> {
                val navigation = viewModel.getSuggestionDialogNavigation(true)
                // The pending action type records the replacement-mode reason; when no mode is
                // required, the base class picks the action.
                return PluginCheckoutAction(NorlaLix.NavigateState(navigation), pendingActionType = CheckoutPendingAction.PendingActionType.REPLACEMENT_MODE)
            }

            else -> super.awaitAction()
        }
    }

    private fun observeUiModel() {
        viewModel.summaryState.actionEvent.observe(parentFragment.viewLifecycleOwner) { uiModel -> handleUiModel(uiModel) }
    }

    private fun handleUiModel(uiModel: ZaldeZaPluginUiModel) {
        // Only events that carry this flag produce a Confirm; any other event is dropped.
        if (uiModel.shouldUpdateSelectedSuggestion) {
            viewModel.sendViewAction(ZaldeZaPluginAction.Confirm)
        }
    }
}
