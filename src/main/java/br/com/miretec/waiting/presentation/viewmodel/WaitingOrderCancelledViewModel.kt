/*
 * Handles cancelled, declined and cancellation-request states on the waiting screen.
 * onWaitingDataChanged classifies the order by its last status and event history and fills the
 * DeliveryInfoViewModel with titles, messages, hints, pending routes, disclaimers and restaurant
 * recommendations. It may also show a cancellation dialog once per order, tracked through a shared
 * cache. Dialog buttons come back through dispatchViewAction and mostly run a reorder through
 * performReOrder: failures become typed UI effects, and success stores the reorder id and posts
 * the route. Several steps run in viewModelScope coroutines, so their postings can land after the
 * synchronous ones.
 */
package br.com.miretec.waiting.presentation.viewmodel

import action.dispatch.ActionExecutor
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.analytics9.ExpectedTimeEvents
import app.analytics9.RouteEvents
import app.date.formatDate
import app.di.monitoring.BackendErrorCode
import app.factory.waiting.CancelReasonMapper
import app.factory.waiting.CancelReasonToAlertMapper
import app.factory.waiting.CancelledOrderDialogProvider
import app.factory.waiting.OrderCancellationDialogPolicy
import app.factory.waiting.RestaurantRecommendations
import app.order.action.OrderDialogEvent
import app.order.action.OrderState
import app.order.display.DeliveryInfoViewModel
import app.order.display.DeliveryInfoViewModel.UiEvent
import app.order.state.ChangeAction
import app.order.state.ChangeReason
import app.order.state.NavigationTarget
import app.order.state.NotificationMode
import app.order.state.WaitingData
import app.order.status2.PlaceOrderResult
import app.ui.StringResolver
import app.ui.UiText
import app.ui.callback3.OrderStatusCallbacks
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.CancelledEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.waiting.data.datasource.OrderCancellationDialogCache
import br.com.miretec.waiting.data.mapper.WaitingRestaurantEntityToCardDataMapper
import checkout.result.MerchantError
import errors.ErrorModel
import kotlinx.coroutines.launch
import orderlist.OrderListSection
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import result.onFailure
import result.onSuccess
import resources.StringResourceIds
import address3.SessionRepository2
import reorderevents.ReOrderEventsRouter
import validation.BaseViewModel
import waiting.remoteconfig.PixDeclinedAbTestRemoteConfig

