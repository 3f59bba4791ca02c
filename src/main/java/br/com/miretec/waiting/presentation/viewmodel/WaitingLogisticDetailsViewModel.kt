/*
 * Presents logistics details on the waiting screen: the address card with its alert banner,
 * delivery info, the carbon-neutral badge, the driver refresh state and the handshake code flows.
 * onWaitingDataChanged stores the latest order and events in fields and pushes derived values into
 * the HandshakeViewModel state. dispatchViewAction routes screen actions to private handlers that
 * read those fields, post one-off actions or send analytics. Handshake and driver-refresh handling
 * stop once the handshake is recorded as confirmed for the order, and navigation requests are
 * dropped while the listener is null.
 */
package br.com.miretec.waiting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import account.actions.AccountSnapshotLoader
import app.order.action.OrderState
import app.order.action.ScreenAction
import app.order.waiting.DeliveryModeCellUIModel
import app.analytics9.NotificationEvents
import app.analytics9.WaitingEvents
import app.order.display.OrderItem2
import app.order.display.OrderPosition
import br.com.miretec.order.delivery.commons.domain.model.CollectedEvent
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.getHandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.getHasArrivedEvent
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import br.com.miretec.order.delivery.commons.domain.model.getAssignDriver
import br.com.miretec.order.delivery.commons.domain.model.getOrderStatusEvents
import br.com.miretec.order.delivery.commons.domain.model.getHasBeenDispatched
import br.com.miretec.order.delivery.commons.domain.model.isDriverAllocated
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.waiting.domain.model.WaitingDriverPinActionModel
import app.ui.callback3.OrderStatusCallbacks
import app.common.isFalse
import app.common.orFalse
import action.dispatch.ActionExecutor
import order.handshake.ContactlessHandshakePolicy
import order.handshake.HandshakeLayout
import order.handshake.OrderHandshakeReset
import order.handshake.OrderIdCheck
import order.handshake.OrderStatusCheck
import order.handshake.PendingDeliveryPolicy
import order.handshake.ClubDetailRoute
import handshake.ui2.HandshakeViewUiModel
import handshake.navigation.HandshakeAccessPoint
import handshake.navigation.HandshakeTrigger
import handshake.ui.HandshakeViewStateFactory
import error.logging.ErrorLogger
import app.delivery.status.StateViewMapping
import app.delivery.status.SummaryMapper
import app.settings.di3.NavigationResolver
import orderdelivery.OrderDeliveryUiMapper
import app.result2.Result2
import waiting.scenario.WaitingScenario
import app.order.state.StatusBottomSheet
import app.order.state.WaitingData
import app.order.state.WaitingOrderStatus
import app.handshake.analytics.HandshakeAnalytics
import app.factory.waiting.AlertBannerResolver
import app.factory.waiting.ArrivingOrderChecker
import app.factory.waiting.CoSnackbarSource
import app.factory.waiting.DriverPinActionSupplier
import app.factory.waiting.DroneDispatchCondition
import quavonor.account.UserAccount
import validation.BaseViewModel
import app.delivery9.HandshakeViewModel
import java.util.Locale
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class WaitingLogisticDetailsViewModel(
    private val logisticsEventsRouter: NotificationEvents,
    private val isDroneOrder: DroneDispatchCondition,
    private val shouldShowHandshakeOrderDialog: PendingDeliveryPolicy,
    private val saveHandshakeOrder: ClubDetailRoute,
    private val getProgressiveHandshakeStep: HandshakeLayout,
    private val waitingEventsRouter: WaitingEvents,
    private val commonErrorLogger: ErrorLogger,
    private val getWaitingNeutralCo2: CoSnackbarSource,
    private val co2ModelToSmallBadgeUIModelMapper: SummaryMapper,
    private val isContactlessHandshakeEnabled: ContactlessHandshakePolicy,
    private val hasContactlessDialogAlreadyBeenShown: OrderStatusCheck,
    private val saveOrderWithContactlessHandshake: OrderHandshakeReset,
    private val handshakeEventsRouter: HandshakeAnalytics,
    private val getUserAccount: AccountSnapshotLoader,
    private val hasHandshakeAlreadyBeenConfirmed: OrderIdCheck,
    private val alertBannerMapper: StateViewMapping,
    private val getWaitingAlertBannerStateProvider: AlertBannerResolver,
    private val handshakeMapper: HandshakeViewStateFactory,
    private val getWaitingDriverPinAction: DriverPinActionSupplier,
    private val getNavigationRoute: NavigationResolver,
    private val shouldShowMarketplaceConfirmation: ArrivingOrderChecker,
    private val waitingAddressUIModelMapper: OrderDeliveryUiMapper
) : BaseViewModel<HandshakeViewModel, ScreenAction>(), OrderStatusCallbacks {

    override val viewState: HandshakeViewModel = HandshakeViewModel()

    // Resolved on first access and reused for every later handshake mapping.
    val progressiveHandshakeStep: HandshakeLayout.HandshakeLayoutVariant by lazy { getProgressiveHandshakeStep.invoke() }
    override var listener: ActionExecutor? = null
    // Set by onWaitingDataChanged. Some handlers check isInitialized first, but onDriverPinClick
    // and onDriverPinDialogButtonClick may read it without a check, so they need an earlier data
    // update.
    private lateinit var orderDetail: OrderDetail
    // Starts empty, so handshake and driver lookups made before the first update find nothing.
    private var orderEvents: List<OrderEvent> = emptyList()

    // Last non-empty banner that was reported to analytics; populateAddressView compares against
    // it so the same banner is not reported twice.
    private var currentAlertBannerUiModel: OrderItem2? = null

    // Runs only while the handshake is unconfirmed. With a handshake event it may post the
    // automatic handshake dialog, clears the saved order flag, reports a notification and may open
    // the contactless dialog. In every case it then posts showPinDialog and accessPointInfo, which
    // become false and null when there is no handshake event.
    private fun handleHandshake(orderDetail: OrderDetail, orderEvents: List<OrderEvent>) {
        val isContactlessHandshakeEnabled = this.isContactlessHandshakeEnabled.isContactlessDelivery(orderEvents)
        val handshakeEvent = orderEvents.getHandshakeEvent()
        val hasArrivedEvent = orderEvents.getHasArrivedEvent()
        // Pending means the events have not reached the waiting final-state flow; the same test is
        // repeated for showPinDialog.
        val isPendingDelivery = !orderEvents.isWaitingFinalStateFlow()

        var handshakeViewUiModel: HandshakeViewUiModel? = null
        handshakeEvent?.let { event ->
            val driverEvent = orderEvents.getAssignDriver()
            // All four conditions must hold. For example, a pending order with contactless enabled
            // and an arrival event still shows nothing once a handshake is stored for its id.
            val showContactlessHandshakeDialog = isPendingDelivery
                    && isContactlessHandshakeEnabled
                    && hasArrivedEvent
                    && !hasContactlessDialogAlreadyBeenShown.hasStoredHandshake(orderDetail.id)

            if (shouldShowHandshakeOrderDialog.isPendingDelivery(isPendingDelivery)) {
                viewState.actions.postValue(
                    HandshakeViewModel.Action2.ShowHandshakeDialog(
                        orderUuid = orderDetail.id,
                        driverUuid = driverEvent?.uuid,
                        handshakeCode = event.handshakeCode,
                        sourceOfCode = event.sourceOfCode,
                        accessPoint = HandshakeAccessPoint.AUTOMATIC_MESSAGE,
                        isDelivery = orderDetail.isDelivery()
                    )
                )
            }

            // Cleared on each update that carries a handshake event;
            // onContactlessHandshakeOrderConfirmed sets it back to true.
            saveHandshakeOrder.setOrderFlag(orderDetail.id, false)

            // Reads showPinDialog before this update posts its new value at the end of the method,
            // so whether the report is sent depends on the previous state.
            if (viewState.showPinDialog.value.isFalse()) {
                logisticsEventsRouter.trackNotification(orderId = orderDetail.id, driverId = driverEvent?.uuid)
            }

            if (showContactlessHandshakeDialog) {
                saveOrderWithContactlessHandshake.resetHandshake(orderDetail.id)
                showContactlessHandshakeDialog(HandshakeTrigger.AUTOMATIC_MESSAGE)
            }
        }

        viewState.showPinDialog.postValue(handshakeEvent != null && !orderEvents.isWaitingFinalStateFlow())

        handshakeEvent?.let { event ->
            handshakeViewUiModel = handshakeMapper.create(
                handshakeEvent = event,
                orderEvents = orderEvents,
                isContactlessHandshakeEnabled = isContactlessHandshakeEnabled,
                handshakeStep = progressiveHandshakeStep,
                isDelivery = orderDetail.isDelivery()
            )
        }
        // Posts null when there is no handshake event, which clears any earlier access-point
        // model.
        viewState.accessPointInfo.postValue(handshakeViewUiModel)
    }

    // Case-insensitive check whether the merchant name contains any blocklisted name.
    private fun isMerchantOnBlockList(model: WaitingDriverPinActionModel?): Boolean =
        model?.blocklist?.merchantNameExcluded?.let { restrictedNames ->
            restrictedNames.any { restrictedMerchant ->
                orderDetail.merchant.name.lowercase(Locale.ROOT).contains(restrictedMerchant.lowercase(Locale.ROOT))
            }
        }.orFalse()

    // Each parameter is rendered as "is <value>", so a null event or order id appears as "is null"
    // in the log.
    private fun logHandshakeClickHelpGenericError(
        handshakeEvent: HandshakeEvent?,
        userAccount: UserAccount,
        orderId: String?
    ) = commonErrorLogger.log(
        WaitingScenario.Generic(
            name = "Waiting handshake on click how it works button",
            message = "There was an error printing the event",
            parameters = mapOf(
                "HandshakeEvent" to "is $handshakeEvent",
                "UserId" to "is ${userAccount.id}",
                "OrderId" to "is $orderId"
            )
        )
    )

    // Does nothing before the first data update. Otherwise it reports the received-order event and
    // then asks the listener to open the tracking map with the stored order's fields.
    private fun onConfirmOrderClick() {
        if (!::orderDetail.isInitialized) return
        sendOnOrderReceivedEvent()
        listener?.executeAction(
            OrderState.OrderTracking.TrackingMap(
                orderUuid = orderDetail.id,
                isBoxable = orderDetail.details.boxable,
                isTakeaway = orderDetail.delivery is DeliveryMode.Takeout,
                delivery = orderDetail.delivery,
                orderStatus = orderDetail.lastStatus.name,
                deliveryType = orderDetail.deliveryMethod?.id.orEmpty(),
                deliveryMode = orderDetail.deliveryMethod?.mode.orEmpty(),
                isScheduled = orderDetail.details.isScheduled
            )
        )
    }

    // Handles ClosePage. It clears submitting and accessible, hides the pin dialog and the refresh
    // spinner, then marks the order's saved flag true when an order is known.
    private fun onContactlessHandshakeOrderConfirmed() {
        onOrderConfirmed()
        viewState.apply {
            showPinDialog.postValue(false)
            refreshing.postValue(false)
        }
        if (::orderDetail.isInitialized) saveHandshakeOrder.setOrderFlag(orderDetail.id, true)
    }

    // The delivery-mode dialog is posted even before any data arrives; only the toggle analytics
    // need the stored order.
    private fun onDeliveryModeClick(uiModel: DeliveryModeCellUIModel) {
        viewState.actions.postValue(HandshakeViewModel.Action2.ShowDeliveryModeDialog(uiModel))

        if (::orderDetail.isInitialized) {
            waitingEventsRouter.trackOrderToggle(
                orderDetail.id,
                orderDetail.details.isTrackable,
                orderDetail.lastStatus.toString()
            )
        }
    }

    // Handles DismissScreen. The dialog shows only when the supplied model exists and is enabled,
    // the merchant is not blocklisted, and the delivery method is present and not express. A null
    // deliveryMethod yields null == false, which is false, so no dialog appears.
    private fun onDriverPinClick() {
        getWaitingDriverPinAction()?.takeIf {
            it.enabled &&
                    !isMerchantOnBlockList(it) &&
                    orderDetail.deliveryMethod?.isExpress() == false
        }?.let {
            // The alert is reported before the dialog action is posted, and a null title or
            // content is sent as an empty string.
            waitingEventsRouter.trackOrderAlert(
                orderId = orderDetail.id,
                title = it.title.orEmpty(),
                message = it.content.orEmpty(),
                cta = it.buttonTitle
            )

            viewState.actions.postValue(
                HandshakeViewModel.Action2.ShowDriverPinDialog(
                    imageUrl = it.imageUrl,
                    actionUrl = it.actionUrl,
                    title = it.title,
                    content = it.content,
                    buttonTitle = it.buttonTitle
                )
            )
        }
    }

    // A null url is resolved as an empty string. Navigation is posted only when the resolver
    // returns a route, but the note is always tracked.
    private fun onDriverPinDialogButtonClick(url: String?, cta: String?) {
        getNavigationRoute.resolve(url.orEmpty())?.let {
            viewState.actions.postValue(HandshakeViewModel.Action2.NavigateToRoute(it))
        }

        waitingEventsRouter.trackOrderNote(orderId = orderDetail.id, cta = cta)
    }

    // Handshake and driver are taken from the events stored at click time, before the account is
    // loaded in a coroutine. A failed load logs AccountError. A loaded account needs a handshake
    // event, a user id and a known order to report the click and show the dialog; otherwise the
    // generic error is logged.
    private fun onHandshakeHelpClick() {
        val handshakeEvent = orderEvents.getHandshakeEvent()
        val driverEvent = orderEvents.getAssignDriver()

        viewModelScope.launch {
            val result = getUserAccount()
            if (result is Result2.Failure) {
                commonErrorLogger.log(
                    WaitingScenario.AccountError()
                )
            }
            if (result is Result2.Success) {
                val userAccount = result.value
                var orderId: String? = null
                if (this@WaitingLogisticDetailsViewModel::orderDetail.isInitialized) {
                    orderId = orderDetail.id
                }

                val userId = userAccount.id

                if (handshakeEvent != null &&
                    userId != null &&
                    orderId != null
                ) {
                    sendClickHowItWorksHandshake(orderId, userId, driverEvent)
                    showHandshakeDialog(driverEvent, handshakeEvent)
                } else {
                    logHandshakeClickHelpGenericError(handshakeEvent, userAccount, orderId)
                }
            }
        }
    }

    // Uses setValue, so it must run on the main thread. A missing model or a blank URL logs the
    // carbon-neutral error instead of opening the page.
    private fun onNeutralCO2BadgeClick() {
        val uiModel = viewState.mapUiState.value
        if (uiModel != null && uiModel.url.isNotBlank()) {
            waitingEventsRouter.trackWaitingStamp()
            viewState.actions.value = HandshakeViewModel.Action2.OpenLandingPageNeutralCo2(uiModel.url)
        } else {
            commonErrorLogger.log(
                WaitingScenario.Generic("CARBON NEUTRAL", "Invalid Carbon Neutral Landing Page web view URL")
            )
        }
    }

    // Also serves as the RetryLoading handler. It posts false to submitting and accessible, which
    // showWaitingInfo set on the previous update.
    private fun onOrderConfirmed() {
        viewState.submitting.postValue(false)
        viewState.accessible.postValue(false)
    }

    // Maps the address card and resolves the alert banner for the same order and events, then
    // writes both synchronously with setValue.
    private fun populateAddressView(orderEvents: List<OrderEvent>, orderDetail: OrderDetail) {
        val waitingAddressUIModel = waitingAddressUIModelMapper.map(
            order = orderDetail,
            events = orderEvents
        )

        val alertBannerStateModel = getWaitingAlertBannerStateProvider.resolveAlertBanner(
            order = orderDetail,
            events = orderEvents
        )

        val currentAlertBannerUiModel: OrderItem2 = alertBannerMapper.mapState(alertBannerStateModel)

        // The banner is shown inside the address card only when it targets the ADDRESS position
        // and is not EmptyOrder.
        val isAlertBannerVisible = currentAlertBannerUiModel.parentPosition == OrderPosition.ADDRESS &&
            currentAlertBannerUiModel !is OrderItem2.EmptyOrder

        viewState.alertBanner.setValue(currentAlertBannerUiModel)

        viewState.deliveryModeDialog.setValue(
            waitingAddressUIModel.copy(
                alertBannerIconRes = currentAlertBannerUiModel.imageRes,
                alertBannerMessage = currentAlertBannerUiModel.text,
                isAlertBannerVisible = isAlertBannerVisible
            )
        )

        // EmptyOrder never replaces the stored banner, so the sequence A, EmptyOrder, A reports A
        // once, while A, B, A reports three times.
        if (this.currentAlertBannerUiModel != currentAlertBannerUiModel &&
            currentAlertBannerUiModel !is OrderItem2.EmptyOrder
        ) {
            this.currentAlertBannerUiModel = currentAlertBannerUiModel
            waitingEventsRouter.trackOrderAction(
                orderId = orderDetail.id,
                message = currentAlertBannerUiModel.text,
                messageType = currentAlertBannerUiModel.type.name
            )
        }
    }

    // Delivery orders report their expected duration; any other mode reports the time value of its
    // expected final time.
    private fun sendOnOrderReceivedEvent() {
        val duration = when (orderDetail.delivery) {
            is DeliveryMode.Delivery -> (orderDetail.delivery as DeliveryMode.Delivery).expectedDuration
            else -> orderDetail.delivery.expectedFinalTime.time
        }

        logisticsEventsRouter.trackNotificationAction(
            orderId = orderDetail.id,
            duration = duration,
            status = orderDetail.lastStatus.name,
            orderType = orderDetail.getOrderTypeForReceived(),
            modeId = orderDetail.deliveryMethod?.id.orEmpty(),
            modeName = orderDetail.deliveryMethod?.mode.orEmpty(),
            isScheduled = orderDetail.details.isScheduled
        )
    }

    // Posts the dialog only when the stored events hold both a handshake event and an assigned
    // driver. Before any update the events are empty, so orderDetail is never read.
    private fun showContactlessHandshakeDialog(accessPoint: HandshakeTrigger) {
        val handshakeEvent = orderEvents.getHandshakeEvent()
        val driver = orderEvents.getAssignDriver()
        if (handshakeEvent != null && driver != null) {
            viewState.actions.postValue(
                HandshakeViewModel.Action2.ShowContactlessHandshakeDialog(handshakeEvent.handshakeCode, driver.name, orderDetail.id, accessPoint)
            )
        }
    }

    // Used by the help flow, which reaches it only with a known order; the access point marks the
    // dialog as opened from the how-it-works button.
    private fun showHandshakeDialog(driverEvent: DriverEvent?, handshakeEvent: HandshakeEvent) {
        viewState.actions.postValue(
            HandshakeViewModel.Action2.ShowHandshakeDialog(
                orderUuid = orderDetail.id,
                driverUuid = driverEvent?.uuid,
                handshakeCode = handshakeEvent.handshakeCode,
                sourceOfCode = handshakeEvent.sourceOfCode,
                accessPoint = HandshakeAccessPoint.CLICK_HOW_IT_WORKS_BUTTON,
                isDelivery = orderDetail.isDelivery()
            )
        )
    }

    // Fetched and mapped again on every data update.
    private fun showNeutralCO2Badge() {
        viewState.mapUiState.postValue(
            co2ModelToSmallBadgeUIModelMapper.mapFrom(getWaitingNeutralCo2())
        )
    }

    // In the final-state flow, refreshing is cleared. Otherwise it is true only for a delivery
    // order that is neither cancelled nor concluded, has an ASSIGN_DRIVER event, and has also been
    // dispatched or has a driver allocated.
    private fun showUpdateDriverInfo(orderEvents: List<OrderEvent>, orderDetail: OrderDetail) {
        if (orderEvents.isWaitingFinalStateFlow()) {
            viewState.refreshing.postValue(false)
        } else {
            // Lazy, and the && chain below evaluates it only for delivery orders.
            val hasAssignedDriver: Boolean by lazy {
                orderEvents.findEvent(OrderStatus.ASSIGN_DRIVER) != null
            }

            val hasBeenDispatched = orderEvents.getHasBeenDispatched()
            val isOrderCancelledOrConcluded = orderDetail.isConcludedOrCancelled()
            val isDeliveryMode = orderDetail.isDelivery()
            val hasDriverAllocated = orderEvents.isDriverAllocated()
            val shouldUpdateDriverInfo = isDeliveryMode && hasAssignedDriver && !isOrderCancelledOrConcluded

            val shouldShowRefreshLoading = (shouldUpdateDriverInfo && hasBeenDispatched) ||
                    (shouldUpdateDriverInfo && hasDriverAllocated)

            viewState.refreshing.postValue(shouldShowRefreshLoading)
        }
    }

    // Handles RefreshOrder; the dismiss event is tracked even when no order is known yet.
    private fun showViewRouteDialog() {
        logisticsEventsRouter.trackNotificationDismiss()

        // The route action is skipped when no waiting data has arrived yet.
        if (!::orderDetail.isInitialized) return
        listener?.executeAction(
            OrderState.OrderTracking.WaitingAddress(orderDetail.delivery.address)
        )
    }

    // Called with only the order-status events, so the drone condition sees that filtered list.
    // submitting is set synchronously with setValue while the other fields are posted. accessible
    // becomes true only for a boxable order whose last status is PLACED_AT_BOX.
    private fun showWaitingInfo(orderDetail: OrderDetail, orderEvents: List<OrderEvent>) {
        viewState.deliveryMode.postValue(orderDetail.details.mode)
        // Falls back to the DELIVERY mode name when the order has no delivery method.
        viewState.pickupAreaId.postValue(orderDetail.deliveryMethod?.id ?: OrderDetailMode.DELIVERY.name)
        viewState.orderReady.postValue(isDroneOrder(orderEvents, orderDetail))
        viewState.submitting.value = shouldShowMarketplaceConfirmation.invoke(orderDetail)
        viewState.accessible.postValue(
            orderDetail.lastStatus == OrderStatus.PLACED_AT_BOX && orderDetail.details.boxable
        )
    }

    // The fields are stored first so that handlers triggered afterwards see this update. Address,
    // info, badge and stop counter refresh on every update. Driver refresh and handshake state
    // refresh only until the handshake is recorded as confirmed, after which their last posted
    // values stay.
    override fun onWaitingDataChanged(waitingData: WaitingData) {
        val orderDetail = waitingData.orderDetail
        val orderEvents = waitingData.events

        this.orderDetail = orderDetail
        this.orderEvents = orderEvents
        populateAddressView(orderEvents, orderDetail)
        showWaitingInfo(orderDetail, orderEvents.getOrderStatusEvents())
        showNeutralCO2Badge()
        // The stop count comes from the last CollectedEvent; with none, null is posted.
        viewState.counter.postValue(orderEvents.filterIsInstance<CollectedEvent>().lastOrNull()?.stopsToDelivery)

        if (!hasHandshakeAlreadyBeenConfirmed.hasOrderHandshakeRecord(orderDetail.id)) {
            showUpdateDriverInfo(orderEvents, orderDetail)
            handleHandshake(orderDetail, orderEvents)
        }
    }

    // Each action runs exactly one handler, mapped by this table alone; for example, BackPressed
    // opens the tracking map and ScreenLoaded shows the contactless dialog with a button trigger.
    override fun dispatchViewAction(viewAction: ScreenAction) {
        when (viewAction) {
            ScreenAction.RetryLoading -> onOrderConfirmed()
            ScreenAction.ClosePage -> onContactlessHandshakeOrderConfirmed()
            ScreenAction.RefreshOrder -> showViewRouteDialog()
            ScreenAction.BackPressed -> onConfirmOrderClick()
            ScreenAction.OpenHelp -> onHandshakeHelpClick()
            ScreenAction.ReloadData -> onNeutralCO2BadgeClick()
            ScreenAction.ScreenLoaded -> onContactlessHandshakeClick()
            ScreenAction.DismissScreen -> onDriverPinClick()
            ScreenAction.HandshakeExpanded -> viewState.handshakeExpanded.postValue(true)
            ScreenAction.HandshakeCollapsed -> viewState.handshakeExpanded.postValue(false)
            ScreenAction.MapLoaded -> viewState.mapLoaded.postValue(true)
            is ScreenAction.ShowUiModel -> onDeliveryModeClick(viewAction.uiModel)
            is ScreenAction.OpenUrlWithCta -> onDriverPinDialogButtonClick(viewAction.url, viewAction.cta)
        }
    }

    private fun onContactlessHandshakeClick() {
        showContactlessHandshakeDialog(HandshakeTrigger.BUTTON_CLICK)
    }

    // Reports the help click with the account id as customer and the driver id when a driver is
    // assigned.
    private fun sendClickHowItWorksHandshake(orderId: String, customerUuid: String, driverEvent: DriverEvent?) {
        handshakeEventsRouter.trackHandshakeSent(orderId, customerUuid, driverEvent?.uuid)
    }

    // Posted as-is to driverStatus for the view to render.
    override fun onOrderStatusChanged(orderStatus: WaitingOrderStatus) {
        viewState.driverStatus.postValue(orderStatus)
    }

    override fun onStatusBottomSheetBehaviorChange(statusBottomSheet: StatusBottomSheet) {
        viewState.orderDetails.postValue(statusBottomSheet)
    }
}
