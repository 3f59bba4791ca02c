package br.com.miretec.waiting.presentation.viewmodel

import action.dispatch.ActionExecutor
import account.actions.AccountSnapshotLoader
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.analytics9.ExpectedTimeEvents
import app.analytics9.Screen
import app.analytics9.WaitingEvents
import app.date.formatHourMinute
import app.delivery.status.WaitingInfoMapper
import app.delivery9.WaitingViewState
import app.driver2.DriverInfoData
import app.factory.waiting.MerchantMessageProvider
import app.factory.waiting.PostDispatchDialogResult
import app.factory.waiting.PostDispatchDialogUseCase
import app.factory.waiting.TakeoutReadyChecker
import app.map.LatLng2
import app.order.action.OrderState
import app.order.share.CaltaNorModel
import app.order.state.StatusBottomSheet
import app.order.state.WaitingData
import app.order.state.WaitingOrderStatus
import app.orders2.BoxViewMapper
import app.orders2.OrderDetailsViewMapper
import app.result2.Result2
import app.startup2.IsTouchExplorationEnabled
import app.tip.storage.TippedOrdersStore
import app.ui.callback2.BoxHelpClickListener
import app.waiting.remoteconfig.WaitingSettings
import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.DefaultEvent
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.isDeclinedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isOrderConcluded
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase
import br.com.miretec.order.details.domain.usecase.GetOrderContentUseCase
import br.com.miretec.waiting.data.datasource.WaitingLocalDataSource
import br.com.miretec.waiting.presentation.view.custom.OrderMap
import config.flavor.FlavorConfig
import data.factory.OfflinePaymentTipConfig
import error.logging.ErrorLogger
import featureflag.FeatureFlagService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import br.com.miretec.repository.tip.model.Tip
import app.factory.state.AccessPoint
import location.LocationProvider
import login.SuspendIntSource
import order.handshake.OrderIdCheck
import orderdelivery.StatusEventsMapper
import qr.delivery.listeners.QrDeliveryListener
import support.help.HelpCallback
import validation.BaseViewModel

/**
 * Order tracking: loads the order every POLLING_INTERVAL while the screen is started, hands each
 * load to the screen's components through viewState.waitingData and takes the components' actions
 * as the listener they are bound to.
 */
