/*
 * Drives a waiting-for-payment screen by writing LiveData-style fields and one-shot events into a
 * single QualaRioState. The InitWaitingPaymentScreen action starts the flow: it fills the state
 * from the action and from config and flag checks, loads the order once, then polls order events
 * every five seconds until any event has left CREATED status. The orderEvents field is written by
 * the polling and read afterwards to choose which outcome event to post. The other actions record
 * analytics through eventsRouter and post an event, and StopCountDown tears down the countdown
 * builder that loading the order set up.
 */
package app.orderdetails

import androidx.lifecycle.viewModelScope
import app.analytics.di.OrderAccessPoint
import app.analytics.di.OrderActionType
import app.analytics.di.PixAnalyticsTracker
import app.analytics.di.PixClickAction
import app.common.orFalse
import app.network4.PixBankSelectionConfigProvider
import app.payment.action3.NextAction
import app.pix.state.PixScreenAction
import app.result2.Result2
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isDeclinedOrCancelled
import br.com.miretec.order.details.domain.usecase.GetOrderContentUseCase
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase
import checkout.state.CheckoutResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import orders.ui.detail.OrderDetailMapper
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.FeatureFlagCheckContract
import order.details.di.PendingPaymentCheckContract
import qualario.state.QualaRioState
import resource.ids.StringIds
import timer.ui.TimerModel
import ui.style.Builder
import util.numeric.toLongOrZero
import validation.BaseViewModel
import java.util.Calendar

