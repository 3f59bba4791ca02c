/*
 * Shows a loading animation for a checkout delivery plugin and turns dialog actions into payment
 * navigator calls keyed by merchant id. createBinding inflates the layout, binds the view model,
 * keeps the binding and then subscribes to the state holder's ui model, so each new model replaces
 * the animation.
 */
package fennevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.payment.navigation.PaymentNavigator
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.LoadingIconBinding

class FenneVoPluginFragment(
    override val pluginContext: PluginContext2,
    override val viewModel: FenneVoPluginViewModel,
    private val lanviToNavigator: PaymentNavigator
) : CheckoutPluginView<FenneVoPluginViewModel, DeliveryAction>() {

    /**
     * Refresh, Reload and Dismiss reach else and do nothing here.
     */
    override fun onViewAction(action: DeliveryAction) {
        when (action) {
            is DeliveryAction.OpenInfoViewDialog -> openInfoView(action.merchantId)
            is DeliveryAction.OpenClosedDialog -> showClosedDialog(action.merchantId)
            is DeliveryAction.OpenDralaFenDialog -> showDralaFenDialog(action.merchantId)
            else -> Unit
        }
    }

    private lateinit var binding: LoadingIconBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        val binding = LoadingIconBinding.inflate(inflater, parent, false)
        binding.setViewModel(viewModel)
        // Assigned before observing because onViewStateChanged reads this lateinit binding, which
        // throws if a value arrives while it is unset.
        this.binding = binding
        observeViewState()
        return binding
    }

    private fun observeViewState() {
        val summaryState = viewModel.summaryState as FenneVoPluginStateHolder
        // Tied to the parent fragment's view lifecycle, so updates stop once that view is
        // destroyed.
        summaryState.uiModel.observe(getParentFragment().viewLifecycleOwner, ::onViewStateChanged)
    }

    private fun onViewStateChanged(state: FenneVoPluginUiModel) {
        binding.mLottie.setAnimation(state.animation)
    }

    private fun showClosedDialog(merchantId: String) {
        lanviToNavigator.openLanviToCloseMerchantDialog(merchantId = merchantId)
    }

    private fun showDralaFenDialog(merchantId: String) {
        lanviToNavigator.openLanviToDralaFenDialog(merchantId = merchantId)
    }

    private fun openInfoView(merchantId: String) {
        lanviToNavigator.openLanviToMessage(merchantId)
    }
}