class WaitingViewModel(
    private val getUserAccount: AccountSnapshotLoader,
    private val waitingRemoteConfigService: WaitingSettings,
    private val waitingStorage: WaitingLocalDataSource,
    private val tipPreferences: TippedOrdersStore,
    private val waitingEventsRouter: WaitingEvents,
    private val helpEventsRouter: HelpCallback,
    private val location: LocationProvider,
    private val featureFlagService: FeatureFlagService,
    private val getPostDispatchOrderDialog: PostDispatchDialogUseCase,
    private val getTotalNavBarBadgeCounter: SuspendIntSource,
    private val getOrderContent: GetOrderContentUseCase,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val isTouchExplorationEnabled: IsTouchExplorationEnabled,
    private val orderEnableTipForOfflinePayment: OfflinePaymentTipConfig,
    private val babel: FlavorConfig,
    private val getDriverMarkerUrl: MerchantMessageProvider,
    private val commonErrorLogger: ErrorLogger,
    private val cancelledOrderEventsRouter: ExpectedTimeEvents,
    private val hasHandshakeAlreadyBeenConfirmed: OrderIdCheck,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase,
    private val waitingDataToWaitingFinalStateUIModelMapper: WaitingInfoMapper,
    private val isMultiplePaymentUseCase: IsMultiplePaymentOrderUseCase,
    private val preparationStartedRemoteConfigService: WaitingPreparationStartedRemoteConfigService,
    private val shouldShowConfirmationButton: TakeoutReadyChecker,
    private val statusEventsMapper: StatusEventsMapper
) : BaseViewModel<WaitingViewState, OrderState>(), ActionExecutor, BoxHelpClickListener, QrDeliveryListener {

    override val viewState = WaitingViewState()

    private var accessPoint: Screen = Screen.CHECKOUT
    private var orderUuid: String? = null
    private var pollingJob: Job? = null
    private var lastStatus: OrderStatus? = null
    private var isPostDispatchDialogChecked = false
    private val boxViewMapper = BoxViewMapper()

    /**
     * The last loaded order. Read only after the first load.
     */
    lateinit var orderDetail: OrderDetail
        private set

    val hasCustomChangesToCommemorativeDate: Boolean
        get() = featureFlagService.isCommemorativeDateEnabled()

    /**
     * The components bound to this view model send their actions here.
     */
    override fun executeAction(action: OrderState?) {
        action?.let { dispatchViewAction(it) }
    }

    override fun dispatchViewAction(viewAction: OrderState) {
        when (viewAction) {
            is OrderState.OpenScreenAction.OpenAccessPoint -> accessPoint = viewAction.accessPoint
            is OrderState.OpenScreenAction.OpenOrder -> startPolling(viewAction.orderUuid)
            is OrderState.OpenScreenAction.Back -> stopPolling()
            is OrderState.Refresh, is OrderState.Retry -> orderUuid?.let { startPolling(it) }
            is OrderState.OrderDetails -> openOrderDetails()
            is OrderState.Order.OpenDetails ->
                viewState.events.postValue(WaitingViewState.Event.Navigation.OrderDetails(viewAction.orderUuid))
            is OrderState.Interaction.OpenHelp -> helpEventsRouter.onHelpClick(HelpCallback.HelpType.HELP, viewAction.origin)
            is OrderState.ShowContactInfo -> openContactInfo(viewAction.isFromDialog)
            is OrderState.Collapsible -> viewState.bottomSheetStatus.postValue(
                StatusBottomSheet(viewAction.isCollapsed, viewAction.isCollapsible && !isTouchExplorationEnabled())
            )
            is OrderState.Collapsed -> viewState.bottomSheetStatus.postValue(
                StatusBottomSheet(true, viewState.bottomSheetStatus.value?.isCollapsible ?: false)
            )
            is OrderState.ParkingConfirmation.IndoorParking ->
                viewState.events.postValue(WaitingViewState.Event.Dialog.ParkNumber(viewAction.parkingSpotNumber.orEmpty()))
            is OrderState.OrderTracking.WaitingAddress -> viewAction.address.coordinates?.let { coordinates ->
                val latitude = coordinates.latitude
                val longitude = coordinates.longitude
                if (latitude != null && longitude != null) {
                    viewState.destination.postValue(LatLng2(latitude, longitude))
                }
            }
            is OrderState.OrderTracking.TrackingMap -> waitingEventsRouter.trackDeliveryEvent(
                viewAction.orderUuid,
                viewAction.orderStatus,
                viewAction.deliveryType
            )
            is OrderState.Driver.DriverPhoto -> viewAction.driverBitmap?.let { viewState.logoBitmap.postValue(it) }
            is OrderState.Driver.DriverPhotoResult -> viewState.driverMarkerVisible.postValue(viewAction.isSuccess)
            is OrderState.Driver.DriverUnavailable -> viewState.driverMarkerVisible.postValue(false)
            is OrderState.Result -> waitingEventsRouter.trackOrderFlag(orderUuid, viewAction.didSucceed, null, null)
            is OrderState.Tipping.Open -> openTip()
            is OrderState.ParkingConfirmation.Confirmed -> openConfirmOrderReceived()
            is OrderState.Order.ConfirmationSucceeded -> orderUuid?.let { startPolling(it) }
            else -> Unit
        }
    }

    override fun onBoxHelpClick() {
        helpEventsRouter.onHelpClick(HelpCallback.HelpType.HELP, HelpCallback.AccessPoint2.IFOOD_BOX)
    }

    override fun onQrHowToDeliveryClick() {
        viewState.events.postValue(WaitingViewState.Event.Dialog.Info)
    }

    override fun onQrPayDeliveryClick() {
        viewState.events.postValue(WaitingViewState.Event.Navigation.Scanner)
    }

    /**
     * Only events newer than the last one sent for the order are sent; the last one sent is kept in
     * the waiting storage.
     */
    fun needSendCallbackOrderEvents(event: OrderEvent): Boolean {
        val uuid = orderUuid ?: return false
        val lastEvent = waitingStorage.getLastEventShowed(uuid)
        return lastEvent == null || event.date.after(lastEvent.date)
    }

    fun sendCallbackEvent(
        isUserLocation: Boolean,
        event: OrderEvent,
        callbackId: String?,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        val uuid = orderUuid ?: return
        val coordinates = if (isUserLocation) {
            WaitingEvents.LatLongWaiting(latUser = latitude, longUser = longitude)
        } else {
            WaitingEvents.LatLongWaiting(latMrcht = latitude, longMrcht = longitude)
        }
        waitingEventsRouter.trackOrderLocationUpdate(
            uuid,
            event.orderStatus.name,
            event.date.time.toString(),
            coordinates,
            callbackId
        )
        waitingStorage.saveLastEventShowed(uuid, DefaultEvent(event.orderStatus, event.date))
    }

    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    private fun startPolling(uuid: String) {
        orderUuid = uuid
        pollingJob?.cancel()
        viewState.loadingVisible.postValue(true)
        pollingJob = viewModelScope.launch {
            while (isActive) {
                loadOrder(uuid)
                delay(POLLING_INTERVAL)
            }
        }
    }

    private fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    private suspend fun loadOrder(uuid: String) {
        when (val result = getOrderContent(uuid, DeliveryFeatureOrigin.WAITING)) {
            is Result2.Success -> {
                val content = result.value
                viewState.loadingVisible.postValue(false)
                viewState.emptyStateVisible.postValue(content == null)
                if (content != null) {
                    onWaitingData(WaitingData(content.currentOrder, content.events, content.trackDetail))
                }
            }
            is Result2.Failure -> {
                viewState.loadingVisible.postValue(false)
                viewState.emptyStateVisible.postValue(!::orderDetail.isInitialized)
            }
        }
    }

    private suspend fun onWaitingData(waitingData: WaitingData) {
        val order = waitingData.orderDetail
        val events = waitingData.events
        val isFirstLoad = !::orderDetail.isInitialized
        orderDetail = order

        if (isFirstLoad) {
            waitingEventsRouter.trackWaitingState(accessPoint.label, order.lastStatus.name)
            cancelledOrderEventsRouter.trackTimeShown(
                order.delivery.expectedFinalTime.time,
                order.id,
                order.details.mode.name
            )
            viewState.waitingCreated.postValue(waitingData)
            checkNotificationPermission()
        }
        if (lastStatus != order.lastStatus) {
            lastStatus = order.lastStatus
            waitingEventsRouter.trackOrderUpdate(order.id, order.lastStatus.name)
        }

        viewState.headerImageUrl.postValue(order.merchant.logo)
        viewState.orderDetailMode.postValue(order.details.mode)
        viewState.markerPosition.postValue(order.merchant.address.toLatLng())
        order.delivery.address.toLatLng()?.let { viewState.destination.postValue(it) }
        viewState.mapState.postValue(OrderMap.MapState(order.merchant.address.toLatLng(), order.delivery.address.toLatLng()))
        val orderStatus = getOrderStatus(order, events)
        viewState.orderStatus.postValue(orderStatus)
        viewState.deliveryTextVisible.postValue(orderStatus.shouldShowTakeoutView && order.getNotRemovedItems().isNotEmpty())
        // The newest timeline status is the one the status card describes.
        statusEventsMapper.mapStatusEvents(order, events).maxByOrNull { it.date?.time ?: 0L }?.let { viewState.statusEvent.postValue(it) }
        viewState.waitingData.postValue(waitingData)

        val isFinished = events.isWaitingFinalStateFlow()
        viewState.isOrderFinished.postValue(isFinished)
        postBoxPanel(order, events)
        postOrderDetailRows(order)
        val isQrPaymentOpen = order.orderPayments.isQrCodePayment() && !isFinished
        viewState.cancelledLoading.postValue(isQrPaymentOpen)
        viewState.cancelledActionEnabled.postValue(isQrPaymentOpen)
        viewState.cancelledTitle.postValue(order.orderPayments.payment?.methodDescription)
        viewState.footerVisible.postValue(!notificationManagerCompat.areNotificationsEnabled())
        viewState.subtitle.postValue(order.merchant.parkingSpotNumber)
        viewState.deliveryTime.postValue(order.delivery.expectedFinalTime.formatHourMinute())
        (order.delivery as? DeliveryMode.Delivery)?.driver?.let { viewState.driverName.postValue(it.name) }
        if (isFinished) {
            stopPolling()
            viewState.finalState.postValue(
                waitingDataToWaitingFinalStateUIModelMapper.map(
                    waitingData,
                    hasHandshakeAlreadyBeenConfirmed.hasOrderHandshakeRecord(order.id),
                    isExpressOrderDelayed(order)
                )
            )
        }

        sendPendingCallbackEvents(events)
        checkPostDispatchDialog(order, events)
    }

    private fun getOrderStatus(order: OrderDetail, events: List<OrderEvent>): WaitingOrderStatus {
        val takeout = order.delivery as? DeliveryMode.Takeout
        val hasHandshake = hasHandshakeAlreadyBeenConfirmed.hasOrderHandshakeRecord(order.id)
        return WaitingOrderStatus(
            isConfirmed = events.findEvent(OrderStatus.CONFIRMED) != null,
            isConcluded = events.isOrderConcluded(),
            isCancelled = events.isDeclinedOrCancelled(),
            isConcludedByUser = events.findEvent(OrderStatus.RECEIVED_BY_CUSTOMER) != null,
            isParkSlotNumberConfirmed = events.any { it.toAtParkConfirmedEvent() != null },
            shouldShowTakeoutView = takeout != null &&
                shouldShowConfirmationButton.isTakeoutReady(order.lastStatus, takeout, hasHandshake, order.merchant.isGroceries)
        )
    }

    /**
     * New events are reported with the device location, or without coordinates when the location
     * can't be had.
     */
    private fun sendPendingCallbackEvents(events: List<OrderEvent>) {
        val pendingEvents = events.filter { needSendCallbackOrderEvents(it) }.sortedBy { it.date }
        if (pendingEvents.isNotEmpty()) {
            location.provideLocation(
                WaitingViewModelDeviceLocationCallback(pendingEvents, this),
                WaitingViewModelDeviceLocationCallback2(pendingEvents, this)
            )
        }
    }

    /**
     * Once the order has been dispatched, the merchant's loyalty program is offered once.
     */
    private suspend fun checkPostDispatchDialog(order: OrderDetail, events: List<OrderEvent>) {
        if (!isPostDispatchDialogChecked && events.findEvent(OrderStatus.DISPATCHED) != null) {
            isPostDispatchDialogChecked = true
            val dialog = getPostDispatchOrderDialog(order.merchant.id)
            if (dialog is PostDispatchDialogResult.MerchantLoyalty) {
                viewState.events.postValue(WaitingViewState.Event.Dialog.Loyalty(dialog.merchantId))
            }
        }
    }

    private fun postOrderDetailRows(order: OrderDetail) {
        viewState.subtitleText.postValue(order.shortId)
        viewState.descriptionText.postValue(order.getNotRemovedItems().joinToString { "${it.quantity}x ${it.name}" })
        viewState.timeText.postValue(order.createdDate.formatHourMinute())
        viewState.timeVisible.postValue(true)
        // Total and brand icon as the order-details card shows them (OrderDetailsViewMapper).
        val total = OrderDetailsViewMapper.formatTotal(order, babel.isCountryRestricted)
        viewState.priceText.postValue(total)
        viewState.priceVisible.postValue(true)
        val payment = order.orderPayments.payment
        viewState.paymentVisible.postValue(payment != null)
        viewState.paymentTitle.postValue(payment?.methodDescription)
        OrderDetailsViewMapper.buildBrandImage(payment)?.let { viewState.paymentBrandIcon.postValue(it) }
        viewState.paymentValue.postValue(payment?.let { total })
        viewState.paymentAction.postValue(payment?.typeDescription)
        viewState.paymentActionVisible.postValue(payment?.typeDescription != null)
    }

    private fun postBoxPanel(order: OrderDetail, events: List<OrderEvent>) {
        val box = boxViewMapper.map(CaltaNorModel(order, events))
        viewState.statusEnabled.postValue(box != null)
        if (box != null) {
            viewState.statusTitle.postValue(box.boxLocation)
            viewState.statusSubtitle.postValue(box.code)
            box.qrCode?.let { viewState.statusImage.postValue(it) }
            viewState.count.postValue(box.bgColor)
        }
    }

    private fun checkNotificationPermission() {
        if (!notificationManagerCompat.areNotificationsEnabled() && !waitingStorage.isWaitingInAppNotificationShowed()) {
            waitingStorage.saveWaitingInAppNotificationShowed(true)
            viewState.events.postValue(WaitingViewState.Event.Dialog.NotificationPermission)
        }
    }

    fun onDriverPhotoClick() = openDriverInfo(DriverInfoData.AccessPoint2.PHOTO)

    fun onDriverInfoClick() = openDriverInfo(DriverInfoData.AccessPoint2.DRIVER_INFO)

    fun onSeeMoreClick() = openDriverInfo(DriverInfoData.AccessPoint2.SEE_MORE)

    private fun openDriverInfo(accessPoint: DriverInfoData.AccessPoint2) {
        if (!::orderDetail.isInitialized) return
        val driver = (orderDetail.delivery as? DeliveryMode.Delivery)?.driver ?: return
        viewState.events.postValue(
            WaitingViewState.Event.Navigation.DriverInfo(
                DriverInfoData(accessPoint, orderDetail.id, driver.name, driver.photoUrl.orEmpty(), driver.type, "waiting")
            )
        )
    }

    /** The courier row's tip: the tip screen for the order's courier, paid by the signed-in account. */
    private fun openTip() {
        val delivery = orderDetail.delivery as? DeliveryMode.Delivery
        viewModelScope.launch {
            val account = (getUserAccount() as? Result2.Success)?.value ?: return@launch
            val accountId = account.id ?: return@launch
            val accountName = account.name ?: return@launch
            viewState.events.postValue(
                WaitingViewState.Event.Dialog.Tip(
                    Tip(
                        orderDetail.merchant.name,
                        orderDetail.merchant.id,
                        orderDetail.id,
                        accountId,
                        orderDetail.orderPayments.payment?.brand?.name.orEmpty(),
                        accountName,
                        AccessPoint.WAITING,
                        delivery?.driver?.id,
                        delivery?.driver?.name,
                        delivery?.driver?.photoUrl,
                        driverType = delivery?.driver?.type?.name
                    )
                )
            )
        }
    }

    /** "Confirm delivery" (and the takeaway's confirm): the sheet that sends the customer's confirmation of receipt. */
    private fun openConfirmOrderReceived() {
        if (!::orderDetail.isInitialized) return
        val order = orderDetail
        viewState.events.postValue(
            WaitingViewState.Event.Dialog.ConfirmOrderReceived(
                order.id, order.delivery is DeliveryMode.Takeout, order.details.isScheduled, order.delivery,
                order.merchant.name, order.merchant.id, "", order.orderPayments.isOnline
            )
        )
    }

    private fun openOrderDetails() {
        val uuid = orderUuid ?: return
        viewState.events.postValue(WaitingViewState.Event.Navigation.OrderDetails(uuid))
    }

    private fun openContactInfo(isFromDialog: Boolean) {
        val uuid = orderUuid ?: return
        val accessPoint = if (isFromDialog) HelpCallback.AccessPoint2.WAITING_CANCEL else HelpCallback.AccessPoint2.WAITING
        waitingEventsRouter.trackOption(if (isFromDialog) CONTACT_INFO_DIALOG else CONTACT_INFO_WAITING)
        helpEventsRouter.onHelpClick(HelpCallback.HelpType.ORDER_HELP, accessPoint)
        viewState.events.postValue(WaitingViewState.Event.Navigation.Help(uuid))
    }

    private fun br.com.miretec.order.delivery.commons.domain.model.WaitingAddress.toLatLng(): LatLng2? {
        val latitude = coordinates?.latitude
        val longitude = coordinates?.longitude
        return if (latitude != null && longitude != null) LatLng2(latitude, longitude) else null
    }
}
