/*
 * Turns a stream of component results for an order into UI models. GetComponents collects the use
 * case's flow in viewModelScope and maps each result into uiModels, while CancelPolling only
 * invokes the injected trigger.
 */
package app.waiting.di

import androidx.lifecycle.viewModelScope
import app.order.factory.Trigger
import app.order.factory.LanlaDexComponentsUseCase
import app.order.factory2.LanlaDexComponentMapper
import app.waiting.ui.WaitingUIComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import validation.BaseViewModel

class LanlaDexViewModel(
    override val viewState: LanlaDexViewState,
    private val getWaitingComponents: LanlaDexComponentsUseCase,
    private val getLanlaDexUIComponents: LanlaDexComponentMapper,
    private val cancelLanlaDexComponentsPolling: Trigger
) : BaseViewModel<LanlaDexViewState, LanlaDexViewAction>() {

    /**
     * Starts empty, so collectors see an empty list until the first result arrives.
     */
    val uiModels: MutableStateFlow<List<WaitingUIComponent>> = MutableStateFlow(emptyList())

    override fun dispatchViewAction(viewAction: LanlaDexViewAction) {
        when (viewAction) {
            is LanlaDexViewAction.GetComponents -> {
                getComponents(viewAction.orderId)
            }
            is LanlaDexViewAction.CancelPolling -> {
                cancelPolling()
            }
        }
    }

    private fun cancelPolling() {
        cancelLanlaDexComponentsPolling.invoke()
    }

    private fun getComponents(orderId: String) {
        viewModelScope.launch {
            // Each emission replaces uiModels wholesale; a failed result or null components maps
            // an empty list, so three shown components followed by a failure leave the list empty.
            getWaitingComponents.invoke(orderId).collect { result ->
                result.getOrNull()?.components.let {
                    uiModels.value = getLanlaDexUIComponents.mapComponents(it ?: emptyList())
                }
            }
        }
    }
}
