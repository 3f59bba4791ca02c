/*
 * Drives an order-edit countdown widget, its dialogs and the navigation that follows from them,
 * exposing everything through LiveData fields on viewState. At construction it watches the
 * countdown flag, if remote config enables it, and the date range, turning each range into a
 * StartCountdownProgress action. The UI reports its events through dispatchViewAction, which
 * routes each to navigation, tracking or state updates. Events polling starts only from the
 * ON_RESUME callback and stops on ON_PAUSE. Each poll result is cached in events, turned into a
 * dialog and into the posted list of orders needing changes. onCleared stops polling and detaches
 * both forever observers.
 */
package br.com.miretec.mellara.presentation.countdown.viewmodel

import app.analytics9.Screen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.wiring2.AnalyticsTracker
import validation.BaseViewModel
import countdown.CountDownWidgetData
import app.order.dialog.OrderDialogModel
import app.mellara.domain.Condition
import app.mellara.domain.GetOrderEditDialogData
import app.mellara.domain.OrderEditCountdownDialogHandlerContract
import app.mellara.domain.OrderEditEventsMapper
import app.mellara.domain.TimeoutCountdownUpdate
import app.network.factory.EligibilityCheck
import app.ui.flags.FlagHolder
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import order.editing.OrderEditUiMapper
import app.tracking.di.GetCurrentMerchantUseCase
import app.mellara.navigation.AccessPoint
import app.alvaria.CountdownViewModel
import app.alvaria.CountdownViewModel.ViewAction.NavigateToOrderEdit
import app.alvaria.CountdownViewModel.ViewAction.NavigateToPatchDetails
import app.alvaria.CountdownViewModel.ViewAction.NavigateToWaiting
import app.alvaria.CountdownViewModel.ViewAction.ShowDialog
import app.alvaria.CountdownViewModel.ViewAction.StartCountdownProgress
import app.alvaria.OrderDialogAction
import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderNeedChanges
import app.cart.model.UpdateCountdownData
import mellara.MellaRaEvents
import mellara.MellaRaListener
import app.mellara.remoteconfig.MellaRaRemoteConfig
import app.ui.Clock2
import app.tracking.OrderTracker

/**
 * Receives ON_RESUME and ON_PAUSE callbacks only after it is added as an observer to a lifecycle.
 */
