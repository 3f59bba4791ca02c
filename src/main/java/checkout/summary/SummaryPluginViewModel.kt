/*
 * Handles summary events by toggling which service fee's description is selected. On dismissal it
 * clears the selection and refreshes the session tags and the warning message. onUiAction calls
 * handleAction directly, while dispatchAction goes through the plugin's action channel.
 */
package checkout.summary

import app.checkout.actions.FeeEffect
import app.checkout.valvalia.ValvaLiaWarningSetter
import app.presenter.di.SessionAction
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2

class SummaryPluginViewModel(
    private val updateEvveDexCustomerTags: SessionAction,
    private val setValvaLiaWarningMessage: ValvaLiaWarningSetter,
    pluginContext: PluginContext2,
    uiModelMapper: SummaryMapper
) : CheckoutPluginViewModel<SummaryPluginState, SummaryEvent, SummaryPluginUiModel>(
    SummaryPluginState(pluginContext, uiModelMapper),
    pluginContext
), SummaryViewModel {

    /** Summary events go through the plugin's action channel, like every plugin's view actions. */
    override fun dispatchAction(action: SummaryEvent) = sendViewAction(action)

    override fun onUiAction(action: SummaryEvent) = handleAction(action)

    override fun handleAction(action: SummaryEvent) {
        when (action) {
            is SummaryEvent.ShowServiceFeeDescription -> toggleSelection(action.serviceFeeType, action.feeName)
            is SummaryEvent.DismissServiceFeeDescription -> {
                summaryState.selectedItem.value = ""
                loadConfiguration()
            }
            else -> {}
        }
    }

    private fun toggleSelection(serviceFeeType: String, amount: String) {
        // With "DELIVERY" selected, another ShowServiceFeeDescription for "DELIVERY" resets the
        // selection to "" and sends no FeeEffect. Any other type becomes selected, and a FeeEffect
        // carrying the fee name is sent.
        if (summaryState.selectedItem.value == serviceFeeType) {
            summaryState.selectedItem.value = ""
        } else {
            summaryState.selectedItem.value = serviceFeeType
            dispatchEvent(FeeEffect(amount))
        }
    }

    /**
     * Both calls run in one launched coroutine, so the warning is set only after the tag update
     * call returns.
     */
    private fun loadConfiguration() = launchInScope {
        updateEvveDexCustomerTags()
        setValvaLiaWarningMessage(pluginContext)
    }
}
