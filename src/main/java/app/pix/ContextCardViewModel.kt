/*
 * Drives a context card that shows the cart summary or, when a flag is on, a pending Pix order
 * with a countdown. On creation it sets the initial message, looks up the last pending Pix order,
 * posts whether one exists and polls its order events. It then collects the cart flow, updating
 * amounts, locale and a loading animation, or hiding the card once the cart is empty and no Pix is
 * pending. View actions expand the card or reorder, collapse it and publish the pending order, or
 * hide it. pendingOrder, itemQuantity and merchantUuid are shared across these coroutines and
 * reassigned as they run.
 */
package app.pix

import androidx.lifecycle.viewModelScope
import app.analytics.di.OrderAccessPoint
import app.analytics.di.PixAnalyticsTracker
import app.cart.CartModel
import app.common.isTrue
import app.ids2.StringIds
import app.order.extensions.isEmpty
import app.order.extensions.merchantLocale
import app.order.extensions.merchantUuid
import app.order.extensions.orderSubtotalValue
import app.order.extensions.totalItemsQuantity
import app.photo.preventDoubleClick
import app.providers3.GetCartStateFlowUseCase
import app.result2.Result2 as Result
import app.pix.PixPaymentViewModel.PixEvent
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase
import config.flavor.FlavorConfig
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.GetLastPixPendingOrderUseCase
import pix.model.PixPendingOrderDetail
import reorder.PerformReOrderUseCase
import timer.ui.TimerModel
import ui.style.Builder
import ui.style.Palette
import ui.style.TextSize
import validation.BaseViewModel

