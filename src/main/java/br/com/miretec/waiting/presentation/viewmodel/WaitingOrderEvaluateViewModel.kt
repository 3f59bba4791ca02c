/*
 * Loads the orders that can be evaluated for the waiting feature and publishes them, together with
 * a flag saying whether there are any. The only action, EmptyCategory, starts the load in
 * viewModelScope. A failure is published the same way as an empty result, so the view never keeps
 * a previous list after an error.
 */
package br.com.miretec.waiting.presentation.viewmodel

import app.order.action.OrderEventCategory
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.domain.usecase.GetEvaluableOrdersUseCase
import app.ui.callback3.OrderStatusCallbacks
import action.dispatch.ActionExecutor
import app.order.display.EvaluateOrdersViewModel
import kotlinx.coroutines.launch
import result.Result

class WaitingOrderEvaluateViewModel(
    private val getEvaluableOrders: GetEvaluableOrdersUseCase
) : BaseViewModel<EvaluateOrdersViewModel, OrderEventCategory>(), OrderStatusCallbacks {

    override val viewState = EvaluateOrdersViewModel()
    override var listener: ActionExecutor? = null

    private fun loadEvaluatingOrders() {
        viewModelScope.launch {
            when (
                val result = getEvaluableOrders(featureOrigin = DeliveryFeatureOrigin.WAITING)
            ) {
                is Result.Success -> {
                    // The flag follows the list size: two orders post true, and zero orders post
                    // false.
                    viewState.evaluateOrders.postValue(result.value)
                    viewState.isSubmitting.postValue(result.value.isNotEmpty())
                }
                is Result.Failure -> {
                    // A failure posts an empty list and false, exactly as a successful load that
                    // found no orders would.
                    viewState.evaluateOrders.postValue(arrayListOf())
                    viewState.isSubmitting.postValue(false)
                }
            }
        }
    }

    override fun dispatchViewAction(viewAction: OrderEventCategory) {
        when (viewAction) {
            is OrderEventCategory.EmptyCategory -> loadEvaluatingOrders()
        }
    }
}