internal class WaitingPaymentViewModel(
    private val eventsRouter: PixAnalyticsTracker,
    private val getOrderEvents: GetOrderEventsUseCase,
    private val getOrderContent: GetOrderContentUseCase,
    private val isFirstPixPaymentUseCase: PendingPaymentCheckContract,
    private val waitingRemoteConfigService: PixBankSelectionConfigProvider,
    private val orderDetailsUIModelMapper: OrderDetailMapper,
    private val stringResourceProvider: StringResolver,
    private val shouldShowBankSelection: FeatureFlagCheckContract,
    private val countDown: Builder,
    private val isNewQualaRioEnabled: DefaultFeatureFlagCheckContract,
) : BaseViewModel<QualaRioState, PixScreenAction>() {

        /**
         * Single state instance, also returned by viewState, so the view and this class read and
         * write the same fields.
         */
        val uiState = QualaRioState()
    override val viewState get() = uiState
    /**
     * Last events list fetched by the polling loop; it is empty until the first poll, and also
     * after a failed fetch.
     */
    private var orderEvents: List<OrderEvent> = listOf()

    /**
     * Routes each screen action to its handler; any action not listed falls through to else and is
     * ignored.
     */
    override fun dispatchViewAction(viewAction: PixScreenAction) {
        when (viewAction) {
            is PixScreenAction.InitWaitingPaymentScreen -> renderOrderDetails(viewAction)
            is PixScreenAction.ShareCode -> shareOrderCode()
            is PixScreenAction.CopyCodeFromIcon -> copyPixCodeFromIcon()
            is PixScreenAction.CopyPixCode -> copyPixCodeFromButton()
            is PixScreenAction.OpenHowPixWorksDialog -> navigateToWaitingPayment()
            is PixScreenAction.OpenBankApp -> onPayWithBankClick()
            is PixScreenAction.OpenHelpScreen -> navigateFromAction(viewAction)
            is PixScreenAction.StopCountDown -> stopCountDown()
            is PixScreenAction.UpdateBankSelection -> updateBankSelectionState()
            is PixScreenAction.SelectWaitingScreenTypeToOpen -> showIdle()
            else -> Unit
        }
    }

    /**
     * Init handler; the flag results are read once here, so later changes to those flags do not
     * reach these state fields.
     */
    private fun renderOrderDetails(screen: PixScreenAction.InitWaitingPaymentScreen) {
        uiState.pixKey.value = waitingRemoteConfigService.getPreWaitingText()
        uiState.showContent.value = screen.isPix
        uiState.title.value = screen.pixPaymentCode
        uiState.description.value = screen.orderUuid
        uiState.showCancelButton.value = isFirstPixPaymentUseCase.invoke()
        uiState.qualaRioEnabled.value = shouldShowBankSelection.invoke()
        uiState.showProgress.value = isNewQualaRioEnabled.invoke()

        startOrderEventsPolling(screen)
    }

    /**
     * Loads the order, then polls until the status moves on; a failed or empty events fetch gives
     * an empty list, for which all() is true, so polling just continues.
     */
    private fun startOrderEventsPolling(screen: PixScreenAction.InitWaitingPaymentScreen) {
        viewModelScope.launch {
            getOrderData(screen.orderUuid, screen.isPix)
            while (isOrderStatusNotUpdatedFromCreated(screen.orderUuid)) {
                // Leaves without posting any outcome once the view model scope has been cancelled.
                if (!isActive) return@launch
                delay(5000)
            }

            onOrderUpdated(screen)
        }
    }

    /**
     * Runs only after the loop exits, meaning at least one fetched event is not CREATED.
     */
    private fun onOrderUpdated(screen: PixScreenAction.InitWaitingPaymentScreen) {
        uiState.showError.value = false
        handleOrderStatusUpdate(screen)
    }

    /**
     * Declined or cancelled events post either the review-card error or ProceedNextEvent,
     * depending on the flag; any other status posts ContactSupportEvent, followed by the success
     * event when the flag is on.
     */
    private fun handleOrderStatusUpdate(screen: PixScreenAction.InitWaitingPaymentScreen) {
        if (orderEvents.isDeclinedOrCancelled()) {
            if (isNewQualaRioEnabled.invoke()) {
                showReviewCardInfo()
            } else {
                showIdle()
            }
        } else {
            uiState.events.value = QualaRioState.QualaRioEvent
                .ContactSupportEvent
            if (isNewQualaRioEnabled.invoke()) {
                showQualaRio()
            }
        }
    }

    /**
     * A Failure result, or a Success with a null value, leaves the content and countdown unset,
     * but polling still starts afterwards.
     */
    private suspend fun getOrderData(orderUuid: String, isPix: Boolean) {
        when (val orderResult = getOrderContent(orderUuid, DeliveryFeatureOrigin.WAITING_PAYMENT)) {
            is Result2.Success -> {
                val content = orderResult.value ?: return
                val currentOrderUiModel = orderDetailsUIModelMapper.mapFrom(content.currentOrder)
                uiState.pixResult.postValue(currentOrderUiModel)

                // A null trackable flag counts as false.
                uiState.showRetry.value = content.currentOrder.details.isTrackable.orFalse()

                // The binding shows the action buttons (copy, bank, how it works) once this is true.
                uiState.loading.postValue(true)

                // The countdown is built only for Pix orders, using the order's creation time
                // converted with toLongOrZero.
                if (isPix)  postCountDownState(
                    content.currentOrder.createdDate.time.toLongOrZero(),
                    content.currentOrder.lastStatus,
                )
            }
            is Result2.Failure -> Unit
        }
    }

    /**
     * Builds a countdown from the current time to the given end time and posts the built value
     * into bankList; the status and label travel inside the TimerModel.
     */
    private fun postCountDownState(
        time: Long,
        status: OrderStatus,
    ) {
        val countDownTime = countDown.build(
            startMillis = Calendar.getInstance().time.time,
            endMillis = time,
            timer = TimerModel(
                lastStatus = status,
                timerLabel = stringResourceProvider.getString(StringIds.timerLabel),
                showProgressBar = true,
                showTimerLabel = true,
            )
        )
        uiState.bankList.postValue(countDownTime)
    }

    private fun stopCountDown() {
        // Releases the builder's countdown; nothing here restarts it, so a later refresh depends
        // on a new init.
        countDown.destroy()
    }

    /**
     * Fetches the events and stores them in orderEvents; for example [CREATED, CREATED] returns
     * true and keeps polling, while a list holding any other status returns false.
     */
    private suspend fun isOrderStatusNotUpdatedFromCreated(orderId: String): Boolean {
        orderEvents = when (val result = getOrderEvents(orderId, DeliveryFeatureOrigin.WAITING_PAYMENT)) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }.orEmpty()

        return orderEvents.all {
            it.orderStatus == OrderStatus.CREATED
        }
    }

    /**
     * showProgress holds the flag read at init; a null value is treated as false and gives
     * CloseEvent.
     */
    private fun updateBankSelectionState() {
        uiState.events.value =
            if (uiState.showProgress.value.orFalse()) QualaRioState.QualaRioEvent.OpenWhatsAppEvent
            else QualaRioState.QualaRioEvent.CloseEvent
    }

    private fun showIdle() {
        uiState.events.value =
            QualaRioState.QualaRioEvent.ProceedNextEvent
    }

    /**
     * The success event carries the flag result, which is read again at this point.
     */
    private fun showQualaRio() {
        uiState.events.value =
            QualaRioState.QualaRioEvent.GoBackWithResultSuccess(
                isNewQualaRioEnabled.invoke())
    }

    /**
     * Wraps a PaymentActionError, tagged as coming from this screen with the REVIEW_CARD_INFO
     * action and a resolved message, in a failed result inside GoBackWithResultError.
     */
    private fun showReviewCardInfo() {
            uiState.events.value =
                QualaRioState.QualaRioEvent.GoBackWithResultError(
                    Result2.Failure(
                        CheckoutResult.PaymentActionError(
                            NextAction.WaitingPaymentAction(
                                action = "REVIEW_CARD_INFO",
                                message = stringResourceProvider.getString(StringIds.reviewCardInfo),
                                isFromWaitingPaymentScreen = true
                            ),
                            null
                        )
                    ))
    }

    private fun shareOrderCode() {
        // description holds the order UUID set at init; before that it falls back to orEmpty().
        eventsRouter.trackOrderAction(uiState.description.value.orEmpty(), OrderActionType.SHARE)
        uiState.events.value = QualaRioState.QualaRioEvent.GoBackEvent
    }

    /**
     * Records the WAITING_PAYMENT access point, then posts RetryEvent.
     */
    private fun navigateToWaitingPayment() {
        eventsRouter.trackAccessPoint(OrderAccessPoint.WAITING_PAYMENT)
        uiState.events.value = QualaRioState.QualaRioEvent.RetryEvent
    }

    /**
     * Only records the action's access point and posts no event.
     */
    private fun navigateFromAction(screen: PixScreenAction.OpenHelpScreen) {
        eventsRouter.trackAccessPoint(screen.accessPoint)
    }

    private fun onPayWithBankClick() {
        eventsRouter.trackClickAction(PixClickAction.CLICK_PAY_WITH_BANK_BUTTON)
        uiState.events.value =
            QualaRioState.QualaRioEvent.ShowHelpEvent
    }

    /**
     * Copying from the button and copying from the icon record the same order action and post the
     * same DismissEvent; only the tracked click action differs.
     */
    private fun copyPixCodeFromButton() {
        eventsRouter.trackOrderAction(uiState.description.value.orEmpty(), OrderActionType.COPY)
        eventsRouter.trackClickAction(PixClickAction.CLICK_COPY_BUTTON)
        uiState.events.value = QualaRioState.QualaRioEvent.DismissEvent
    }

    private fun copyPixCodeFromIcon() {
        eventsRouter.trackOrderAction(uiState.description.value.orEmpty(), OrderActionType.COPY)
        eventsRouter.trackClickAction(PixClickAction.CLICK_COPY_ICON)
        uiState.events.value = QualaRioState.QualaRioEvent.DismissEvent
    }

}