internal class OrderEditCountdownViewModel(
    private val bagVisibility: AnalyticsTracker,
    private val orderEditCountdownVisibility: FlagHolder,
    private val isBagEmptyUseCase: EligibilityCheck,
    private val orderEditCountdownDialogsFactory: OrderEditUiMapper,
    private val mellaRaCountdownEventsRouter: OrderTracker,
    private val remoteConfigService: MellaRaRemoteConfig,
    private val mellaRaEventsPolling: MellaRaEvents,
    private val getCurrentMerchantSelectedUseCase: GetCurrentMerchantUseCase,
    private val getTimeout: TimeoutCountdownUpdate,
    private val getOrderEditDialogData: GetOrderEditDialogData,
    private val saveShowPatchOrderDialog: OrderEditCountdownDialogHandlerContract,
    private val getCountdownData: OrderEditEventsMapper,
    private val isAwarenessFlowEnabledUseCase: Condition,
    private val dateProvider: Clock2
) : BaseViewModel<CountdownViewModel, OrderDialogAction>(),
    LifecycleObserver {

    /**
     * Some fields are written with setValue, which needs the main thread, and others with
     * postValue, which applies later, so a read right after a post can still see the old value.
     */
    override val viewState = CountdownViewModel()
    /**
     * Caches the latest poll result so that showDialog and updatePatchRequests can run again when
     * the countdown ends, without waiting for another poll.
     */
    private var events: List<MellaRaEventsData> = emptyList()

    /**
     * Null emissions are ignored, so visibility is reconfigured only for a real true or false.
     */
    private val countdownVisibilityObserver =
        Observer<Boolean?> { it?.let { configureCountdownVisibility(it) } }

    /**
     * Null ranges are ignored; a non-null pair is forwarded with its elements swapped.
     */
    private val timeRangeObserver = Observer<Pair<Date, Date>?> { it?.let { updateTimeRange(it) } }

    init {
        if (remoteConfigService.isCountdownEnabled()) {
            observeCountdownVisibility()
        } else {
            // With the countdown disabled no visibility callback will ever clear loading, so it is
            // cleared here.
            viewState.loading.value = false
        }
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        viewState.dateRange.observeForever(timeRangeObserver)
    }

    /**
     * Each branch handles one action type; the when has no else branch.
     */
    override fun dispatchViewAction(viewAction: OrderDialogAction) {
        when (viewAction) {
            is OrderDialogAction.OnDialogClicked -> handleDialogViewAction(viewAction)
            is OrderDialogAction.CountDownViewClicked -> confirmOrderEdit(viewAction.origin)
            is OrderDialogAction.OnDialogShown -> sendViewDialogEvent(viewAction)
            is OrderDialogAction.PopulateCountdown -> showBagInfo(viewAction)
            is OrderDialogAction.OnProgressBarChanged -> postEditCount(viewAction.progressBarValue)
            is OrderDialogAction.CountdownIsOver -> onBagEmptyChanged(viewAction.isOver)
        }
    }

    /**
     * The click is logged before the dialog type is resolved, so every click is tracked whatever
     * navigation follows.
     */
    private fun handleDialogViewAction(action: OrderDialogAction.OnDialogClicked) {
        trackDialogShown(action)
        val dialogModel = action.dialogValues
        // Need-changes dialogs open the edit flow; cancelled or timed-out ones go to the waiting screen
        when (dialogModel.dialogType) {
            MellaRaDialog.ORDER_NEED_CHANGES_DIALOG ->
                showCountdownDialog(dialogModel.orderUuid, dialogModel.patchId)
            MellaRaDialog.ORDER_CANCELLED_DIALOG,
            MellaRaDialog.ORDER_ITEM_CHANGED_BY_TIMEOUT_DIALOG ->
                showMellaRaDialog(dialogModel.orderUuid)
            else -> showGenericDialog(dialogModel)
        }
    }

    /**
     * Polling is stopped before the cache is cleared, and the forever observers added in init are
     * removed before the base cleanup.
     */
    override fun onCleared() {
        mellaRaEventsPolling.stop()
        events = emptyList()
        viewState.dateRange.removeObserver(timeRangeObserver)
        orderEditCountdownVisibility.observeEnabled().removeObserver(countdownVisibilityObserver)
        super.onCleared()
    }

    /**
     * Does nothing when no option is selected; otherwise logs acceptance and navigates to the edit
     * flow for the selected order and patch.
     */
    private fun confirmOrderEdit(origin: String?) =
        viewState.selectedOption.value?.also { patchRequest ->
            trackOrderEditAccepted(origin)
            showCountdownDialog(patchRequest.orderDetail.id, patchRequest.event.patchId)
        }

    private fun observeCountdownVisibility() {
        orderEditCountdownVisibility.observeEnabled().observeForever(countdownVisibilityObserver)
    }

    /**
     * Runs in a coroutine because the bag check is invoked inside it; loading is set to the flag
     * value only after visibility has been applied.
     */
    private fun configureCountdownVisibility(isEnabled: Boolean) {
        viewModelScope.launch {
            val isBagEmpty = isBagEmptyUseCase()

            applyVisibility(isBagEmpty, isEnabled)

            viewState.loading.value = isEnabled

            trackOrderEditSkipped()
        }
    }

    /**
     * Called with CountdownIsOver.isOver, so true hides the countdown and rebuilds the dialog from
     * cached events; the patch list is refreshed only when exactly one option is posted.
     */
    private fun onBagEmptyChanged(isBagEmpty: Boolean) {
        updateCountdownVisibility(!isBagEmpty)

        if (isBagEmpty) {
            showDialog(events)

            viewState.options.value?.takeIf { it.size == 1 }?.let {
                updatePatchRequests(events)
            }
        }
    }

    /**
     * The range's second date becomes the first argument of StartCountdownProgress and the first
     * date becomes the second.
     */
    private fun updateTimeRange(dateRange: Pair<Date, Date>) =
        viewState.actions.setValue(StartCountdownProgress(dateRange.second, dateRange.first))

    /**
     * The condition is set before either branch runs. For example, an empty bag that is expanded
     * skips the hide branch and also fails shouldShowCountdown, so nothing else happens.
     */
    private fun applyVisibility(isBagEmpty: Boolean, isVisible: Boolean) {
        bagVisibility.setCondition(isVisible)
        when {
            // An empty bag is hidden while it is collapsed; the show branch is checked only when
            // that hide branch did not run.
            isBagEmpty && !bagVisibility.isExpanded() -> {
                bagVisibility.hide()
                bagVisibility.onBagClosed()
            }
            shouldShowCountdown(isBagEmpty) -> {
                bagVisibility.showHalfExpanded()
                bagVisibility.updateVisibility()
            }
        }
    }

    /**
     * True only for a non-empty bag whose flag is enabled and whose view is not expanded.
     */
    private fun shouldShowCountdown(isBagEmpty: Boolean) =
        !isBagEmpty &&
            orderEditCountdownVisibility.isEnabled() &&
            !bagVisibility.isExpanded()

    private fun updateCountdownVisibility(isVisible: Boolean) =
        orderEditCountdownVisibility.setEnabledSilently(isVisible)

    /**
     * Seconds from the current date to the computed timeout date, negative once it has passed. For
     * example, 90500 ms left gives 90, and -1500 ms gives -1, because integer division truncates
     * toward zero.
     */
    private fun getRemainingSeconds(patchRequest: OrderNeedChanges): Long {
        val updateCountDown = UpdateCountdownData(
            createdAt = patchRequest.event.date,
            approvalTimeout = patchRequest.event.approvalTimeout
        )

        return TimeUnit.MILLISECONDS.toSeconds(
            getTimeout.computeTimeoutDate(
                updateCountDown
            ).time - dateProvider.currentDate().time
        )
    }

    private fun updatePatchRequests(events: List<MellaRaEventsData>) =
        handlePatchRequests(getCountdownData.toOrderEditStatuses(events))

    /**
     * An empty list posts empty options, leaves the current selection unchanged and hides the
     * countdown; otherwise the first entry becomes the selection and supplies endTime from its
     * event date and startTime from its enterTimeout.
     */
    private fun handlePatchRequests(patchRequests: List<OrderNeedChanges>) {
        postPatchRequests(patchRequests)
        viewState.loading.postValue(false)
        patchRequests.firstOrNull()?.let { patchRequest ->
            postPatchRequest(patchRequest)
            viewState.endTime.postValue(patchRequest.event.date)
            viewState.startTime.postValue(patchRequest.enterTimeout)
        }
        updateCountdownVisibility(patchRequests.isNotEmpty())
    }

    /**
     * With the awareness flow enabled the patch details screen opens; otherwise the waiting screen
     * opens.
     */
    private fun showGenericDialog(dialogModel: OrderDialogModel) {
        if (isAwarenessFlowEnabledUseCase()) {
            showPatchOrderDialog(dialogModel.orderUuid, dialogModel.patchId)
        } else {
            showMellaRaDialog(dialogModel.orderUuid)
        }
    }

    private fun showPatchOrderDialog(orderUuid: String, patchId: String) {
        viewState.actions.setValue(
            NavigateToPatchDetails(
                orderUuid,
                patchId
            )
        )
    }

    private fun showMellaRaDialog(orderUuid: String) {
        viewState.actions.setValue(NavigateToWaiting(orderUuid, Screen.ORDER_EDITING))
    }

    /**
     * Callers here rely on the default access point.
     */
    private fun showCountdownDialog(
        orderUuid: String,
        patchId: String,
        accessPoint: AccessPoint = AccessPoint.ORDER_EDITING_COUNTDOWN
    ) = viewState.actions.setValue(NavigateToOrderEdit(orderUuid, patchId, accessPoint))

    /**
     * Logs from a coroutine so the bag check and merchant lookup can run inside it; a null
     * merchant sends a null uuid.
     */
    private fun sendViewDialogEvent(action: OrderDialogAction.OnDialogShown) {
        viewModelScope.launch {
            mellaRaCountdownEventsRouter.logOrderAction(
                action.dialogType,
                action.orderUuid,
                action.origin,
                isBagEmptyUseCase(),
                getCurrentMerchantSelectedUseCase()?.uuid
            )
        }
    }

    /**
     * Remote config is checked on every resume, so a change to the polling switch takes effect on
     * the next resume.
     */
    private fun startEventsPolling() {
        viewModelScope.launch {
            if (remoteConfigService.isEventsPollingEnabled()) {
                mellaRaEventsPolling.start(eventsListener)
            }
        }
    }

    private fun stopEventsPolling() {
        mellaRaEventsPolling.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopEventsPolling()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startEventsPolling()
    }

    /**
     * Initialised after the init block, which is fine only because init never starts polling;
     * calling startEventsPolling from init would pass a null listener.
     */
    private val eventsListener = object : MellaRaListener {
        override fun onEventsChanged(events: List<MellaRaEventsData>) {
            // Qualified because the parameter shadows the cached property.
            this@OrderEditCountdownViewModel.events = events
            showDialog(events)
            updatePatchRequests(events)
        }
    }

    /**
     * A null dialog state emits nothing. Otherwise the state and its dialog type are saved before
     * the ShowDialog action is emitted.
     */
    private fun showDialog(events: List<MellaRaEventsData>) {
        viewModelScope.launch {
            val dialogState = getOrderEditDialogData(events)

            dialogState?.let {
                val orderDialogModel = orderEditCountdownDialogsFactory.toUiModel(it)
                saveShowPatchOrderDialog.updateCountdownDialog(
                    orderEditStatus = it,
                    dialogType = orderDialogModel.dialogType
                )
                viewState.actions.value = ShowDialog(orderDialogModel, it.orderDetail)
            }
        }
    }

    /**
     * The minute and the seconds values are each passed twice to the widget data.
     */
    private fun showBagInfo(action: OrderDialogAction.PopulateCountdown) {
        viewState.countDownTime.setValue(
            CountDownWidgetData(
                action.countdown.minute,
                action.countdown.minute,
                action.countdown.seconds,
                action.countdown.seconds
            )
        )
    }

    private fun trackDialogShown(action: OrderDialogAction.OnDialogClicked) =
        mellaRaCountdownEventsRouter.logNavigation(
            buttonType = action.dialogValues.buttonType,
            dialogType = action.dialogValues.dialogType,
            orderUuid = action.orderDetail.id
        )

    /**
     * Logs only when both a selection and an options list exist; the option count is reported as
     * the total.
     */
    private fun trackOrderEditSkipped() {
        val selectedOption = viewState.selectedOption.value
        val options = viewState.options.value
        val totalOrdersNeedChanges = options?.size

        if (selectedOption != null && totalOrdersNeedChanges != null) {
            val orderUuid = selectedOption.orderDetail.id
            mellaRaCountdownEventsRouter.logMetric(
                orderUuid = orderUuid,
                secondsLeft = getRemainingSeconds(selectedOption),
                totalMellaRa = totalOrdersNeedChanges
            )
        }
    }

    /**
     * Uses the same guard as the skipped metric, and a null origin is logged as an empty string.
     */
    private fun trackOrderEditAccepted(origin: String?) {
        val selectedOption = viewState.selectedOption.value
        val options = viewState.options.value
        val totalOrdersNeedChanges = options?.size

        if (selectedOption != null && totalOrdersNeedChanges != null) {
            val orderUuid = selectedOption.orderDetail.id
            mellaRaCountdownEventsRouter.logEvent(
                orderUuid = orderUuid,
                secondsLeft = getRemainingSeconds(selectedOption),
                totalMellaRa = totalOrdersNeedChanges,
                origin = origin ?: ""
            )
        }
    }

    private fun postPatchRequest(patchRequest: OrderNeedChanges) {
        viewState.selectedOption.postValue(patchRequest)
    }

    private fun postPatchRequests(patchRequests: List<OrderNeedChanges>) {
        viewState.options.postValue(patchRequests)
    }

    /**
     * Posted, so the value reaches observers asynchronously even when called on the main thread.
     */
    private fun postEditCount(value: Int) {
        viewState.progress.postValue(value)
    }
}
