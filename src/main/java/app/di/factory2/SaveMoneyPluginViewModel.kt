/*
 * Decides whether to show the save-money dialog and applies the user's choice. Load reads the
 * dialog content from the current ui model and asks the contract whether the dialog should be
 * shown. ShowDialog is sent back to the view only when both are true. DeliveryMethodChanged
 * switches the delivery mode to takeaway when its flag is set. In either case it marks the dialog
 * as shown before. Each of these steps is started in its own launchInScope call.
 */
package app.di.factory2

import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext
import checkout.savemoney.CheckShouldShowSaveMoneyDialogContract
import checkout.savemoney.SetSaveMoneyDialogAsShowedBeforeContract
import checkout.deliverymode.usecase.SetDeliveryMode
import savemoney.content.SaveMoneyDialogContent

internal class SaveMoneyPluginViewModel(
    pluginContext: PluginContext,
    uiModelMapper: CartSaveMoneyMapper,
    private val setSelectedDeliveryMode: SetDeliveryMode,
    private val setSaveMoneyDialogAsShowedBefore: SetSaveMoneyDialogAsShowedBeforeContract,
    private val checkShouldShowSaveMoneyDialog: CheckShouldShowSaveMoneyDialogContract,
) : CheckoutPluginViewModel<SaveMoneyPluginState, SaveMoneyAction, SaveMoneyUiModel>(
    pluginViewState = SaveMoneyPluginState(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {

    override fun onUiAction(action: SaveMoneyAction) {
        when (action) {
            SaveMoneyAction.Load -> {
                verifyDialogNeeded()
            }

            is SaveMoneyAction.DeliveryMethodChanged -> {
                onDeliveryMethodChanged(hasDeliveryMethodChanged = action.hasDeliveryMethodChanged)
            }

            is SaveMoneyAction.ShowDialog -> {}
        }
    }

    private fun onDeliveryMethodChanged(hasDeliveryMethodChanged: Boolean) {
        if (hasDeliveryMethodChanged) {
            setSelectedDeliveryMethod()
        }
        // This runs whether or not the delivery method changed, so declining still records the
        // dialog as seen.
        setSaveMoneyDialogAsShowedBefore()
    }

    private fun setSaveMoneyDialogAsShowedBefore() = launchInScope {
        setSaveMoneyDialogAsShowedBefore.setSaveMoneyDialogAsShowedBefore(pluginContext)
    }

    private fun setSelectedDeliveryMethod() = launchInScope {
        setSelectedDeliveryMode.setDeliveryMode(
            updateCheckoutHandler = pluginContext,
            selectedMode = DeliveryMode.TAKEAWAY,
            updateOnlyLocal = false
        )
    }

    private fun verifyDialogNeeded() = launchInScope {
        val dialogContent = currentDialogContent()
        val shouldShowSaveMoneyDialog = checkShouldShowSaveMoneyDialog.invoke()
        // Both checks must pass; with no ui model yet, the content is null and nothing is shown.
        if (shouldShowSaveMoneyDialog && dialogContent != null) {
            sendViewAction(SaveMoneyAction.ShowDialog(saveMoneyDialogContent = dialogContent))
        }
    }

    private fun currentDialogContent(): SaveMoneyDialogContent? {
        return currentState()?.saveMoneyDialogContent
    }

    /**
     * Reads the latest ui model held by the base class's summary state, which is null before the
     * mapper has produced one.
     */
    private fun currentState(): SaveMoneyUiModel? {
        return summaryState.uiModel.value
    }
}
