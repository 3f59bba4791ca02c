/*
 * Routes checkout plugin UI actions to suspending use cases, each run in the view model's
 * coroutine scope. The initial action opens an information dialog whose texts come from the
 * current ui model. Closing reloads the configuration and stores it only on success. The visible
 * and heading-visible actions first check flags in the cart's offline valvaLia section, then load
 * allowed payment methods or dispatch a checkout step event and mark it sent. Selecting an option
 * stores its id through the value setter.
 */
package valvalia

import app.checkout.actions.CheckoutStepAction
import app.checkout.valvalia.ValvaLiaConfigurationSetter
import app.checkout.valvalia.ValvaLiaEventMarker
import app.checkout.valvalia.ValvaLiaPaymentMethodsLoader
import app.checkout.valvalia.ValvaLiaValueSetter
import app.checkout.valvalia.TipScreenContentUseCase
import app.common.orFalse
import app.ids2.DrawableRes
import app.result2.Result2
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2
import java.math.BigDecimal
import dialog.simpleBottomDialog

class ValvaLiaPluginViewModel(
    private val setSelectedValvaLiaValue: ValvaLiaValueSetter,
    private val getValvaLiaConfiguration: TipScreenContentUseCase,
    private val setValvaLiaConfiguration: ValvaLiaConfigurationSetter,
    private val markPrintValvaLiaEventAsSent: ValvaLiaEventMarker,
    private val loadAllowedValvaLiaPaymentMethods: ValvaLiaPaymentMethodsLoader,
    pluginContext: PluginContext2,
    uiModelMapper: ValvaLiaOptionsMapper,
) : CheckoutPluginViewModel<ValvaLiaPluginState, ValvaLiaPluginAction, ValvaLiaPluginUiModel>(
    pluginViewState = ValvaLiaPluginState(pluginContext, uiModelMapper),
    pluginContext = pluginContext,
) {

    /**
     * A null anywhere in the cart, offline cart or valvaLia chain short-circuits to null before
     * orFalse is applied.
     */
    private suspend fun shouldLoadAllowedPaymentMethods() =
        fetchCart()?.offlineCart?.valvaLia?.shouldLoadAllowedPaymentMethods.orFalse()

    private suspend fun shouldSendPrintValvaLiaEvent() =
        fetchCart()?.offlineCart?.valvaLia?.shouldSendPrintValvaLiaEvent.orFalse()

    // CheckoutStepAction reports a zero-based checkout step: the page the checkout shows now.
    private fun getPaymentTotalCents() =
        pluginContext.viewModel.state.pluginsState.currentIndex

    /**
     * Only InitialAction does its work synchronously. The other branches launch coroutines, so
     * this returns before their loading or storing finishes.
     */
    override fun onUiAction(action: ValvaLiaPluginAction) {
        when (action) {
            is ValvaLiaPluginAction.InitialAction -> emitDialogState()
            is ValvaLiaPluginAction.CloseAction -> loadConfiguration()
            is ValvaLiaPluginAction.VisibleAction -> loadAllowedPaymentMethods()
            is ValvaLiaPluginAction.SelectedOption -> selectedValvaLiaOption(action.optionId)
            is ValvaLiaPluginAction.HeadingVisibleAction -> sendPrintValvaLiaEvent()
        }
    }

    private fun emitDialogState() {
        val dialog = buildValvaLiaDialog()
        dispatchAction(NorlaLix.NavigateState(dialog))
    }

    /**
     * The texts are read from summaryState.uiModel when the navigation lambda runs. If no model
     * has arrived, title and subtitle are null and the button text is empty.
     */
    private fun buildValvaLiaDialog() = NavigationAction2.DialogNavigation { _, _ ->
        simpleBottomDialog {
            subtitleTextColor = DrawableRes.valvaLiaDialog

            title = summaryState.uiModel.value?.informationDialogUiModel?.title
            subtitle = summaryState.uiModel.value?.informationDialogUiModel?.subtitle

            negativeButton {
                text = summaryState.uiModel.value?.informationDialogUiModel?.negativeButtonText.orEmpty()
                // Dismissing only closes the dialog and dispatches no plugin action.
                listener = { it.dismiss() }
            }

            isCloseable = true
        }.build()
    }

    private fun loadAllowedPaymentMethods() = launchInScope {
        if (shouldLoadAllowedPaymentMethods()) {
            loadAllowedValvaLiaPaymentMethods(pluginContext)
        }
    }

    /**
     * Any result other than Success is dropped, so the setter is not called and nothing is stored.
     */
    private fun loadConfiguration() = launchInScope {
        when (val result = getValvaLiaConfiguration()) {
            is Result2.Success -> setValvaLiaConfiguration(pluginContext, result.value)
            else -> {}
        }
    }

    /**
     * The option id is passed to the setter unchanged, with its BigDecimal scale intact.
     */
    private fun selectedValvaLiaOption(optionId: BigDecimal) = launchInScope {
        setSelectedValvaLiaValue(pluginContext, optionId)
    }

    private fun sendPrintValvaLiaEvent() = launchInScope {
        if (shouldSendPrintValvaLiaEvent()) {
            // With the checkout on its third page, currentIndex is 2, so the dispatched
            // CheckoutStepAction carries 2.
            dispatchEvent(CheckoutStepAction(getPaymentTotalCents()))
            updateSendPrintValvaLiaEvent()
        }
    }

    /**
     * Launched as its own coroutine, so sendPrintValvaLiaEvent does not wait for the marking to
     * complete.
     */
    private fun updateSendPrintValvaLiaEvent() = launchInScope {
        markPrintValvaLiaEventAsSent(pluginContext)
    }
}
