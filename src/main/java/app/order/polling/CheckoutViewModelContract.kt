/*
 * Defines how checkout outcomes reach the view: every result is wrapped in
 * AlteVio.GoBackWithResult and posted on viewState.eventBus through emitViewModelAction, the
 * single exit point that all three posting helpers end in.
 */
package app.order.polling

import app.cart.OrderProcessSuccessModel
import app.cart.PurchasedOrderModel
import app.result2.Result2 as Result
import checkout.state.CheckoutResult
import checkout3.CheckoutAction
import checkout3.ProgressEvents
import kotlinx.coroutines.CoroutineScope

interface CheckoutViewModelContract {
    val viewState: ProgressEvents

    val viewModelScope: CoroutineScope

    /**
     * Wraps an already built success model in Result.Success, skipping the mapping that
     * postRawResult performs.
     */
    fun postResult(result: OrderProcessSuccessModel) {
        val resultFlow = Result.Success(result)
        emitViewModelAction(AlteVio.GoBackWithResult(resultFlow))
    }

    fun emitViewModelAction(viewModelAction: AlteVio) {
        viewState.eventBus.postValue(viewModelAction)
    }

    fun dispatchViewAction(viewAction: CheckoutAction)

    fun postResultLiveData(result: Result<OrderProcessSuccessModel, CheckoutResult>) =
        emitViewModelAction(
            AlteVio.GoBackWithResult(result = result)
        )

    /**
     * Converts a purchased order into the smaller success model, taking merchantUuid from
     * cart.onlineCart.merchant.uuid; a Failure keeps its CheckoutResult unchanged and only its
     * success type changes.
     */
    fun postRawResult(result: Result<PurchasedOrderModel, CheckoutResult>) {
        val mapped = when (result) {
            is Result.Success -> Result.Success(
                OrderProcessSuccessModel(
                    orderUuid = result.value.uuid,
                    merchantUuid = result.value.cart.onlineCart.merchant.uuid,
                    pixPaymentCode = result.value.pixPaymentCode,
                    trackLocalizedEventProperties = result.value.trackLocalizedEventProperties
                )
            )
            is Result.Failure -> Result.Failure(result.value)
        }
        postResultLiveData(mapped)
    }
}
