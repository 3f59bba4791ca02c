package checkout.deliverymethods

import app.cards4.SelectedDeliveryMethodUseCase
import app.cart.DeliveryModel.DeliveryMethod2
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2

/**
 * The delivery methods plugin's view model: its state is DeliveryMethodsPlugin3 over the plugin's UI model mapper
 * (DeliveryMethodsPlugin), and a tapped method or slot that is not the selected one becomes the cart's delivery method.
 */
class DeliveryMethodsPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: DeliveryMethodsPlugin,
    private val setSelectedDeliveryMethod: SelectedDeliveryMethodUseCase
) : CheckoutPluginViewModel<DeliveryMethodsPlugin3, DeliveryMethodsAction, DeliveryMethodsPluginUiModel>(
    DeliveryMethodsPlugin3(pluginContext, uiModelMapper),
    pluginContext
) {

    override fun onUiAction(action: DeliveryMethodsAction) {
        when (action) {
            is DeliveryMethodsAction.SelectMethod -> if (!action.method.isSelected) select(action.method.selection)
            else -> Unit
        }
    }

    private fun select(selection: DeliverySelection) = launchInScope {
        val method = when (selection) {
            is DeliverySelection.Slot -> DeliveryMethod2.Slot(selection.methodId, selection.slotId)
            is DeliverySelection.OnDemand -> DeliveryMethod2.OnDemand(selection.methodId)
        }
        setSelectedDeliveryMethod.setSelectedDeliveryMethod(pluginContext, method)
    }
}