class WaitingOrderCancelledViewModel(
    private val getRestaurantRecommendationUseCase: RestaurantRecommendations,
    private val getCancelCode: CancelReasonMapper,
    private val orderCancelledEventsRouter: RouteEvents,
    private val cancelledOrderEventsRouter: ExpectedTimeEvents,
    private val restaurantEntityToCardDataMapper: WaitingRestaurantEntityToCardDataMapper,
    private val orderCancelDialogCache: OrderCancellationDialogCache,
    private val getCancellationDialogType: CancelReasonToAlertMapper,
    private val orderCancelledDialog: CancelledOrderDialogProvider,
    private val stringResourceProvider: StringResolver,
    private val performReOrder: PerformReOrderUseCase,
    private val reOrderEventRouter: ReOrderEventsRouter,
    private val sessionRepository: SessionRepository2,
    private val setReorderId: OrderUuidUseCase,
    private val appReorderRemoteConfigService: PixDeclinedAbTestRemoteConfig,
    private val shouldShowCancelledDialog: OrderCancellationDialogPolicy
) : BaseViewModel<DeliveryInfoViewModel, OrderDialogEvent>(), OrderStatusCallbacks {

    override val viewState = DeliveryInfoViewModel()
    /**
     * Optional; navigation requests are dropped while it is null.
     */
    override var listener: ActionExecutor? = null

    /**
     * These checks are independent, and one update can trigger several of them. lastStatus decides
     * cancelled and declined. The cancellation-request flags are true if any event in the history
     * has that status. When the history holds both a request and a failure, isVisible gets true
     * and then false, and the failure is posted last.
     */
    // Id of the last order seen, reordered by OrderDialogEvent.Reorder.
    private var orderUuid: String? = null

    /**
     * Stored first so that a Reorder action uses the most recent order id.
     */
    override fun onWaitingDataChanged(waitingData: WaitingData) {
        orderUuid = waitingData.orderDetail.id
        val isOrderCancelled = waitingData.orderDetail.lastStatus == OrderStatus.CANCELLED
        val isOrderDeclined = waitingData.orderDetail.lastStatus == OrderStatus.DECLINED
        val isOrderCancellationRequested =
            waitingData.events.any { it.orderStatus == OrderStatus.CANCELLATION_REQUESTED }
        val isOrderCancellationFailed =
            waitingData.events.any { it.orderStatus == OrderStatus.CANCELLATION_REQUEST_FAILED }

        if (isOrderCancelled) {
            handleOrderCancelled(waitingData)
        }

        if (isOrderDeclined) {
            handleOrderDeclined(waitingData)
        }

        if (isOrderCancellationRequested) {
            viewState.isVisible.postValue(true)
        }

        if (isOrderCancellationFailed) {
            handleOrderCancellationRefused(waitingData)
            viewState.isVisible.postValue(false)
        }
    }

    /**
     * Dialog events created by showOrderCancelledDialog also arrive here, so
     * ShowOrderCancelledDialog simply posts itself to routes.
     */
    override fun dispatchViewAction(viewAction: OrderDialogEvent) {
        when (viewAction) {
            is OrderDialogEvent.OnDialogExit -> openContactInfo(viewAction.isFromDialog)
            is OrderDialogEvent.OnCloseClick -> openOrderDetails()
            is OrderDialogEvent.ShowOrderCancelledDialog -> viewState.routes.postValue(viewAction)
            is OrderDialogEvent.OnRecommendationDialogClick -> onRecommendationDialogAction(viewAction)
            is OrderDialogEvent.OnVoucherOptionDialogClick -> onVoucherCancelledDialogAction(
                viewAction
            )
            is OrderDialogEvent.OnChangeOrderPaymentTypeClick -> onChangeOrderPaymentTypeAction(
                viewAction
            )
            is OrderDialogEvent.OnBagOptionDialogClick -> onBagCancelledDialogAction(viewAction)
            is OrderDialogEvent.OnChangeAddressClick -> onChangeAddressCancelledDialogAction(
                viewAction
            )
            is OrderDialogEvent.OnChangeOrderScheduleClick -> onChangeDeliveryScheduleAction(
                viewAction
            )
            is OrderDialogEvent.OnTryAgainClick -> onTryAgainClick(viewAction)
            // Reorder targets the checkout and is ignored until an order id is known.
            OrderDialogEvent.Reorder -> orderUuid?.let { onReOrderDialogActionClick(it, NavigationTarget.VIEW_CHECKOUT, viewAction) }
            OrderDialogEvent.OnBackClick -> {
                // Nothing to do
            }
        }
    }

    private fun openOrderDetails() {
        // Runs for OnCloseClick, the pending route set for most cancel reasons.
        listener?.executeAction(OrderState.OrderDetails)
    }

    private fun openContactInfo(fromDialog: Boolean) {
        // OnDialogExit(false), set as the pending route by the cancellation message, passes false
        // here.
        listener?.executeAction(OrderState.ShowContactInfo(fromDialog))
    }

    /**
     * Used only after a successful try-again reorder.
     */
    private fun returnToCheckout() {
        listener?.executeAction(OrderState.Refresh)
    }

    /**
     * Shown at most once per order id. The cache is shared with showOrderCancelledDialog, so if a
     * cancelled dialog was already recorded for the order, the rejection is neither posted nor
     * reported.
     */
    private fun handleOrderCancellationRefused(waitingData: WaitingData) {
        if (!orderCancelDialogCache.hasUuid(waitingData.orderDetail.id)) {
            viewState.routes.postValue(OrderDialogEvent.OnBackClick)
            sendViewOrderCancellationDialog(
                waitingData.orderDetail.id,
                ChangeReason.CANCELLATION_REJECTED
            )
            orderCancelDialogCache.saveUuid(waitingData.orderDetail.id)
        }
    }

    /**
     * Recommendations are fetched only when isEnabled currently holds false; a null value does not
     * trigger the fetch. Only the first CancelledEvent in the history drives the message and
     * dialog; with none, only the refresh flag changes.
     */
    private fun handleOrderCancelled(waitingData: WaitingData) {
        val orderDetail = waitingData.orderDetail
        viewState.isRefreshing.postValue(true)
        if (viewState.isEnabled.value == false) {
            getRestaurantRecommendation(waitingData.orderDetail)
        }

        waitingData.events.filterIsInstance<CancelledEvent>().firstOrNull()?.also {
            setCancellationMessage(orderDetail = orderDetail, event = it)
            enableCancelledDialog(orderDetail, it)
        }
    }

    /**
     * Uses the same recommendation rule as handleOrderCancelled. The hint and pending route are
     * set later by the remote-config coroutine, while the title and message are posted right away.
     */
    private fun handleOrderDeclined(waitingData: WaitingData) {
        viewState.isRefreshing.postValue(true)

        if (viewState.isEnabled.value == false) {
            getRestaurantRecommendation(waitingData.orderDetail)
        }

        handlePixDeclinedRemoteConfig(waitingData)
        viewState.errorRes.postValue(StringResourceIds.declinedTitle)
        viewState.errorMessage.postValue(getDeclinedMessage(waitingData))
    }

    /**
     * CUSTOMER_NOT_FOUND points the hint and pending route at contact info, and any other reason
     * at order details. The error message is posted only when the order carries cancellation
     * details, so a missing one leaves the previous message in place.
     */
    private fun setCancellationMessage(orderDetail: OrderDetail, event: CancelledEvent) {
        val cancelReason = getCancelCode.mapCancelReason(event)
        if (cancelReason == ChangeAction.CUSTOMER_NOT_FOUND) {
            viewState.hint.postValue(stringResourceProvider.getString(StringResourceIds.contactInfoButton))
            viewState.pendingRoutes.postValue(OrderDialogEvent.OnDialogExit(false))
        } else {
            viewState.hint.postValue(stringResourceProvider.getString(StringResourceIds.orderDetailsButton))
            viewState.pendingRoutes.postValue(OrderDialogEvent.OnCloseClick)
        }
        viewState.errorRes.postValue(StringResourceIds.cancelledTitle)
        val cancelCode = event.cancelCode
        val cancelReasonDetail = orderDetail.details.cancellation?.reason
        // Reports the raw cancel code from the event together with the cancellation reason text.
        logCancelledOrderEvent(cancelCode, cancelReasonDetail)
        orderDetail.details.cancellation?.let {
            viewState.errorMessage.postValue(it.reason)
        }
    }

    /**
     * With the test enabled, the hint offers try again with a pending OnTryAgainClick for this
     * order, and the router's routes are cleared; otherwise the hint leads to order details.
     */
    private fun handlePixDeclinedRemoteConfig(waitingData: WaitingData) {
        viewModelScope.launch {
            if (appReorderRemoteConfigService.isPixDeclinedAbTestEnabled()) {
                viewState.hint.postValue(stringResourceProvider.getString(StringResourceIds.tryAgainButton))
                viewState.pendingRoutes.postValue(OrderDialogEvent.OnTryAgainClick(waitingData.orderDetail.id))
                orderCancelledEventsRouter.clearRoutes()
            } else {
                viewState.hint.postValue(stringResourceProvider.getString(StringResourceIds.orderDetailsButton))
                viewState.pendingRoutes.postValue(OrderDialogEvent.OnCloseClick)
            }
        }
    }

    /**
     * isCreditCard is true only when isPix() returns false. Discount with card gives
     * declinedWithDiscountMessage, discount with Pix gives declinedPixWithDiscountMessage, no
     * discount with card gives declinedMessage, and no discount with Pix gives declinedPixMessage.
     */
    private fun getDeclinedMessage(waitingData: WaitingData): String {
        val isCreditCard: Boolean = waitingData.orderDetail.orderPayments.isPix() == false

        return stringResourceProvider.getString(
            ((if (waitingData.orderDetail.getHasDiscount()) {
                if (isCreditCard) StringResourceIds.declinedWithDiscountMessage
                else StringResourceIds.declinedPixWithDiscountMessage
            } else {
                if (isCreditCard) StringResourceIds.declinedMessage
                else StringResourceIds.declinedPixMessage
            }))
        )
    }

    /**
     * USER_PROFILE_EVENT_CODE is reported with the user_profile description, and every other code
     * with order_details.
     */
    private fun logCancelledOrderEvent(cancelCode: Int, reason: String?) {
        val event = if (cancelCode == USER_PROFILE_EVENT_CODE) {
            USER_PROFILE_EVENT_DESCRIPTION
        } else {
            ORDER_DETAILS_EVENT_DESCRIPTION
        }

        cancelledOrderEventsRouter.trackTimeChanged(cancelCode, reason, event)
    }

    /**
     * The policy receives the mapped cancel reason and the order id. When it allows the dialog,
     * the view event is tracked, the cancelled event is logged, and a coroutine builds the dialog
     * action, records the order id in the shared cache and feeds the action to dispatchViewAction.
     */
    private fun showOrderCancelledDialog(
        orderDetail: OrderDetail,
        event: CancelledEvent
    ) {
        val cancelCode = getCancelCode.mapCancelReason(event)
        // Holds the cancellation reason text, which is passed as the reason to
        // logCancelledOrderEvent.
        val partnerOrderId = orderDetail.details.cancellation?.reason
        if (shouldShowCancelledDialog.isCancelDialogNotShown(cancelCode, orderDetail.id)) {
            sendViewOrderCancellationDialog(
                orderDetail.id,
                getCancellationDialogType.mapReason(cancelCode)
            )
            // Logs event.cancelCode, the raw code, while the policy and the dialog type above use
            // the mapped reason.
            logCancelledOrderEvent(event.cancelCode, partnerOrderId)
            viewModelScope.launch {
                orderCancelledDialog
                    .createDialogAction(cancelCode, orderDetail)
                    .also {
                        // The id is saved before dispatch, inside the coroutine, so any later
                        // refusal check skips this order.
                        orderCancelDialogCache.saveUuid(orderDetail.id)
                        dispatchViewAction(it)
                    }
            }
        }
    }

    /**
     * Reports that a cancellation dialog was viewed in WAITING mode with the given reason.
     */
    private fun sendViewOrderCancellationDialog(orderUuid: String, reason: ChangeReason) {
        orderCancelledEventsRouter.trackDialogChoice(orderUuid, NotificationMode.WAITING, reason)
    }

    private fun sendClickOrderCancellationDialog(
        orderUuid: String,
        cancellationAction: NavigationTarget
    ) {
        orderCancelledEventsRouter.trackDialogDetail(orderUuid, cancellationAction)
    }

    /**
     * Sets loading while fetching. On success it reports the list, maps each restaurant to a card
     * for this order and sets isEnabled true. On failure it sets isEnabled false, which lets the
     * next cancelled or declined update retry.
     */
    private fun getRestaurantRecommendation(orderDetail: OrderDetail) {
        viewModelScope.launch {
            viewState.loading.postValue(true)
            getRestaurantRecommendationUseCase(orderDetail)
                .onSuccess {
                    sendViewRestaurantRecommendationEvent(orderDetail, it)
                    viewState.items.postValue(it.map { restaurant ->
                        restaurantEntityToCardDataMapper.mapFrom(
                            restaurant = restaurant,
                            orderDetail = orderDetail
                        )
                    })
                    viewState.isEnabled.postValue(true)
                    viewState.loading.postValue(false)
                }
                .onFailure {
                    viewState.isEnabled.postValue(false)
                    viewState.loading.postValue(false)
                    // Only NetworkError failures are reported; other failures just disable the
                    // list.
                    if (it is ErrorModel.NetworkError) {
                        sendNetworkBbxErrorEvent(it)
                    }
                }
        }
    }

    /**
     * Reports the order id as route id, restaurant ids as stops, their count as distance and
     * closed restaurant ids as waypoints; three restaurants with one closed give distance 3 and
     * one waypoint.
     */
    private fun sendViewRestaurantRecommendationEvent(
        orderDetail: OrderDetail,
        restaurantList: List<RestaurantEntity>
    ) {
        orderCancelledEventsRouter.trackRoute(
            routeId = orderDetail.id,
            stops = restaurantList.map { it.uuid },
            distance = restaurantList.count(),
            waypoints = restaurantList.filter { it.isClosed }.map { it.uuid }
        )
    }

    /**
     * Each reorder failure handler first reports its PlaceOrderResult in the WAITING section, then
     * posts a UI effect.
     */
    private fun onMerchantClosed(error: MerchantError.MerchantUnavailableError) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.MERCHANT_CLOSED,
            section = OrderListSection.WAITING.value
        )
        // The next opening time is passed as its time value, or null when no opening hour is
        // known.
        viewState.effects.postValue(
            UiEvent.MerchantClosed(
                merchantType = error.merchantType,
                nextOpeningDateTimeStamp = error.nextOpeningHour?.time
            )
        )
    }

    private fun onInvalidItem(message: String?) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.ITEMS_ERROR,
            section = OrderListSection.WAITING.value
        )
        viewState.effects.postValue(UiEvent.ErrorMessage(message = message))
    }

    private fun onInvalidAddress(address: String, merchantType: String?) {
        // The current session address, formatted with its number, or empty when the session has
        // none.
        val currentAddress = sessionRepository.getAddress()?.printAddressAndNumber().orEmpty()
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.ADDRESS_ERROR,
            section = OrderListSection.WAITING.value
        )
        viewState.effects.postValue(
            UiEvent.MerchantAddress(
                merchantAddress = address,
                addressAndNumber = currentAddress,
                merchantType = merchantType
            )
        )
    }

    /**
     * Without a message, the effect carries a null dialog text.
     */
    private fun onServerError(dialog: UiText? = null) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.SERVER_ERROR,
            section = OrderListSection.WAITING.value
        )
        viewState.effects.postValue(DeliveryInfoViewModel.UiEvent.DialogEvent(dialog))
    }

    /**
     * Reports the network error under the merchant-recommendations backend code.
     */
    private fun sendNetworkBbxErrorEvent(
        error: ErrorModel
    ) {
        orderCancelledEventsRouter.handleRouteUpdate(
            errorCode = BackendErrorCode.BBX_CX_MERCHANT_RECOMMENDATIONS,
            error = error
        )
    }

    /**
     * Recommendation clicks are only reported; unlike the other dialog buttons, they start no
     * reorder.
     */
    private fun onRecommendationDialogAction(event: OrderDialogEvent.OnRecommendationDialogClick) {
        val buttonType = event.buttonType
        sendClickOrderCancellationDialog(event.orderUuid, buttonType)
    }

    /**
     * This handler and the next four pass the action's order id and button type to the shared
     * reorder flow.
     */
    private fun onVoucherCancelledDialogAction(action: OrderDialogEvent.OnVoucherOptionDialogClick) {
        val buttonType = action.buttonType
        onReOrderDialogActionClick(action.orderUuid, buttonType, action)
    }

    private fun onChangeOrderPaymentTypeAction(action: OrderDialogEvent.OnChangeOrderPaymentTypeClick) {
        val buttonType = action.buttonType
        onReOrderDialogActionClick(action.orderUuid, buttonType, action)
    }

    private fun onBagCancelledDialogAction(action: OrderDialogEvent.OnBagOptionDialogClick) {
        val buttonType = action.buttonType
        onReOrderDialogActionClick(action.orderUuid, buttonType, action)
    }

    private fun onChangeAddressCancelledDialogAction(action: OrderDialogEvent.OnChangeAddressClick) {
        val buttonType = action.buttonType
        onReOrderDialogActionClick(action.orderUuid, buttonType, action)
    }

    private fun onChangeDeliveryScheduleAction(action: OrderDialogEvent.OnChangeOrderScheduleClick) {
        val buttonType = action.buttonType
        onReOrderDialogActionClick(action.orderUuid, buttonType, action)
    }

    /**
     * Reports the click, then reorders with the WAITING_CANCELLED origin. Success continues in
     * onSuccessAddToBag with the original action as the route. Each MerchantError kind maps to its
     * own handler, and any other failure shows a server error without text.
     */
    private fun onReOrderDialogActionClick(
        orderUuid: String,
        cancellationAction: NavigationTarget,
        viewAction: OrderDialogEvent
    ) = viewModelScope.launch {
        sendClickOrderCancellationDialog(
            orderUuid = orderUuid,
            cancellationAction = cancellationAction
        )

        performReOrder(
            orderUuid = orderUuid,
            featureOrigin = DeliveryFeatureOrigin.WAITING_CANCELLED.name
        ).onSuccess {
            onSuccessAddToBag(orderUuid, viewAction)
        }.onFailure {
            // MerchantNotFoundError uses a fixed merchant-not-found message, while
            // GenericServerError passes the error's own message.
            when (it) {
                is MerchantError.MerchantUnavailableError -> onMerchantClosed(it)
                is MerchantError.ItemsUnavailableError -> onInvalidItem(it.message)
                is MerchantError.InvalidAddressError -> onInvalidAddress(it.address, it.merchantType)
                is MerchantError.GenericServerError -> onServerError(UiText(it.message))
                is MerchantError.MerchantNotFoundError -> onServerError(UiText(StringResourceIds.merchantNotFoundMessage))
                else -> onServerError()
            }
        }
    }

    /**
     * Reports success, stores the order id as the reorder id and posts the triggering action as
     * the route. Only on the try-again path does it also ask the listener to refresh.
     */
    private fun onSuccessAddToBag(
        orderUuid: String,
        viewAction: OrderDialogEvent,
        attemptToTryAgain: Boolean = false
    ) = viewModelScope.launch {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.SUCCESS,
            section = OrderListSection.WAITING.value
        )
        setReorderId(orderUuid)
        viewState.routes.postValue(viewAction)

        if (attemptToTryAgain) returnToCheckout()
    }

    /**
     * Same reorder and failure mapping as onReOrderDialogActionClick, but without the click report
     * and with attemptToTryAgain set, so success also refreshes.
     */
    private fun onTryAgainClick(viewAction: OrderDialogEvent.OnTryAgainClick) {
        viewModelScope.launch {
            performReOrder(
                orderUuid = viewAction.orderUuid,
                featureOrigin = DeliveryFeatureOrigin.WAITING_CANCELLED.name
            ).onSuccess {
                onSuccessAddToBag(viewAction.orderUuid, viewAction, true)
            }.onFailure {
                when (it) {
                    is MerchantError.MerchantUnavailableError -> onMerchantClosed(it)
                    is MerchantError.ItemsUnavailableError -> onInvalidItem(it.message)
                    is MerchantError.InvalidAddressError -> onInvalidAddress(
                        it.address,
                        it.merchantType
                    )
                    is MerchantError.GenericServerError -> onServerError(UiText(it.message))
                    is MerchantError.MerchantNotFoundError -> onServerError(
                        UiText(
                            StringResourceIds.merchantNotFoundMessage
                        )
                    )
                    else -> onServerError()
                }
            }
        }
    }

    /**
     * The dialog check runs first; the disclaimer content is updated whether or not a dialog is
     * shown.
     */
    private fun enableCancelledDialog(orderDetail: OrderDetail, event: CancelledEvent) {
        showOrderCancelledDialog(orderDetail, event)
        updateOrderCancelledDisclaimersContent(orderDetail, event)
    }

    private fun updateOrderCancelledDisclaimersContent(
        orderDetail: OrderDetail,
        event: CancelledEvent
    ) {
        val cancelCode = event.cancelCode
        val onlinePayment = orderDetail.orderPayments.isOnline

        // The cancelled range is checked before the reject codes, so a code in both gets the
        // cancelled texts; the payment flag then picks the online or offline string.
        val disclaimerResId = when (cancelCode) {
            in CANCELLED_ORDER_CODE_RANGE -> getCancelledOrderDisclaimerResId(
                isOnlinePayment = onlinePayment,
                onlinePaymentResourceId = StringResourceIds.cancelledOnlinePaymentDisclaimer,
                offlinePaymentResourceId = StringResourceIds.cancelledOfflinePaymentDisclaimer
            )
            in REJECT_ORDER_CODE -> getCancelledOrderDisclaimerResId(
                isOnlinePayment = onlinePayment,
                onlinePaymentResourceId = StringResourceIds.rejectedOnlinePaymentDisclaimer,
                offlinePaymentResourceId = StringResourceIds.rejectedOfflinePaymentDisclaimer
            )
            else -> getCancelledOrderDisclaimerResId(
                isOnlinePayment = onlinePayment,
                onlinePaymentResourceId = StringResourceIds.defaultOnlinePaymentDisclaimer,
                offlinePaymentResourceId = StringResourceIds.defaultOfflinePaymentDisclaimer
            )
        }

        // iconRes receives the chosen disclaimer string id; subtitle shows the order's update time
        // as formatted by formatDate.
        viewState.apply {
            title.postValue(orderDetail.merchant.name)
            subtitle.postValue(formatDate(orderDetail.updateAt))
            iconRes.postValue(disclaimerResId)
        }
    }

    /**
     * Returns the online id when the order was paid online, otherwise the offline id.
     */
    private fun getCancelledOrderDisclaimerResId(
        isOnlinePayment: Boolean,
        @StringRes onlinePaymentResourceId: Int,
        @StringRes offlinePaymentResourceId: Int
    ) = if (isOnlinePayment) onlinePaymentResourceId else offlinePaymentResourceId

    companion object {
        private const val USER_PROFILE_EVENT_CODE = 610
        private const val USER_PROFILE_EVENT_DESCRIPTION = "user_profile"
        private const val ORDER_DETAILS_EVENT_DESCRIPTION = "order_details"
    }
}
