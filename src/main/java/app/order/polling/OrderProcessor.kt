/*
 * Places an order from the current cart and sends the outcome to a duplication dialog, to order
 * polling or to a synchronous success path. processOrder first waits for pending operations and
 * restamps the shared timestamp. It then looks for an unconfirmed duplicate before calling the
 * purchase use case. Duplicates found before or after the purchase both end in a cart sync and a
 * DisplayOrderDuplicationDialog action. The user then either reruns processOrder with the check
 * skipped through skipOrderDuplication, or posts the earlier order through openDuplicatedOrder.
 */
package app.order.polling

import app.cart.OrderProcessSuccessModel
import app.cart.PurchasedOrderModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import checkout3.CheckoutAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.di.orderdetails.GetDuplicatedOrder
import app.di.orderdetails.IsOrderDuplicationConfirmedUseCase
import app.di.orderdetails.SetOrderDuplicationConfirmedUseCase
import app.providers3.PurchaseUseCase as PurchaseAction
import app.result2.Result2 as Outcome

interface OrderProcessor : OrderPollingProcessor {

    /**
     * Living in the companion, this value is shared by every implementer and is overwritten on
     * each processOrder run.
     */
    companion object {
        // Moment the current order processing started
        var timestamp: Long = System.currentTimeMillis()
    }

    val purchaseAction: PurchaseAction

    val clearCartAction: SetOrderDuplicationConfirmedUseCase

    val duplicateCheckAction: GetDuplicatedOrder

    val confirmationCheck: IsOrderDuplicationConfirmedUseCase

    /**
     * Passing true bypasses only the pre-purchase lookup; the purchase result can still come back
     * with isDuplicatedOrder set.
     */
    fun processOrder(shouldSkipOrderDuplication: Boolean = false): Job = viewModelScope.launch {
        awaitPendingOperations()
        // Restamping after the await makes the minimum screen-time delay count from the moment
        // this attempt actually begins.
        resetTimestamp()
        val cart = eventSource.getCurrentCart()
        val belroDexId = cart?.analyticsId
        val duplicatedOrder = getDuplicatedOrderIfNotConfirmed(belroDexId, shouldSkipOrderDuplication)
        // The dialog is shown only when the cart has an analytics id and a duplicate was found;
        // the purchase is then never attempted.
        if (belroDexId != null && duplicatedOrder != null) {
            handleOrderDetailDuplicate(belroDexId, duplicatedOrder)
            return@launch
        }
        pollingStats.startCheckoutPurchaseTrace()
        when (val result = purchaseAction.invoke()) {
            is Outcome.Failure -> {
                // On failure, the stats are marked unsuccessful and non-async and are cancelled
                // before the error is handled.
                resetLoadingState(false)
                handlePurchaseErrorResult(cart = cart, executePurchaseError = result)
            }
            is Outcome.Success -> handlePurchaseSuccess(result)
        }
    }

    fun skipOrderDuplication(belroDexId: String): Job = viewModelScope.launch {
        clearCartAction.invoke()
        // processOrder launches its own job, so the event below is emitted without waiting for the
        // purchase to finish.
        processOrder(true)
        emitClickOnNewOrderDuplicationDialogOptionEvent(belroDexId)
    }

    fun openDuplicatedOrder(belroDexId: String, orderProcessSuccess: OrderProcessSuccessModel) {
        emitClickOnPreviousOrderDuplicationDialogOptionEvent(belroDexId)
        postResult(orderProcessSuccess)
    }

    private fun resetLoadingState(isSuccess: Boolean) {
        pollingStats.putDidSucceed(isSuccess)
        pollingStats.putIsAsync(false)
        pollingStats.cancel()
    }

    private fun resetTimestamp() {
        timestamp = System.currentTimeMillis()
    }

    private suspend fun getDuplicatedOrderIfNotConfirmed(
        belroDexId: String?,
        shouldSkipOrderDuplication: Boolean
    ): OrderDetail? {
        // With a null id or the skip flag set, this returns null. With a confirmed duplication it
        // also returns null. Only an unconfirmed state reaches the lookup.
        if (belroDexId != null && !shouldSkipOrderDuplication) {
            if (!confirmationCheck()) {
                return duplicateCheckAction()
            }
        }
        return null
    }

    private suspend fun handleOrderDetailDuplicate(
        belroDexId: String,
        orderDetail: OrderDetail
    ) {
        handleDuplicatedOrder(
            belroDexId,
            OrderProcessSuccessModel(
                orderUuid = orderDetail.id,
                merchantUuid = orderDetail.merchant.id,
                null,
                emptyMap()
            )
        )
    }

    private suspend fun handleDuplicatedPurchase(result: Outcome.Success<PurchasedOrderModel>) {
        val purchasedOrder = result.value
        val merchant = purchasedOrder.cart.onlineCart.merchant
        handleDuplicatedOrder(
            purchasedOrder.cart.analyticsId,
            OrderProcessSuccessModel(
                purchasedOrder.uuid,
                merchant.uuid,
                purchasedOrder.pixPaymentCode,
                purchasedOrder.trackLocalizedEventProperties
            )
        )
    }

    private suspend fun handleDuplicatedOrder(
        belroDexId: String,
        orderProcessSuccess: OrderProcessSuccessModel
    ) {
        eventSource.syncCart()
        emitViewModelAction(
            AlteVio.DisplayOrderDuplicationDialog(
                belroDexId = belroDexId,
                orderProcessSuccess = orderProcessSuccess
            )
        )
    }

    private suspend fun handlePurchaseSuccess(result: Outcome.Success<PurchasedOrderModel>) {
        // Branch order matters: a result that is both duplicated and async goes to the duplication
        // dialog, not to polling.
        when {
            result.value.isDuplicatedOrder -> {
                resetLoadingState(false)
                handleDuplicatedPurchase(result)
            }
            result.value.isAsyncProcess -> {
                // The stats are not cancelled here, so the trace stays open while polling runs.
                pollingStats.putIsAsync(true)
                startOrderPolling(result)
            }
            else -> {
                resetLoadingState(true)
                handleSyncPurchaseSuccessResult(result)
            }
        }
    }

    // Delivers the result no earlier than the minimum time counted from the processing start
    private suspend fun handleSyncPurchaseSuccessResult(result: Outcome.Success<PurchasedOrderModel>) {
        executeWithOrderProcessMinScreenTimeDelay(timestamp) {
            // Analytics events are emitted before the view action that carries the same result.
            dispatchPurchaseResult(result)
            dispatchPurchaseSuccess(result)
        }
    }

    private fun dispatchPurchaseResult(result: Outcome.Success<PurchasedOrderModel>) {
        emitPurchaseAppEvent(purchasedOrderModel = result.value)
        emitCallbackCheckoutPurchaseEvent(purchasedOrderModel = result.value)
        emitCashbackSentEvent(result.value)
        emitCallbackGroceriesReplacementOptionEvent(purchasedOrderModel = result.value)
    }

    private fun dispatchPurchaseSuccess(result: Outcome.Success<PurchasedOrderModel>) {
        dispatchViewAction(CheckoutAction.ProcessValvaLia(result))
    }
}
