package app.order.polling

import app.cart.PurchasedOrderModel
import app.factory4.CheckoutPurchaseTracer
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.PaymentErrorEvent
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase
import checkout3.CheckoutAction
import kotlinx.coroutines.delay

/**
 * Polls the events of a created order and dispatches the outcome.
 */
interface OrderPollingProcessor: PurchasePaymentView {

    val pollingStats: CheckoutPurchaseTracer
    val orderEventsUseCase: GetOrderEventsUseCase

    var remainingAttempts: Int

    /**
     * Returns the first event that is no longer a plain CREATED status, if any.
     * A failed request, or one that returns no such event, consumes one attempt.
     */
    private suspend fun getBreakEvent(orderUUID: String): OrderEvent? {
        val result = orderEventsUseCase(orderUUID, DeliveryFeatureOrigin.CHECKOUT_PROCESSOR)
        val events = when (result) {
            is Result2.Success -> result.value
            is Result2.Failure -> {
                decrementAttempts()
                null
            }
        }
        return events?.firstOrNull {
            // A PaymentErrorEvent stops polling even while its status is still CREATED.
            !(it.orderStatus == OrderStatus.CREATED && it !is PaymentErrorEvent)
        }.also { if (it == null && events != null) decrementAttempts() }
    }

    private fun isCancelledOrDeclined(event: OrderEvent?): Boolean =
        listOf(OrderStatus.CANCELLED, OrderStatus.DECLINED).contains(event?.orderStatus)

    suspend fun startOrderPolling(purchasedOrder: Result2.Success<PurchasedOrderModel>) {
        // A pending payment-parameter update is awaited before the start time is taken, so its wait
        // is not counted in the async process time.
        awaitPendingOperations()
        markPollingStart()
        val event = executeOrderEventsPooling(purchasedOrder.value.uuid)
        dispatchResult(purchasedOrder, event)
    }

    /**
     * Resets the polling system.
     * After cancelling polling we navigate back, reporting why the polling was cancelled.
     */
    private fun resetPollingWithMessage(orderUUID: String) {
        pollingStats.cancel()
        emitViewModelAction(AlteVio.GoBackWithReachedMaxPoolingRetriesError(orderUUID))
    }

    private suspend fun dispatchResult(
        purchasedOrder: Result2.Success<PurchasedOrderModel>,
        event: OrderEvent?,
    ) {

        val didSucceed =
            (isPaymentErrorEvent(event) || isCancelledOrDeclined(event) || hasNoRemainingAttempts()).not()

        pollingStats.putDidSucceed(didSucceed)
        // Counts polls without a break event. With maxRetryTimes 3, polling that ends at
        // remainingAttempts -1 reports 4.
        pollingStats.putPoolingRetries((loadConfiguration().maxRetryTimes - remainingAttempts))
        pollingStats.putAsyncProcessTime(System.currentTimeMillis() - lastPollTime)
        pollingStats.cancel()

        // The checks run in this order: a payment error wins over a cancellation, and any break
        // event wins over exhausted attempts.
        when {
            // The cast holds because isPaymentErrorEvent has just matched.
            isPaymentErrorEvent(event) -> handlePaymentErrorEvent(purchasedOrder.value, event as PaymentErrorEvent)
            isCancelledOrDeclined(event) -> showPurchasedOrder(purchasedOrder.value)
            hasNoRemainingAttempts() -> resetPollingWithMessage(purchasedOrder.value.uuid)
            else -> executeWithDonationProcessMinScreenTimeDelay(lastPollTime) {
                dispatchPurchasedOrder(purchasedOrder)
            }
        }
    }

    private fun dispatchPurchasedOrder(purchasedOrder: Result2.Success<PurchasedOrderModel>) {
        trackPurchasedOrder(purchasedOrder)
        dispatchViewAction(CheckoutAction.ProcessValvaLia(purchasedOrder))
    }

    private fun  markPollingStart() {
        lastPollTime = System.currentTimeMillis()
    }

    private fun trackPurchasedOrder(purchasedOrder: Result2.Success<PurchasedOrderModel>) {
        /** Callback Event */
        emitCallbackCheckoutPurchaseEvent(purchasedOrderModel = purchasedOrder.value)

        emitCallbackGroceriesReplacementOptionEvent(
            purchasedOrderModel = purchasedOrder.value
        )

        emitCashbackSentEvent(purchasedOrder.value)

        /** App Event */
        emitPurchaseAppEvent(purchasedOrderModel = purchasedOrder.value)

    }

    private suspend fun executeOrderEventsPooling(orderUUID: String): OrderEvent? {
        val interval = loadConfiguration().eventsPoolingIntervalInMillis
        // Attempts are reset for every polling run.
        remainingAttempts = loadConfiguration().maxRetryTimes

        var event = getBreakEvent(orderUUID)

        // Stops when a break event arrives or attempts drop below zero. Every poll without a break
        // event, failed or answered with only CREATED events, spends one attempt.
        while (event == null && !hasNoRemainingAttempts()) {
            delay(interval)
            event = getBreakEvent(orderUUID)
        }
        return event
    }

    /**
     * Below zero rather than at zero, so maxRetryTimes N allows N + 1 polls without a break event.
     * With N = 2, the third such poll leaves 0 and a fourth is still made.
     */
    private fun hasNoRemainingAttempts(): Boolean = remainingAttempts < 0

    private fun isPaymentErrorEvent(event: OrderEvent?) = (event is PaymentErrorEvent)

    private fun decrementAttempts() {
        remainingAttempts -= 1
    }


    companion object {

        /**
         * Held in the companion, so one start time is shared by every implementation of this
         * interface.
         */
        private var lastPollTime: Long = System.currentTimeMillis()

    }
}
