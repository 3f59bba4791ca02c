/*
 * Drives an order history screen by combining a stream of orders, a page counter, a top-merchants
 * list and a banner configuration into one input, mapping it into list sections and posting them
 * to the view state. Screen events enter through dispatchViewAction and go to handlers that fetch
 * pages, reorder, open dialogs or navigate, reporting outcomes as actions on viewState. Plain
 * fields such as loading, lastPage, lastSize and isFetchingMerchants act as shared guards between
 * these paths. Lifecycle callbacks toggle isStarted, which reruns the combined pipeline, and
 * session changes reset paging through refreshOrders.
 */
package br.com.miretec.order.list.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isOnGoingOrder
import br.com.miretec.order.details.data.repository.OrderRepository
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase
import br.com.miretec.order.details.domain.usecase.GetOrdersFlowUseCase
import br.com.miretec.order.details.domain.usecase.GetOrdersUseCase
import order.model.OrderListItem
import order.model.resetItemStates
import order.model.selectItemsByOrder
import support.help.HelpCallback
import app.merchant.cart.StoreModel
import checkout.result.MerchantError
import app.di.checkout.OrderListInput
import app.di.checkout.OrderListMapper
import order.events.OrderScreenEvent
import order.events.OrderScreenEvent.ActionEvent
import order.events.OrderScreenEvent.NavigationEvent
import order.events.OrderScreenEvent.NavigationEvent.OrderListTab
import order.events.OrderScreenEvent.OrderActionEvent
import order.events.OrderScreenEvent.DialogEvent
import validation.BaseViewModel
import checkout.items.RefreshCheckoutAction
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import app.analytics.di.OrderAccessPoint
import app.analytics.di.OrderActionType
import app.analytics.di.PixAnalyticsTracker
import order.status.viewmodel.OrderStatusViewModel
import order.status.viewmodel.OrderStatusViewModel.OrderEvent
import order.status.viewmodel.OrderStatusViewModel.LoadState
import app.settings.di3.NavigationResolver
import app.cart3.ConfigProvider
import app.cart3.DateProvider
import app.cart3.FeatureFlag
import app.cart3.StringProvider
import app.cart3.TopMerchantsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics4.OrderListCallbacks
import dispatchers.DispatcherProvider
import error.logging.ErrorLogDispatcher
import app.common.orFalse
import address3.SessionRepository2
import app.ui.UiText
import app.resources12.ResourceIds2
import reorderevents.ReOrderEventsRouter
import util.numeric.orZero
import app.order.status2.PlaceOrderResult
import app.result2.Result2 as Result
import order.details.di.DefaultFeatureFlagCheckContract
import merchant.click.ClickMerchantData
import app.livedata.DistinctLiveData
import kotlin.math.floor

/**
 * Uses OrderStatusViewModel as its view state type and implements DefaultLifecycleObserver, so
 * onStart, onResume and onPause only run once a host registers this object as an observer.
 */
