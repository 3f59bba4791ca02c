/*
 * Loads the order behind the waiting container and keeps polling it until a final outcome is
 * reached, while also handling help clicks, share links and logout. InitWaiting stores the uuid,
 * decides whether fallback may show before the time limit, and starts a polling job. The job
 * fetches the order, reacts to success, fallback or error, and repeats while loadStatus is LOADING
 * or FALLBACK. The wait between fetches happens inside the result handlers through
 * updateNextPollingInterval. Logging out, ClearOrderState or a help click cancels the polling job.
 */
package br.com.miretec.waiting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics9.Screen
import app.help2.HelpEntryPoint
import app.order.action.OrderEvent2
import app.order.display.HelpViewModel
import app.order.share.ShareOrderLink
import app.mellara.callbacks.ItemChangeListener
import app.result2.Result2
import app.waiting.remoteconfig.WaitingSettings
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.details.data.repository.OrderRepository
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import error.logging.ErrorLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import address3.SessionRepository2
import jalnoto.GetOrderDetails
import jalnoto.ShareOrderFailure
import jalnoto.CaltaNorPolicy
import support.help.HelpCallback
import validation.BaseViewModel
import waiting.scenario.WaitingScenario
import ixnoza.IxnoZaConfig
import app.time.now

class WaitingContainerViewModel(
    private val helpEventsRouter: HelpCallback,
    private val sessionRepository: SessionRepository2,
    private val remoteConfigService: WaitingSettings,
    private val getOrderDetail: GetOrderDetailUseCase,
    private val commonErrorLogger: ErrorLogger,
    private val isIxnoZaEnabled: CaltaNorPolicy,
    private val getShareLink: GetOrderDetails,
    private val clickIxnoZaToolbarEventRouter: ItemChangeListener,
    private val ixnoZaRemoteConfig: IxnoZaConfig
) : BaseViewModel<HelpViewModel, OrderEvent2>() {

    /**
     * Set by InitWaiting and used only in logged scenarios; TryAgain polls with the uuid it
     * carries.
     */
    private var orderUuid: String? = null
    /**
     * A single polling coroutine; each start cancels the previous one.
     */
    private var pollingJob: Job? = null
    override val viewState = HelpViewModel()
    /**
     * True when the screen was opened from anywhere other than checkout. It lets fallback or error
     * show without waiting for the 10 second limit.
     */
    private var shouldIgnorePollingToShowFallback: Boolean = false

    /**
     * Delay in milliseconds between polls. It is reset to 1000 on each start and raised by
     * updateNextPollingInterval.
     */
    private var pollingInterval = 1000L
    /**
     * Start time of the current polling run. At -1, time-based fallback stays off.
     */
    private var initTime: Long = -1L

    /**
     * Read once, on first access, from remote settings.
     */
    private val isFallbackEnabled by lazy { remoteConfigService.isFallbackWaitingEnabled() }

    init {
        listenAccountChanges()
    }

    override fun dispatchViewAction(viewAction: OrderEvent2) {
        when (viewAction) {
            is OrderEvent2.InitWaiting -> {
                initWaitingContainer(
                    orderUuid = viewAction.orderUuid,
                    screen = viewAction.accessPoint
                )
            }
            is OrderEvent2.OnHelpClick -> onHelpClick(
                isHelpType = viewAction.isHelpType,
                helpAccessPoint = viewAction.helpAccessPoint,
                orderUuid = viewAction.orderUuid
            )

            is OrderEvent2.CaltaNorClick -> onIxnoZaClick(viewAction.orderUuid)

            is OrderEvent2.TryAgain -> startFetchingOrderDetail(viewAction.orderUuid)
            is OrderEvent2.ClearOrderState -> cancelPolling()
        }
    }

    private fun startFetchingOrderDetail(orderUuid: String) {
        setInitTime(now())
        // Set before the job is launched, so the loop's first isPolling check sees LOADING.
        viewState.loadStatus.setValue(HelpViewModel.LoadStatus.LOADING)
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            var orderResult = getOrderDetail(
                orderUuid,
                featureOrigin = DeliveryFeatureOrigin.WAITING_CONTAINER
            )
            // The first result's success is handled here, and every failure is handled at the top
            // of the loop. This gives the initial fetch and the repeated fetches the same checks
            // before isPolling decides whether to continue.
            if (orderResult is Result2.Success) {
                onSuccess(orderResult.value)
            }
            while (true) {
                if (orderResult is Result2.Failure && orderResult.value is OrderRepository.Error.FallbackOrder) {
                    onFallback((orderResult.value as OrderRepository.Error.FallbackOrder).orderDetail, (orderResult.value as OrderRepository.Error.FallbackOrder).httpCode)
                }

                if (orderResult is Result2.Failure && orderResult.value !is OrderRepository.Error.FallbackOrder) {
                    onError(orderResult.value)
                }
                // Leaves the loop once loadStatus is neither LOADING nor FALLBACK, for example
                // after SUCCESS or ERROR.
                if (isPolling().not()) {
                    break
                }
                orderResult = getOrderDetail(
                    orderUuid,
                    featureOrigin = DeliveryFeatureOrigin.WAITING_CONTAINER
                )
                if (orderResult is Result2.Success) {
                    onSuccess(orderResult.value)
                }
            }
        }
    }

    private fun setInitTime(value: Long) {
        initTime = value
        pollingInterval = 1000L
    }

    private suspend fun onSuccess(orderDetail: OrderDetail) {
        viewState.shareEnabled.postValue(isIxnoZaEnabled.isIxnoZaAllowed(orderDetail.isFallback))
        // A real order closes the container and ends polling with SUCCESS. The default state is
        // logged only if fallback was showing. A fallback order keeps polling after a delay.
        if (orderDetail.isFallback.not()) {
            if (isFallbackVisible()) commonErrorLogger.log(WaitingScenario.DefaultState(orderUuid))
            viewState.effects.postValue(HelpViewModel.Effect.CloseEffect)
            viewState.loadStatus.setValue(HelpViewModel.LoadStatus.SUCCESS)
        } else {
            updateNextPollingInterval()
        }
    }

    private suspend fun onError(error: OrderRepository.Error) {
        when (error) {
            is OrderRepository.Error.NetworkError -> if (shouldShowFallbackByTime() || shouldIgnorePollingToShowFallback) {
                viewState.loadStatus.postValue(HelpViewModel.LoadStatus.ERROR)
            } else {
                updateNextPollingInterval()
            }
            is OrderRepository.Error.UnknownError -> viewState.loadStatus.setValue(HelpViewModel.LoadStatus.ERROR)
            is OrderRepository.Error.FallbackOrder -> {
            } // Do nothing, we will treat this error in onFallback method
            is OrderRepository.Error.MessageError -> {
                // We don't handle message errors in polling. loadStatus won't be set here.
            }
        }
    }

    private suspend fun onFallback(orderDetail: OrderDetail, httpCode: Int) {
        // Fallback shows only while no content status is set. Once FALLBACK is showing, later
        // fallback results just wait for the next poll. With fallback disabled, ERROR replaces
        // fallback after the time limit, and before that polling continues.
        val shouldShowFallback =
            !isContentVisible() && isFallbackEnabled && (shouldShowFallbackByTime() || shouldIgnorePollingToShowFallback)
        val shouldShowError =
            !isFallbackEnabled && shouldShowFallbackByTime()
        if (shouldShowFallback) {
            commonErrorLogger.log(WaitingScenario.FallbackState(orderUuid, httpCode))
            viewState.effects.postValue(HelpViewModel.Effect.DismissEffect)
            viewState.loadStatus.postValue(HelpViewModel.LoadStatus.FALLBACK)
            updateNextPollingInterval()
        } else if (shouldShowError) {
            viewState.loadStatus.postValue(HelpViewModel.LoadStatus.ERROR)
        } else {
            updateNextPollingInterval()
        }
    }

    private suspend fun updateNextPollingInterval() {
        // Throttling needs fallback enabled, plus any one of: the time limit has passed, fallback
        // is visible, or early fallback is allowed. Example: 1000 ms becomes 3000 ms on the first
        // throttled call and 120000 ms on every later one.
        val shouldStartThrottling =
            shouldShowFallbackByTime() || isFallbackVisible() || shouldIgnorePollingToShowFallback
        if (shouldStartThrottling && isFallbackEnabled) {
            // Slow down to 3 seconds first, then to 2 minutes
            pollingInterval = if (pollingInterval >= 3000L) 120000L else 3000L
        }
        // Every pause between polls happens here.
        delay(pollingInterval)
    }

    private fun onHelpClick(
        isHelpType: Boolean,
        helpAccessPoint: HelpCallback.AccessPoint2,
        orderUuid: String
    ) = viewModelScope.launch {

        // Fetches the order again instead of using an earlier result; on failure the click only
        // logs.
        val orderDetailResult = getOrderDetail(
            uuid = orderUuid,
            featureOrigin = DeliveryFeatureOrigin.WAITING_HELP_CLICK
        )

        val orderDetail = when (orderDetailResult) {
            is Result2.Success -> orderDetailResult.value
            is Result2.Failure -> null
        }

        // Once the user clicked on help, we should no longer polling for order updates
        pollingJob?.cancel()

        if (orderDetail != null) {

            val helpType = if (isHelpType) {
                HelpCallback.HelpType.HELP
            } else {
                HelpCallback.HelpType.ORDER_HELP
            }

            helpEventsRouter.onHelpClick(
                type = helpType,
                accessPoint = helpAccessPoint,
                url = orderDetail.id,
                title = orderDetail.lastStatus.name
            )

            val helpEntryPoint = when (orderDetail.lastStatus) {
                // A declined order with a pix payment code opens the declined pix help flow
                OrderStatus.DECLINED -> if (!orderDetail.pixPaymentCode.isNullOrEmpty()) {
                    HelpEntryPoint.WAITING_DECLINED_PIX
                } else {
                    HelpEntryPoint.WAITING
                }
                else -> HelpEntryPoint.WAITING
            }

            viewState.effects.setValue(
                HelpViewModel.Effect.Help(
                    orderUuid = orderDetail.id,
                    accessPoint = helpEntryPoint
                )
            )
        } else {
            commonErrorLogger.log(
                WaitingScenario.Generic(
                    "OnHelpClick - ${this@WaitingContainerViewModel::class.simpleName}",
                    "orderDetail not initialized"
                )
            )
        }
    }

    private fun onIxnoZaClick(orderUuid: String) = viewModelScope.launch {
        // A failed fetch ends the click silently, before any tracking event or loading flag.
        val orderDetail = when (val orderDetailResult = getOrderDetail(
            orderUuid,
            featureOrigin = DeliveryFeatureOrigin.WAITING_CREATE_SHARE_LINK
        )) {
            is Result2.Success -> orderDetailResult.value
            is Result2.Failure -> null
        } ?: return@launch

        clickIxnoZaToolbarEventRouter.onItemChangeRequested(
            itemId = orderDetail.id,
            changeId = orderDetail.lastStatus.name
        )

        // Cleared by both result handlers.
        viewState.linkCreating.postValue(true)

        val linkResult = getShareLink(orderId = orderDetail.id)

        if (linkResult is Result2.Success) handleGetShareLinkSuccess(linkResult.value)
        if (linkResult is Result2.Failure) handleGetShareLinkError(linkResult.value)
    }

    private fun handleGetShareLinkSuccess(shareOrderLink: ShareOrderLink) {
        viewState.linkCreating.postValue(false)

        // The optional remote message is followed directly by the link URL, with no separator
        // added.
        val text = buildString {
            ixnoZaRemoteConfig.getMessage()?.let { append(it) }

            append(shareOrderLink.url)
        }

        viewState.effects.postValue(HelpViewModel.Effect.ShowShareDialog(text))
    }

    private fun handleGetShareLinkError(shareOrderFailure: ShareOrderFailure) {
        viewState.linkCreating.postValue(false)
        // Unauthorized finishes the screen. Any other failure shows an error, carrying the message
        // only for GenericServerError and null otherwise.
        if (shareOrderFailure is ShareOrderFailure.Unauthorized) {
            viewState.effects.postValue(HelpViewModel.Effect.FinishEffect)
        } else {
            val gsle = shareOrderFailure as? ShareOrderFailure.GenericServerError
            viewState.effects.postValue(HelpViewModel.Effect.ShowCreateLinkError(gsle?.message))
        }
    }

    private fun initWaitingContainer(
        orderUuid: String,
        screen: Screen
    ) {
        this.orderUuid = orderUuid
        // Any entry point other than checkout enables early fallback and error.
        shouldIgnorePollingToShowFallback = screen != Screen.CHECKOUT
        startFetchingOrderDetail(orderUuid = orderUuid)
    }

    private fun shouldShowFallbackByTime() =
        initTime.let { it >= 0L && now() - it >= 10000L }

    /**
     * Polling continues only in the two statuses that are not final.
     */
    private fun isPolling() =
        listOf(
            HelpViewModel.LoadStatus.LOADING,
            HelpViewModel.LoadStatus.FALLBACK
        ).contains(viewState.loadStatus.value)

    private fun isFallbackVisible() =
        viewState.loadStatus.value == HelpViewModel.LoadStatus.FALLBACK

    /**
     * Any status other than LOADING, or no status at all, decides whether content is already
     * showing.
     */
    private fun isContentVisible() = listOf(
        HelpViewModel.LoadStatus.SUCCESS,
        HelpViewModel.LoadStatus.ERROR,
        HelpViewModel.LoadStatus.FALLBACK
    ).contains(viewState.loadStatus.value)

    private fun listenAccountChanges() {
        viewModelScope.launch {
            // Logging out at any time stops polling and asks the view to retry; a logged-in value
            // does nothing here.
            sessionRepository.observeLoggedIn().collect { isLogged ->
                if (isLogged.not()) {
                    cancelPolling()
                    viewState.effects.setValue(HelpViewModel.Effect.RetryEffect)
                }
            }
        }
    }

    internal fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }
}
