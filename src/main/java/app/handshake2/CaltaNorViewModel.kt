/*
 * Loads a shared order by its hash code, publishes the mapped status and step models and a screen
 * state through the LiveData of the HandshakeViewModel view state, and then polls the order's
 * events to refresh that UI. dispatchViewAction routes each OrderDetailsAction to one handler.
 * Init runs loadCaltaNor, which fetches the order once, stores it in currentOrder and starts
 * polling. Each successful poll stores currentEvents and reruns updateUi. The click handlers read
 * this shared state and send analytics and view events.
 */
package app.handshake2

import app.account2.ShareOrderEvents
import app.analytics9.WaitingEvents
import app.common.isTrue
import app.driver2.DriverInfoData
import app.handshake.analytics.HandshakeAnalytics
import app.order.detail2.OrderDetailBuilder
import app.order.share.CaltaNorModel
import app.order.tracking2.OrderTracking
import app.order.waiting.DeliveryModeCellUIModel
import app.orders2.CaltaNorMapper2
import app.payment.analytics.ViewCaltaNorTracker
import app.payment.analytics.WaitingTracker
import app.result2.Result2
import app.caltanor.ShareComponentMapper
import app.caltanor.CaltaNorMapper
import app.tracking.events.TrackingWaitingEvent
import account.actions.AccountSnapshotLoader
import androidx.lifecycle.viewModelScope
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.getAssignDriver
import br.com.miretec.order.delivery.commons.domain.model.getHandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import br.com.miretec.order.delivery.commons.domain.usecase.GetJalnoToUseCase
import handshake.navigation.HandshakeAccessPoint
import kotlinx.coroutines.launch
import service.di.OrderDetailsAccessPoint
import validation.BaseViewModel

/**
 * Coordinates one share-waiting screen; every result reaches the UI only through viewState, never
 * through return values.
 */