class ContextCardViewModel(
    private val getCartStateFlow: GetCartStateFlowUseCase,
    private val isNewQualaRioEnabled: DefaultFeatureFlagCheckContract,
    private val getLastPixPendingOrder: GetLastPixPendingOrderUseCase,
    private val countDown: Builder,
    private val stringResourceProvider: StringResolver,
    private val waitingPaymentEventRouter: PixAnalyticsTracker,
    private val performReorder: PerformReOrderUseCase,
    private val getOrderEvents: GetOrderEventsUseCase,
) : BaseViewModel<PixPaymentViewModel, PixAction>() {
    override val viewState: PixPaymentViewModel = PixPaymentViewModel()

    /**
     * Item count of the last applied cart; the card animates only when a new cart has more items
     * than this.
     */
    private var itemQuantity = 0
    /**
     * Merchant of the last applied cart, null until the first non-empty cart, and set to an empty
     * string when an empty cart arrives while a Pix is pending.
     */
    private var merchantUuid: String? = null
    /**
     * Time of the last accepted expand click, handed back to preventDoubleClick as lastClickTime.
     */
    private var expandDelayMillis = 0L
    /**
     * Last pending Pix order fetched; it stays null while the flag is off, because
     * loadPendingOrderIfNull assigns it only when the flag is on.
     */
    private var pendingOrder: PixPendingOrderDetail? = null

    init {
        loadInitialData()
    }

    private fun buildContextCardInfo(pendingOrderDetails: PixPendingOrderDetail) =
        PixOrderUiModel(
            orderUuid = pendingOrderDetails.orderUuid,
            pixPaymentCode = pendingOrderDetails.pixPaymentCode,
            groupId = pendingOrderDetails.groupId
        )

    /**
     * The countdown runs from the current time to the order's creation time, and on finish the
     * message switches to the waiting-payment text.
     */
    private fun createCountDownState(pendingOrderDetails: PixPendingOrderDetail): TimerModel =
        countDown.build(
            startMillis = Calendar.getInstance().time.time,
            endMillis = pendingOrderDetails.createdDateInMillis,
            timer = TimerModel(
                textSize = TextSize.SMALL,
                textColor = Palette.WHITE,
                lastStatus = OrderStatus.CREATED
            ),
            onFinish = { showWaitingMessage() }
        )

    private suspend fun checkOrdersForPendingPixOrder() {
        // With the flag off, no UpdatePendingPix event is posted and no polling starts.
        if (!isNewQualaRioEnabled()) return

        loadPendingOrderIfNull()
        val shouldDisplayPendingPix = isPendingPix()
        postViewAction(PixEvent.UpdatePendingPix(shouldDisplayPendingPix, false))
        // Polling runs in its own coroutine, so the cart collection in loadInitialData starts
        // without waiting for polling to end.
        if (pendingOrder != null) viewModelScope.launch { startOrderEventsPolling() }
    }

    /**
     * Resetting the count to 0 means the next non-empty cart has more items, so applyCartState
     * animates the card again.
     */
    private fun clearPendingOrderState() {
        merchantUuid = ""
        itemQuantity = 0
    }

    /**
     * A failed fetch gives an empty list, and all on an empty list is true, so the order still
     * counts as pending; any event whose status is not CREATED makes it false.
     */
    private suspend fun isPendingOrder(orderUuid: String): Boolean {
        val orderEvents = when (val acceptedEvents = getOrderEvents(orderUuid, DeliveryFeatureOrigin.CONTEXT_CARD)) {
            is Result.Success -> acceptedEvents.value
            is Result.Failure -> null
        } ?: emptyList()

        return orderEvents.all { it.orderStatus == OrderStatus.CREATED }
    }

    /**
     * Each call refetches with the cache cleared and overwrites pendingOrder, so callers also
     * refresh the shared state.
     */
    private suspend fun isPendingPix(): Boolean {
        loadPendingOrderIfNull(true)
        return pendingOrder != null
    }

    /**
     * With the flag on, the fetch assigns pendingOrder on every call, whatever its current value.
     */
    private suspend fun loadPendingOrderIfNull(shouldClearCache: Boolean = false) {
        if (isNewQualaRioEnabled()) pendingOrder = getLastPixPendingOrder(shouldClearCache)
    }

    /**
     * The header shows only for an empty cart; an empty cart hides the card only if no Pix is
     * pending.
     */
    private suspend fun processCartUpdate(cart: CartModel) {
        viewState.showHeader.value = cart.isEmpty()

        if (!cart.isEmpty()) {
            applyCartState(cart)
        } else if (!isPendingPix()) {
            hideContextCard()
        } else {
            clearPendingOrderState()
        }
    }

    /**
     * Does nothing without a pending order; here amountText takes the order's item count rather
     * than the cart's.
     */
    private fun publishContextCard() {
        pendingOrder?.let { order ->
            viewState.apply {
                enabled.value = true
                message.value = stringResourceProvider.getString(StringIds.pendingPixMessage)
                notification.value = createCountDownState(order)
                orderModel.value = buildContextCardInfo(order)
                amountText.value = order.itemsQuantity.toString()
            }
        }
    }

    /**
     * Each pass rechecks the events and refetches the pending order, waiting 10 seconds between
     * passes; when either check fails, it posts UpdatePendingPix with false and true.
     */
    private suspend fun startOrderEventsPolling() {
        do {
            val orderUuid = pendingOrder?.orderUuid.orEmpty()
            val result = isPendingOrder(orderUuid) && isPendingPix()
            if (result) delay(ORDER_EVENTS_POLLING)
        } while (result)

        postViewAction(PixEvent.UpdatePendingPix(false, true))
    }

    /**
     * The comparison runs before the trackers are overwritten, so it sees the previous cart.
     */
    private fun applyCartState(cart: CartModel) {
        viewState.apply {
            amountText.value = cart.totalItemsQuantity().toString()
            amount.value = cart.orderSubtotalValue
            locale.value = cart.merchantLocale() ?: FlavorConfig.locale
            // With 2 stored items, 3 new items animate; 1 item from the same merchant does not;
            // any change of merchant does.
            if (hasMerchantOrItemChanged(cart.totalItemsQuantity(), cart.merchantUuid())) {
                animateContextCard()
            }
        }
        itemQuantity = cart.totalItemsQuantity()
        merchantUuid = cart.merchantUuid()
    }

    /**
     * Dismissed expands or reorders, Confirmed collapses and publishes the order, PendingPixUpdate
     * hides the card.
     */
    override fun dispatchViewAction(viewAction: PixAction) {
        when (viewAction) {
            PixAction.Dismissed -> expandContextCard()
            PixAction.Confirmed -> collapseContextCard()
            PixAction.PendingPixUpdate -> hideContextCard()
        }
    }

    /**
     * The loading flag stays on for 2.5 seconds, only when no Pix is pending; the check also
     * refreshes pendingOrder.
     */
    private fun animateContextCard() = viewModelScope.launch {
        if (!isPendingPix()) {
            viewState.loading.value = true
            delay(ANIMATION_DELAY)
            viewState.loading.value = false
        }
    }

    /**
     * The panel collapses even with the flag off; polling runs inside this coroutine, so it stays
     * suspended until polling ends.
     */
    private fun collapseContextCard() = viewModelScope.launch {
        viewState.panelState.value = PanelState.COLLAPSED
        if (!isNewQualaRioEnabled()) return@launch
        loadPendingOrderIfNull()
        publishContextCard()
        if (pendingOrder != null) startOrderEventsPolling()
    }

    private fun postViewAction(event: PixEvent) {
        viewState.events.postValue(event)
    }

    private fun expandContextCard() = viewModelScope.launch {
        // The block gets the accepted click's time and must return viewState.
        preventDoubleClick(lastClickTime = expandDelayMillis) { clickTime ->
            // Remembers this click's time for the next debounce check
            expandDelayMillis = clickTime
            // A card that is not enabled holds no published order, so the click only expands it
            // once and posts Dismissed; clicks while already expanded do nothing.
            if (!viewState.enabled.value.isTrue()) {
                if (viewState.panelState.value != PanelState.EXPANDED) {
                    viewState.panelState.value = PanelState.EXPANDED
                    postViewAction(PixEvent.Dismissed)
                }
                return@preventDoubleClick viewState
            }

            // An enabled card tracks the widget access point and reorders the card's order, using
            // an empty id if no order model is set.
            waitingPaymentEventRouter.trackAccessPoint(OrderAccessPoint.PIX_WIDGET)
            when (val result = performReorder(
                orderUuid = viewState.orderModel.value?.orderUuid.orEmpty(),
                featureOrigin = DeliveryFeatureOrigin.CONTEXT_CARD.name
            )) {
                is Result.Success -> {
                    // Success and Failure both post Confirmed.
                    postViewAction(PixEvent.Confirmed)
                    result.value
                }
                is Result.Failure -> {
                    postViewAction(PixEvent.Confirmed)
                    result.value
                }
            }
            viewState
        }
    }

    private fun hideContextCard() {
        viewState.panelState.value = PanelState.HIDDEN
    }

    /**
     * Launched from init, so all loading begins as soon as the view model is built.
     */
    private fun loadInitialData() = viewModelScope.launch {
        viewState.message.value = stringResourceProvider.getString(StringIds.initialMessage)
        // Runs before the cart flow is collected, so the pending-order check finishes before
        // the first cart update is handled, while any polling continues alongside.
        checkOrdersForPendingPixOrder()
        getCartStateFlow().collect {
            // Cart updates arriving after the scope is cancelled are skipped.
            if (viewModelScope.isActive) processCartUpdate(it)
        }
    }

    private fun hasMerchantOrItemChanged(newItemQuantity: Int, newMerchantUuid: String?) =
        (newItemQuantity > itemQuantity) || (newMerchantUuid != merchantUuid)

    private fun showWaitingMessage() {
        viewState.message.value = stringResourceProvider.getString(StringIds.waitingPaymentMessage)
    }

    companion object {
        /**
         * Delays in milliseconds: 2.5 seconds of loading animation and 10 seconds between
         * order-event polls.
         */
        private const val ANIMATION_DELAY = 2500L
        private const val ORDER_EVENTS_POLLING = 10_000L
    }
}