class OrderListViewModel(
    private val getOrders: GetOrdersUseCase,
    private val sessionRepository: SessionRepository2,
    private val getTopOrderedMerchants: TopMerchantsUseCase,
    private val orderListMapper: OrderListMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val orderListEventRouter: OrderListCallbacks,
    private val reOrderEventRouter: ReOrderEventsRouter,
    private val setReorderId: OrderUuidUseCase,
    private val clearCheckoutUseCase: RefreshCheckoutAction,
    private val helpEventsRouter: HelpCallback,
    private val waitingPaymentEventRouter: PixAnalyticsTracker,
    private val reOrder: PerformReOrderUseCase,
    private val getOrderEvents: GetOrderEventsUseCase,
    private val isMerchantCO2LogoEnabled: FeatureFlag,
    private val getMerchantCO2LogoStartDate: DateProvider,
    private val getMerchantCO2URL: StringProvider,
    getOrdersFlow: GetOrdersFlowUseCase,
    private val getNavigationRoute: NavigationResolver,
    private val getHighlightBannerModelUseCase: ConfigProvider,
    private val isNewQualaRioEnabled: DefaultFeatureFlagCheckContract
) : BaseViewModel<OrderStatusViewModel, OrderScreenEvent>(), DefaultLifecycleObserver {

    /**
     * Allows one merchant request at a time: it is set before the coroutine starts and cleared in
     * that coroutine's finally block.
     */
    private var isFetchingMerchants = false
    /**
     * Becomes true when a fetched page holds fewer than 10 orders; addOrderFooter stops paging
     * then, and refreshOrders clears it.
     */
    private var lastPage: Boolean = false
    /**
     * Set only through setLoadingState; while true, refreshOrders and fetchOrderList return at
     * once, so a refresh asked for during a fetch is dropped, not queued.
     */
    private var loading = false
    /**
     * Makes the order counter tracking in trackOrdersLoaded fire at most once for the life of this
     * ViewModel.
     */
    private var hasTrackedList = false
    /**
     * Default page index for fetchOrderList, set in handleOrdersLoaded to the number of full tens
     * of non-fallback orders, for example 23 such orders give 2.
     */
    private var lastSize = 0
    /**
     * fetchMerchants reads viewState.isLogged as its default login flag, falling back to false
     * while it has no value.
     */
    override val viewState = OrderStatusViewModel(sessionRepository.observeLoggedIn().asLiveData())
    /**
     * Starts at 0 and rises after each successful fetch; the pipeline ignores its value and only
     * uses each emission to re-emit the latest orders.
     */
    private val page = MutableLiveData(0)
    /**
     * Both a logged-out state and a failed request post an empty list here, and fetchMerchants
     * treats a null or empty value as a reason to fetch again.
     */
    private val topMerchants = DistinctLiveData<List<StoreModel>>()
    /**
     * Snapshot taken at construction so the login collector below refreshes only when the state
     * really changes.
     */
    private var loggedIn = sessionRepository.isLoggedIn()
    /**
     * True from onStart or onResume until onPause; its value reaches handleOrdersLoaded as the
     * forceRefresh argument, so list tracking happens only while started.
     */
    private val isStarted = MutableStateFlow(false)

    init {
        // The inner combine keeps orders and drops the page value, so each page post republishes
        // current orders; merchants join next, with null turned into an empty list, and the banner
        // model is read again on every emission. combine waits until every source has emitted
        // once, so no sections are published until topMerchants has been posted.
        combine(
            combine(
                combine(getOrdersFlow(), page.asFlow()) { orders, _ -> orders },
                topMerchants.asFlow()
            ) { orders, merchants ->
                OrderListInput(orders, merchants ?: emptyList(), getHighlightBannerModelUseCase())
            },
            isStarted
        ) { input, started ->
            handleOrdersLoaded(input, started)
        }.launchIn(viewModelScope)

        // The new login state becomes the forceRefresh flag: logging in forces a reload, logging
        // out reloads without forcing.
        sessionRepository.observeLoggedIn()
            .onEach { isLoggedIn ->
                if (isLoggedIn != loggedIn) {
                    loggedIn = isLoggedIn
                    refreshOrders(isLoggedIn)
                }
            }
            .launchIn(viewModelScope)

        // Every session emission forces a full refresh, which refreshOrders drops if a fetch is
        // already running.
        sessionRepository.observeSession()
            .onEach { refreshOrders(true) }
            .launchIn(viewModelScope)
    }

    /**
     * StartReorder always uses the LIST tab as its access point and never clears the checkout
     * first.
     */
    override fun dispatchViewAction(viewAction: OrderScreenEvent) {
        when (viewAction) {
            is DialogEvent -> handleRefreshAction(viewAction)
            is NavigationEvent -> handleNavigation(viewAction)
            is OrderActionEvent -> handleOrderListAction(viewAction)
            is OrderScreenEvent.PaymentWaitingEvent -> checkPayment(viewAction.paymentWaitingUiModel)
            is OrderScreenEvent.CloseScreen -> handleCloseScreen()
            is OrderScreenEvent.PixPaymentEvent -> copyOrderCode(viewAction.pixPaymentCode, viewAction.orderUuid)
            is OrderScreenEvent.BackPressed -> showCO2Url()
            is ActionEvent -> action(viewAction)
            is OrderScreenEvent.ReorderEvent.StartReorder -> doReOrder(viewAction.orderUuid, OrderListTab.LIST)
        }
    }

    private fun action(viewAction: ActionEvent) {
        when (viewAction) {
            is ActionEvent.SimpleAction -> openHighlightBannerAction(viewAction.action)
            is ActionEvent.TextAction -> trackOrderEvent(viewAction.text, viewAction.action)
        }
    }

    /**
     * Setting true again in onResume re-enables the pipeline after onPause; a StateFlow skips
     * equal values, so onResume right after onStart does not rerun it.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isStarted.value = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isStarted.value = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isStarted.value = false
    }

    /**
     * Posting an empty list on failure still gives the pipeline a merchants value, so sections are
     * built without merchants.
     */
    private fun forwardMerchantsError(merchantError: TopMerchantsUseCase.Failure) {
        topMerchants.postValue(emptyList())
    }

    private fun forwardMerchants(merchants: List<StoreModel>) {
        topMerchants.postValue(merchants)
    }

    private fun handleCloseScreen() {
        viewState.setLoading(true)
    }

    private fun showOrderDetail(orderUuid: String, canEvaluate: Boolean) {
        viewState.actions.setValue(OrderEvent.NavigationEvent.OpenOrderEvaluate(orderUuid, canEvaluate))
    }

    private fun showOrderCheckout(order: OrderListItem.WaitingPixPaymentOrder) {
        viewState.actions.setValue(
            OrderEvent.NavigationEvent.OpenPixPaymentGroup(order.orderUuid, order.pixPaymentCode, order.groupId)
        )
    }

    private fun showWaitingPayment(orderUuid: String, paymentInfo: String) {
        waitingPaymentEventRouter.trackAccessPoint(OrderAccessPoint.ORDER_LIST)
        viewState.actions.setValue(OrderEvent.NavigationEvent.OpenPixPayment(orderUuid, paymentInfo))
    }

    /**
     * lastSize is zeroed before fetchOrderList reads it as its default, so a refresh always
     * restarts at page 0.
     */
    private fun refreshOrders(forceRefresh: Boolean = false) {
        if (loading) return
        viewState.isUpdating.postValue(true)
        lastPage = false
        lastSize = 0
        fetchMerchants(forceRefresh = forceRefresh)
        fetchOrderList(forceRefresh = forceRefresh)
    }

    /**
     * Counts ongoing orders and checks for any fallback order, then sends both in one tracking
     * call.
     */
    private fun trackOrdersLoaded(orders: List<OrderDetail>) {
        if (!hasTrackedList) {
            hasTrackedList = true
            val onGoingOrders = orders.count { it.isOnGoingOrder() }
            val hasFallback = orders.any { it.isFallback }
            orderListEventRouter.trackCounter(onGoingOrders, hasFallback)
        }
    }

    /**
     * Turning loading on posts LOADING; turning it off only clears isUpdating, because SUCCESS or
     * ERROR is posted by the fetch itself.
     */
    private fun setLoadingState(isLoading: Boolean) {
        this.loading = isLoading
        if (isLoading) {
            viewState.loadState.postValue(LoadState.LOADING)
        } else {
            viewState.isUpdating.postValue(false)
        }
    }

    private fun showHandshake(
        orderUuid: String,
        merchantName: String?,
        merchantCode: String?,
        merchantSourceOfCode: HandshakeSourceOfCode?,
        isDelivery: Boolean
    ) {
        // Without a code there is nothing to show, so no dialog is posted.
        if (merchantCode.isNullOrEmpty()) return
        viewState.actions.postValue(
            OrderEvent.DialogEvent.ShowHandshakeDialog(
                orderUuid,
                merchantName,
                merchantCode,
                merchantSourceOfCode,
                isDelivery
            )
        )
    }

    /**
     * When canClose is false, nothing is tracked or dismissed.
     */
    private fun showFeedback(canClose: Boolean) {
        if (canClose) {
            orderListEventRouter.trackOrderList()
            viewState.actions.postValue(OrderEvent.DialogEvent.Dismiss)
        }
    }

    /**
     * Runs on every pipeline emission: it always republishes, tracks only while started, and
     * recomputes lastSize; for example 25 orders with 3 fallbacks give floor(22 / 10) = 2.
     */
    private fun handleOrdersLoaded(
        it: OrderListInput,
        forceRefresh: Boolean
    ) {
        publishOrderList(it)
        if (forceRefresh) {
            trackOrdersLoaded(it.orders)
        }
        lastSize = floor(it.orders.filter { order -> !order.isFallback }.size / 10.0f).toInt()
    }

    /**
     * The CO2 flag, its start date and the other flag are read at publish time, so each emission
     * sees their current values.
     */
    private fun publishOrderList(it: OrderListInput) {
        viewState.merchants.postValue(
            orderListMapper.buildSections(
                it,
                isMerchantCO2LogoEnabled(),
                getMerchantCO2LogoStartDate(),
                isNewQualaRioEnabled()
            )
        )
    }

    private fun clearCheckoutAndReOrder(
        orderUuid: String,
        merchantUuid: String,
        openMerchant: OrderListTab
    ) {
        // Clearing the checkout is awaited, so the reorder starts only after the bag is cleared,
        // with forceRefresh set to true.
        viewModelScope.launch {
            clearCheckoutUseCase()
            doReOrder(orderUuid, openMerchant, true)
        }
    }

    /**
     * Tracks the copy against the order, then hands the code to the view.
     */
    private fun copyOrderCode(pixPaymentCode: String, orderUuid: String) {
        waitingPaymentEventRouter.trackOrderAction(orderUuid, OrderActionType.COPY)
        viewState.actions.setValue(OrderEvent.PixPaymentEvent(pixPaymentCode))
    }

    /**
     * When logged out it posts an empty list and skips the request; when merchants are already
     * present and no refresh is forced, it keeps them. The finally block clears
     * isFetchingMerchants on every exit path, early returns included.
     */
    private fun fetchMerchants(
        filled: Boolean = viewState.isLogged.value.orFalse(),
        forceRefresh: Boolean = false
    ) {
        if (isFetchingMerchants) return
        isFetchingMerchants = true
        viewModelScope.launch {
            try {
                if (filled.not()) {
                    topMerchants.postValue(emptyList())
                    return@launch
                }
                val merchantsAreEmpty = topMerchants.value.isNullOrEmpty()
                if (!merchantsAreEmpty && !forceRefresh) return@launch

                when (val merchantsResult = getTopOrderedMerchants()) {
                    is Result.Success -> forwardMerchants(merchantsResult.value)
                    is Result.Failure -> forwardMerchantsError(merchantsResult.value)
                }
            } finally {
                isFetchingMerchants = false
            }
        }
    }

    /**
     * ConfirmDialog passes -1 as size. The finally block waits 500 ms and then clears loading on
     * the main dispatcher, so loading stays on at least that long and is cleared even when the
     * fetch fails.
     */
    private fun fetchOrderList(size: Int = lastSize, forceRefresh: Boolean = false) {
        if (loading) return
        setLoadingState(true)
        viewModelScope.launch {
            try {
                fetchOrders(size, forceRefresh)
            } finally {
                delay(500)
                withContext(dispatcherProvider.main) {
                    setLoadingState(false)
                }
            }
        }
    }

    /**
     * shouldClearOrders carries forceRefresh, but the follow-up page request below never clears.
     * Example: page 0 returns 10 ongoing orders, so page 1 is fetched, and this goes on until a
     * page is short or holds an order that is not ongoing; a page of -1 leads to page 1.
     */
    private suspend fun fetchOrders(page: Int, shouldClearOrders: Boolean = false) {
        val result = getOrders(page, DeliveryFeatureOrigin.ORDER_LIST, shouldClearOrders = shouldClearOrders)
        if (result is Result.Success) {
            onOrdersFetched(result.value, page)
        }
        if (result is Result.Failure) {
            showOrdersError(result.value)
        }
        val orders = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> null
        } ?: emptyList()
        // A full page made only of ongoing orders: load the next page right away
        if (orders.size >= 10 && orders.all { it.isOnGoingOrder() }) {
            fetchOrders(page.coerceAtLeast(0) + 1)
        }
    }

    /**
     * A null page value counts as 0 here.
     */
    private fun incrementPage() {
        page.postValue(page.value.orZero() + 1)
    }

    /**
     * A page with fewer than 10 orders marks the end, for example 7 orders set lastPage to true.
     */
    private fun onOrdersFetched(
        orders: List<OrderDetail>,
        listSize: Int
    ) {
        incrementPage()
        lastPage = orders.size < 10
        viewState.loadState.postValue(LoadState.SUCCESS)
    }

    /**
     * Only the ERROR state reaches the view.
     */
    private fun showOrdersError(error: OrderRepository.Error) {
        viewState.loadState.postValue(LoadState.ERROR)
    }

    private fun trackOrderEvent(text: String, action: String) {
        orderListEventRouter.trackAction(text, action)
    }

    /**
     * Navigation events mostly use setValue, which needs the main thread, while handshake and chat
     * events use postValue.
     */
    private fun handleOrderListAction(ev: OrderActionEvent) {
        when (ev) {
            is OrderActionEvent.OrderSupportRequest -> showOrderHelp(ev.orderUuid)
            is OrderActionEvent.PixCodeCopied -> showWaitingPayment(ev.orderUuid, ev.pixPaymentCode)
            is OrderActionEvent.OrderIdEvent -> showPendingPayment(ev.orderUuid)
            is OrderActionEvent.OpenEvaluation -> showOrderDetail(ev.orderUuid, ev.canEvaluate)
            is OrderActionEvent.MerchantSelected -> trackOrderClick(
                ev.merchantName,
                ev.merchantUuid,
                ev.isMarket,
                ev.acceptScheduling,
                ev.isOpen,
                ev.position
            )
            is OrderActionEvent.OrderDetailsRequest -> viewState.actions.setValue(
                OrderEvent.NavigationEvent.OpenOrderTracking(ev.orderUuid)
            )
            is OrderActionEvent.ShowHandshakeDialog -> showHandshake(
                ev.orderUuid,
                ev.driverUuid,
                ev.code,
                ev.sourceOfCode,
                ev.isDelivery
            )
            is OrderActionEvent.OpenChat -> viewState.actions.postValue(
                OrderEvent.NavigationEvent.OpenChat(ev.orderUuid, ev.merchantUuid)
            )
            is OrderActionEvent.ShowNeutralCO2Dialog -> showFeedback(ev.isNeutralCO2Enabled)
        }
    }

    /**
     * ConfirmDialog fetches with size -1, LoginPrompt refetches merchants for the given login
     * state without forcing, RetryDialog loads the next page with a footer, and DismissDialog
     * refreshes without forcing.
     */
    private fun handleRefreshAction(ev: DialogEvent) {
        when (ev) {
            is DialogEvent.ConfirmDialog -> fetchOrderList(-1)
            is DialogEvent.LoginPrompt -> fetchMerchants(ev.isLoggedIn)
            is DialogEvent.RetryDialog -> addOrderFooter()
            is DialogEvent.DismissDialog -> refreshOrders()
        }
    }

    /**
     * On success it tracks and stores the reorder id; each known error kind gets its own dialog,
     * GenericError uses the default message resource, and any other kind shows an error with no
     * message.
     */
    private fun handleReOrderResult(
        result: Result<Unit, MerchantError>,
        orderUuid: String,
        address: AddressEntity?,
        openMerchant: OrderListTab
    ) {
        if (result is Result.Success) {
            onSuccessAddToBag(orderUuid, openMerchant)
        }
        if (result is Result.Failure) {
            when (val error = result.value) {
                is MerchantError.MerchantUnavailableError -> showMerchantClosed(error, openMerchant)
                is MerchantError.CheckoutNotEmptyError -> showBagNotEmptyError(error, openMerchant)
                is MerchantError.ItemsUnavailableError -> showItemsError(openMerchant, error.message)
                is MerchantError.InvalidAddressError -> showAddressError(
                    error.address,
                    error.merchantType,
                    address,
                    openMerchant
                )
                is MerchantError.GenericServerError -> showServerError(openMerchant, UiText(error.message))
                is MerchantError.GenericError -> showServerError(
                    openMerchant,
                    UiText(ResourceIds2.defaultErrorMessage)
                )
                else -> showServerError(openMerchant)
            }
        }
    }

    /**
     * A clicked order card reorders directly, while a shown merchant card clears the checkout
     * first and then forces the reorder.
     */
    private fun handleNavigation(ev: NavigationEvent) {
        when (ev) {
            is NavigationEvent.OrderCardClicked -> doReOrder(ev.orderUuid, ev.clickLocation)
            is NavigationEvent.MerchantCardShown -> clearCheckoutAndReOrder(
                ev.orderUuid,
                ev.merchantType.orEmpty(),
                ev.clickLocation
            )
        }
    }

    /**
     * Runs in viewModelScope because the payment check suspends on fetching order events.
     */
    private fun checkPayment(order: OrderListItem.WaitingPixPaymentOrder) {
        viewModelScope.launch {
            if (isPaymentNotConfirmed(order.orderUuid)) {
                showOrderCheckout(order)
            } else {
                showPendingPayment(order.orderUuid)
            }
        }
    }

    /**
     * A failed lookup counts as no events; no events, or events that are all CREATED, count as not
     * confirmed, so the Pix checkout opens, and any other status opens the order instead.
     */
    private suspend fun isPaymentNotConfirmed(orderUuid: String): Boolean {
        val result = getOrderEvents(orderUuid, DeliveryFeatureOrigin.ORDER_LIST)
        val events = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> null
        } ?: emptyList()

        return events.isEmpty() || events.all { it.orderStatus == OrderStatus.CREATED }
    }

    /**
     * The footer is appended before fetching; if a fetch is already running, fetchOrderList
     * returns at once and the footer stays until the next publish replaces the list.
     */
    private fun addOrderFooter() {
        if (lastPage) return
        val items = viewState.merchants.value ?: emptyList()
        viewState.merchants.postValue(items + OrderListItem.LoadingFooter)
        fetchOrderList()
    }

    /**
     * Each reorder error handler tracks a PlaceOrderResult with the tab's access point before
     * posting its dialog.
     */
    private fun showBagNotEmptyError(
        it: MerchantError.CheckoutNotEmptyError,
        openMerchant: OrderListTab
    ) {
        reOrderEventRouter.trackResult(PlaceOrderResult.BAG_NOT_EMPTY, openMerchant.accessPoint)
        viewState.actions.postValue(
            OrderEvent.DialogEvent.TrackClick(
                it.orderUuid,
                it.merchantType,
                openMerchant
            )
        )
    }

    /**
     * An action that cannot be resolved is logged with its text in the payload, and no navigation
     * happens.
     */
    private fun openHighlightBannerAction(action: String) {
        val navigationRoute = getNavigationRoute.resolve(action)

        navigationRoute?.let {
            viewState.actions.postValue(OrderEvent.NavigationEvent.OpenNavigationRoute(navigationRoute))
        } ?: ErrorLogDispatcher.dispatch(
            "ORDER-LIST-HIGHLIGHT-BANNER-FAILED-TO-PARSE-ACTION",
            "The action couldn\u2019t be parsed",
            mapOf("Action" to action)
        )
    }

    /**
     * The user's address is printed with its number, or shown empty when there is no address.
     */
    private fun showAddressError(merchantAddress: String, merchantType: String?, address: AddressEntity?, openMerchant: OrderListTab) {
        reOrderEventRouter.trackResult(PlaceOrderResult.ADDRESS_ERROR, openMerchant.accessPoint)
        viewState.actions.postValue(
            OrderEvent.DialogEvent.ShowMerchantAddress(merchantAddress, address?.printAddressAndNumber().orEmpty(), merchantType)
        )
    }

    /**
     * The dialog text is the error's message, passed in as merchantType.
     */
    private fun showItemsError(openMerchant: OrderListTab, merchantType: String?) {
        reOrderEventRouter.trackResult(PlaceOrderResult.ITEMS_ERROR, openMerchant.accessPoint)
        viewState.actions.postValue(OrderEvent.DialogEvent.ShowMessage(merchantType))
    }

    /**
     * nextOpening is null when the merchant has no next opening hour.
     */
    private fun showMerchantClosed(it: MerchantError.MerchantUnavailableError, openMerchant: OrderListTab) {
        reOrderEventRouter.trackResult(PlaceOrderResult.MERCHANT_CLOSED, openMerchant.accessPoint)
        val nextOpening = it.nextOpeningHour?.time
        viewState.actions.postValue(OrderEvent.DialogEvent.ShowMerchantClosed(it.merchantType, nextOpening))
    }

    /**
     * The stamp is tracked even when no URL is configured; the web view opens only for a non-null
     * URL.
     */
    private fun showCO2Url() {
        orderListEventRouter.trackOrderStamp()
        getMerchantCO2URL()?.let { viewState.actions.postValue(OrderEvent.NavigationEvent.OpenWebView(it)) }
    }

    /**
     * errorMessage defaults to null for error kinds that carry no message.
     */
    private fun showServerError(merchant: OrderListTab, errorMessage: UiText? = null) {
        reOrderEventRouter.trackResult(PlaceOrderResult.SERVER_ERROR, merchant.accessPoint)
        viewState.actions.postValue(OrderEvent.DialogEvent.ShowError(errorMessage))
    }

    private fun showOrderHelp(orderUuid: String) {
        helpEventsRouter.onHelpClick(HelpCallback.HelpType.ORDER_HELP, HelpCallback.AccessPoint2.ORDER_LIST)
        viewState.actions.setValue(OrderEvent.NavigationEvent.OpenOrderSupport(orderUuid))
    }

    /**
     * isOpen is filled from the isTop argument, which carries the event's isOpen value.
     */
    private fun trackOrderClick(
        merchantName: String,
        merchantId: String,
        isMarket: Boolean,
        acceptScheduling: Boolean,
        isTop: Boolean,
        page: Int
    ) {
        // The size of the top merchants list is sent in the topMerchantsQuantity field. Here the position
        // comes from the event's position value.
        val size = topMerchants.value?.size.orZero()
        orderListEventRouter.trackMerchantClick(
            ClickMerchantData(
                accessPoint = "order_list_history",
                originFeature = "order_list_top_merchants",
                originArea = "order_list_history",
                merchantName = merchantName,
                merchantUuid = merchantId,
                isOpen = isTop,
                scheduleDeliveryAvailable = acceptScheduling,
                topMerchantsQuantity = size,
                topMerchantPosition = page
            )
        )
        viewState.actions.setValue(OrderEvent.NavigationEvent.OpenMerchant(merchantId, isMarket))
    }

    /**
     * Marks the matching items as selected, reads the address before reordering so an address
     * error dialog can show it, then resets item states after the result is handled, whatever the
     * outcome.
     */
    private fun doReOrder(orderUuid: String, openMerchant: OrderListTab, forceRefresh: Boolean = false): Job {
        return viewModelScope.launch {
            viewState.merchants.postValue(viewState.merchants.value.selectItemsByOrder(orderUuid))
            val address = sessionRepository.getAddress()
            reOrderEventRouter.trackSection(openMerchant.accessPoint)
            val result = reOrder(orderUuid, DeliveryFeatureOrigin.ORDER_LIST.name, forceRefresh)
            handleReOrderResult(result, orderUuid, address, openMerchant)
            viewState.merchants.postValue(viewState.merchants.value.resetItemStates())
        }
    }

    /**
     * Tracking and saving the reorder id run in their own coroutine, so the caller does not wait
     * for them.
     */
    private fun onSuccessAddToBag(orderUuid: String, merchant: OrderListTab): Job {
        return viewModelScope.launch {
            reOrderEventRouter.trackResult(PlaceOrderResult.SUCCESS, merchant.accessPoint)
            setReorderId(orderUuid)
        }
    }

    private fun showPendingPayment(orderUuid: String) {
        viewState.actions.setValue(OrderEvent.NavigationEvent.OpenOrder(orderUuid))
    }

    /**
     * Read by the view to decide whether to request another page.
     */
    fun isLastPage(): Boolean {
        return lastPage
    }

    /**
     * Read by the view to avoid asking for a page while one is loading.
     */
    fun isLoading(): Boolean {
        return loading
    }
}
