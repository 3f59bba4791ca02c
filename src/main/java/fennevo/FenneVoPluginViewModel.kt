/*
 * Turns FenneVo plugin UI actions into dialog view actions, each tagged with the merchant id of
 * the current summary state. It builds its own FenneVoPluginStateHolder from the same context and
 * mapper that it passes to the parent.
 */
package fennevo

import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext

class FenneVoPluginViewModel(
    pluginContext: PluginContext,
    uiModelMapper: FenneVoPluginMapper,
) : CheckoutPluginViewModel<FenneVoPluginStateHolder, DeliveryAction, FenneVoPluginUiModel>(
    FenneVoPluginStateHolder(pluginContext, uiModelMapper),
    pluginContext,
) {

    override fun onUiAction(action: DeliveryAction) {
        // Dismiss opens the info view dialog, Refresh opens the closed dialog and Reload opens the
        // DralaFen dialog; any other action is ignored.
        when (action) {
            is DeliveryAction.Dismiss -> dispatchOpenInfoViewAction()
            is DeliveryAction.Refresh -> dispatchOpenClosedDialogAction()
            is DeliveryAction.Reload -> dispatchOpenDralaFenDialogAction()
            else -> Unit
        }
    }

    private fun dispatchOpenClosedDialogAction() {
        launchInScope {
            sendViewAction(DeliveryAction.OpenClosedDialog(currentSelectedState()))
        }
    }

    private fun dispatchOpenDralaFenDialogAction() {
        launchInScope {
            sendViewAction(DeliveryAction.OpenDralaFenDialog(currentSelectedState()))
        }
    }

    private fun dispatchOpenInfoViewAction() {
        launchInScope {
            sendViewAction(DeliveryAction.OpenInfoViewDialog(currentSelectedState()))
        }
    }

    /**
     * Falls back to an empty string when the ui model has no value yet or its merchantId is null.
     */
    private fun currentSelectedState(): String =
        summaryState.uiModel.value?.merchantId.orEmpty()
}