class CaltaNorViewModel(
    override val viewState: HandshakeViewModel,
    private val orderStatusUIModelMapper: CaltaNorMapper2,
    private val caltaNorComponentsProvider: CaltaNorMapper,
    private val caltaNorUIModelMapperProvider: ShareComponentMapper,
    private val clickMerchantAddressRouteEventRouter: WaitingTracker,
    private val waitingEventsRouter: WaitingEvents,
    private val getJalnoTo: GetJalnoToUseCase,
    private val orderDetailEventRouter: OrderTracking,
    private val caltaNorOrderEventsPolling: ShareOrderEvents,
    private val getUserAccount: AccountSnapshotLoader,
    private val handshakeEventsRouter: HandshakeAnalytics,
    private val caltaNorModelToOrderDetailMapper: OrderDetailBuilder,
    private val viewCaltaNorEventRouter: ViewCaltaNorTracker
) : BaseViewModel<HandshakeViewModel, OrderDetailsAction>() {

    /**
     * Set only by a successful fetch in loadCaltaNor and also serves as the "already loaded" flag.
     * openMerchantAddress, onBoxHelpClick and onDeliveryModeClick read it without a check, so they
     * need a successful load first; otherwise reading the lateinit throws.
     */
    private lateinit var currentOrder: OrderDetail
    /**
     * Assigned only from successful poll results, and replaced wholesale each time rather than
     * merged.
     */
    private lateinit var currentEvents: List<OrderEvent>

    /**
     * Poll failures other than OrderExpired are ignored, so polling keeps running and the last
     * rendered UI stays on screen.
     */
    private fun handleExpiredOrder(e: ShareOrderError) {
        if (e is ShareOrderError.OrderExpired) {
            cancelPolling()
            viewState.state.postValue(
                HandshakeViewModel.HandshakeState.ORDER_EXPIRED
            )
        }
    }

    /**
     * Load failures only; ConnectionError maps to CONNECTION_ERROR, OrderExpired to ORDER_EXPIRED
     * and any other error to the generic ERROR state.
     */
    private fun handleError(e: ShareOrderError) {
        val state = when (e) {
            is ShareOrderError.ConnectionError -> HandshakeViewModel
                .HandshakeState
                .CONNECTION_ERROR
            is ShareOrderError.OrderExpired -> HandshakeViewModel
                .HandshakeState
                .ORDER_EXPIRED
            else -> HandshakeViewModel.HandshakeState.ERROR
        }
        // Records the failed view with the error's message before the state changes.
        viewCaltaNorEventRouter.viewCaltaNorEvent(false, message = e.getMessageError())
        viewState.state.postValue(state)
    }

    private fun handleOwnOrder(detail: OrderDetail) {
        // The dialog is posted only when isTrue reports the flag set; a missing shareOrder makes
        // the safe call yield null here.
        if (detail.shareOrder?.isUserOwnOrder.isTrue()) {
            viewState.events.postValue(HandshakeViewModel.ViewEvent.ShowUserOwnOrderDialog(detail.id))
        }
    }

    private fun openMerchantAddress() {
        clickMerchantAddressRouteEventRouter.trackWaiting()
        // Assigned through value rather than postValue, so observers see the dialog event
        // synchronously.
        viewState.events.value =
            HandshakeViewModel.ViewEvent.ShowRouteDialog(
                address = currentOrder.delivery.address
            )
    }

    private fun showCaltaNor(orderId: String, caltaNorHashCode: String) {
        viewState.events.value =
            HandshakeViewModel.ViewEvent.ShowOrderDetailsFragment(
                orderId,
                OrderDetailsAccessPoint.SHARE_WAITING,
                caltaNorHashCode
            )
    }

    private fun toggleVisibility() {
        // A null value counts as false, so the first toggle sets dismissRequests to true and later
        // toggles alternate.
        val hideDetails = viewState.dismissRequests.value ?: false
        viewState.dismissRequests.value = !hideDetails
    }

    /**
     * event may be null, in which case the dialog gets a null driver uuid.
     */
    private fun postHandshakeHowItWorks(
        event: DriverEvent?,
        handshakeEvent: HandshakeEvent,
        orderUuid: String,
        isDelivery: Boolean
    ) = viewState.events.postValue(
        HandshakeViewModel.ViewEvent.ShowHandshakeHelpDialog(
            orderUuid,
            event?.uuid,
            handshakeEvent.handshakeCode,
            handshakeEvent.sourceOfCode,
            HandshakeAccessPoint.CLICK_HOW_IT_WORKS_BUTTON,
            isDelivery
        )
    )

    private fun updateUi(detail: OrderDetail, events: List<OrderEvent> = emptyList()) {
        // The order is first rebuilt from the order plus its events, then rewrapped with the same
        // events so that every mapper below sees the rebuilt order.
        val finalDetail = caltaNorModelToOrderDetailMapper.build(
            CaltaNorModel(
                order = detail,
                events = events
            )
        )
        val finalCaltaNorModel = CaltaNorModel(
            order = finalDetail,
            events = events
        )

        // The status model and the steps model are posted to separate LiveData fields, in that
        // order.
        val orderStatusUIModel = orderStatusUIModelMapper.map(finalCaltaNorModel)
        viewState.uiEvents.postValue(orderStatusUIModel)
        val caltaNorComponents = caltaNorComponentsProvider.map(
            caltaNorModel = finalCaltaNorModel
        )
        val caltaNorUIModel = caltaNorUIModelMapperProvider.mapComponents(
            from = finalCaltaNorModel,
            components = caltaNorComponents
        )

        viewState.steps.postValue(caltaNorUIModel)

        // This is the only place FINAL_STATE is posted, and nothing here resets it afterwards.
        if (events.isWaitingFinalStateFlow()) {
            viewState.state.postValue(HandshakeViewModel.HandshakeState.FINAL_STATE)
        }
    }

    private fun handleDriverClick(accessPoint: DriverInfoData.AccessPoint2) {
        // A driver click before the order has loaded does nothing, and so does a click when the
        // delivery mode is not Delivery or has no driver.
        if (::currentOrder.isInitialized) {
            currentOrder.let {
                (it.delivery as? DeliveryMode.Delivery)?.driver?.let { driver ->
                    val photo = driver.photoUrl.orEmpty()
                    val name = driver.name
                    val index = currentOrder.id
                    val type = driver.type
                    viewState.events.postValue(
                        HandshakeViewModel.ViewEvent.OpenDriverInfo(
                            DriverInfoData(
                                accessPoint,
                                index,
                                name,
                                photo,
                                type,
                                "share_waiting"
                            )
                        )
                    )
                }
            }
        }
    }

    private fun onBoxHelpClick() {
        // The event is reset to Idle first, so a previously set view event is not left pending
        // while support is tracked.
        viewState.events.value = HandshakeViewModel.ViewEvent.Idle
        val trackingSource = TrackingWaitingEvent.SHARE_WAITING.eventValue
        orderDetailEventRouter.trackSupportOpened(trackingSource, currentOrder.lastStatus.name)
    }

    private fun onDeliveryModeClick(uiModel: DeliveryModeCellUIModel) {
        with(currentOrder) {
            // Tracks the order id, whether its details are trackable, and the name of its last
            // status.
            waitingEventsRouter.trackOrderToggle(id, details.isTrackable, lastStatus.name)
        }
        viewState.events.postValue(
            HandshakeViewModel.ViewEvent.ShowDeliveryModeDialog(uiModel)
        )
    }

    private fun onHandshakeHelpClick() {
        // Needs at least one successful poll as well as a loaded order. Inside the coroutine, an
        // account load failure, a null account id or a missing handshake event all end the call
        // silently.
        if (::currentEvents.isInitialized && ::currentOrder.isInitialized) {
            viewModelScope.launch {
                val account = getUserAccount()
                if (account is Result2.Success) {
                    val event = currentEvents.getHandshakeEvent()
                    val accountId = account.value.id
                    currentOrder.let {
                        if (event != null && accountId != null) {
                            val driver = currentEvents.getAssignDriver()
                            // The analytics event is sent before the help dialog is posted, with
                            // the assigned driver's uuid when there is one.
                            handshakeEventsRouter.trackHandshakeSent(it.id, accountId, driver?.uuid)
                            postHandshakeHowItWorks(driver, event, it.id, it.isDelivery())
                        }
                    }
                }
            }
        }
    }

    /**
     * ActionTypeTwoClicked only stops polling; it does not change the screen state.
     */
    override fun dispatchViewAction(viewAction: OrderDetailsAction) {
        when (viewAction) {
            is OrderDetailsAction.Init -> loadCaltaNor(viewAction.hashCode)
            is OrderDetailsAction.OrderDetailsClick -> showCaltaNor(
                viewAction.orderId,
                viewAction.hashCode
            )
            is OrderDetailsAction.ActionTypeThreeClicked -> onBoxHelpClick()
            is OrderDetailsAction.ActionTypeOneClicked -> openMerchantAddress()
            is OrderDetailsAction.OnDeliveryModeClicked -> onDeliveryModeClick(viewAction.uiModel)
            is OrderDetailsAction.ActionTypeTwoClicked -> cancelPolling()
            is OrderDetailsAction.OnDriverClicked -> handleDriverClick(viewAction.accessPoint)
            is OrderDetailsAction.ActionTypeFourClicked -> onHandshakeHelpClick()
            is OrderDetailsAction.ActionTypeFiveClicked -> toggleVisibility()
        }
    }

    private fun loadCaltaNor(hashCode: String) {
        viewModelScope.launch {
            // On a repeated Init the fetch and the LOADING state are skipped, but the own-order
            // check runs again and pollEvents is started again with the given hash code.
            if (::currentOrder.isInitialized) {
                handleOwnOrder(currentOrder)
                pollEvents(hashCode)
                return@launch
            }

            viewState.state.postValue(HandshakeViewModel.HandshakeState.LOADING)

            val result = getJalnoTo(hashCode)
            // On failure no polling starts, and currentOrder stays uninitialized.
            if (result is Result2.Failure) {
                handleError(result.value)
            }

            // Order matters here: currentOrder must be set before updateUi and the polling
            // callback read it, and pollEvents comes last, so the initial UI, SUCCESS and the
            // own-order dialog are published whatever start does.
            if (result is Result2.Success) {
                currentOrder = result.value
                viewCaltaNorEventRouter.viewCaltaNorEvent(true, currentOrder.id)
                updateUi(currentOrder)
                viewState.state.postValue(HandshakeViewModel.HandshakeState.SUCCESS)
                handleOwnOrder(result.value)
                pollEvents(hashCode)
            }
        }
    }

    /**
     * Each callback result either handles an expiry or replaces currentEvents and re-renders with
     * the events received.
     */
    private suspend fun pollEvents(hashCode: String) {
        caltaNorOrderEventsPolling.start(hashCode) { result ->
            if (result is Result2.Failure) {
                handleExpiredOrder(result.value)
            }
            if (result is Result2.Success) {
                currentEvents = result.value
                updateUi(currentOrder, currentEvents)
            }
        }
    }

    /**
     * Called both when the order expires and on ActionTypeTwoClicked.
     */
    private fun cancelPolling() {
        caltaNorOrderEventsPolling.stop()
    }
}
