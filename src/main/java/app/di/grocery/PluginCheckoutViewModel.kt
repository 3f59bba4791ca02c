package app.di.grocery

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.alvotia.AlvotiaService
import app.analytics9.Screen
import app.cart.CartModel
import app.cart.CheckoutPluginConfig
import app.cart.ItemsModel
import app.checkout.actions.CheckoutAction2
import app.checkout.actions.OrderPurchaseEvent
import app.checkout.injection.CheckoutViewAction
import app.checkout.injection.CheckoutViewModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.events2.EventsRouterRegistry
import app.factories3.DeliveryViolationChecker
import app.injection.misc.CartItemMapper
import app.restaurant.menu2.NavigationOrigin
import app.payment.base.ParcelableModel
import app.plugin.PluginFactory
import app.providers3.GetCartStateFlowUseCase
import app.purchase.error.PurchaseError
import app.result2.Result2
import app.screen.details.OnboardingEngine
import app.ui.UiText
import br.com.miretec.checkout.presentation.checkout.action.CheckoutAction
import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment
import br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog
import checkout.event.CheckoutPluginEvent
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginCheckoutPurchasePendingAction
import checkout.state.CheckoutResult
import altevio.CheckoutNavigatorRegistry
import groceries.payment.actions.PaymentActionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import norlalix.NorlaLix
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.GetLastDeclinedPaymentMethodUseCase
import session.SummarySession
import violation.ViolationCodeChecker
import voucher5.GuidedVoucherPort

/**
 * The checkout screen's view model: holds the screen state (plugin pages, pending button action,
 * cart, purchase flag) in [state] and turns plugin and view events into [NorlaLix] actions that
 * the fragment observes through state.actionEvents. The constructor order mirrors DetailsFactory.
 */
open class PluginCheckoutViewModel(
    private val eventsRouterRegistry: EventsRouterRegistry,
    private val getCartStateFlowUseCase: GetCartStateFlowUseCase,
    private val checkoutUpdateMediator: CheckoutUpdateMediator,
    private val guidedVoucherPort: GuidedVoucherPort,
    private val alvotiaService: AlvotiaService,
    private val onboardingEngine: OnboardingEngine,
    private val violationCodeChecker: ViolationCodeChecker,
    private val deliveryViolationChecker: DeliveryViolationChecker,
    private val cartItemMapper: CartItemMapper,
    private val defaultFeatureFlagCheckContract: DefaultFeatureFlagCheckContract,
    private val paymentActionHandler: PaymentActionHandler,
    private val getLastDeclinedPaymentMethodUseCase: GetLastDeclinedPaymentMethodUseCase,
) : BaseViewModel() {

    /** Screen state the fragment and the data bindings read. */
    val state = CheckoutViewModel()

    /** Maps cart items to the stock items handed to the stock navigator. */
    val itemsMapper: CartItemMapper get() = cartItemMapper

    /** The cart as last received; plugins read it through checkoutData. */
    val checkoutData: CartModel
        get() = state.cart.value ?: error("No cart received yet")

    /** Fragment that hosts the plugin views; set in attachFragment, cleared in clearPluginCallbacks. */
    private var parentFragment: PluginCheckoutFragment? = null

    /** Session of the summary plugin the checkout was created with; restartCheckout reuses it. */
    private var session: SummarySession? = null

    private var cartListenerJob: Job? = null

    fun attachFragment(fragment: PluginCheckoutFragment) {
        parentFragment = fragment
    }

    /**
     * Drops every reference back to the fragment: plugin observers are removed and the fragment is
     * forgotten, so nothing outlives the screen.
     */
    fun clearPluginCallbacks() {
        state.pluginsState.forEachPlugin { NotifyPluginsPaused.notifyPluginsPaused(it) }
        parentFragment = null
    }

    /**
     * The total preview in the footer was tapped (DetailActionBinding2's click): the summary dialog
     * opens over the checkout, through ShowSummaryDialogAction, the only place that shows it.
     */
    fun requestPluginCancel() {
        dispatchViewAction(NorlaLix.NavigateState(NavigationAction2.CustomNavigation(ShowSummaryDialogAction::showSummaryDialog)))
    }

    /** Posts an action for the fragment to render. */
    fun dispatchViewAction(action: NorlaLix) {
        state.actionEvents.value = action
    }

    /** Runs a checkout event (analytics or state change) with the current cart. */
    fun handleEvent(event: CheckoutAction2) {
        viewModelScope.launch {
            event.execute(eventsRouterRegistry, state.cart.value)
        }
    }

    fun handleCheckoutError(error: PurchaseError) {
        state.isExecutingPurchase.value = false
        dispatchViewAction(
            when (error) {
                is PurchaseError.Generic -> error.message?.let { NorlaLix.ShowMessageState(UiText(it)) } ?: NorlaLix.ShowMessageState()
                is PurchaseError.BenefitsError -> NorlaLix.ShowTitleMessageState(error.title, error.message)
                is PurchaseError.ClosedMerchantError -> NorlaLix.FinishedState
                is PurchaseError.PendingPixPayment -> NorlaLix.ShowMessageState()
                else -> NorlaLix.ShowMessageState()
            }
        )
    }

    /**
     * The footer button: a pending plugin action runs first; on the last page the purchase starts,
     * on any other page the next page is shown.
     */
    fun executeButtonAction() {
        viewModelScope.launch {
            when (state.viewAction.value) {
                is CheckoutViewAction.PendingAction -> {
                    ExecuteButtonActionJob()(BUTTON_ACTION_DELAY_MS)
                    state.viewAction.value = CheckoutViewAction.NextStep(state.titleText.value)
                }
                is CheckoutViewAction.Loading -> Unit
                else -> if (state.pluginsState.isLastPage()) {
                    ExecutePurchaseJob(showDialogOnceOnly = false, idempotentPurchase = true)(PURCHASE_DELAY_MS)
                } else {
                    goToNextPage()
                }
            }
        }
    }

    /** Shows the button as loading for delayMs before the held action runs. */
    suspend fun setButtonActionDelay(delayMs: Long) {
        state.viewAction.value = CheckoutViewAction.Loading
        delay(delayMs)
    }

    suspend fun setPurchaseDelay(delayMs: Long) {
        state.viewAction.value = CheckoutViewAction.Loading
        delay(delayMs)
    }

    fun proceedWithAction(action: CheckoutAction2) {
        handleEvent(action)
    }

    /**
     * Asks the visible plugins for a pending action; the first valid one is handed to
     * onPendingAction, otherwise the purchase proceeds.
     */
    suspend fun runPurchase(
        pendingAction: suspend () -> PluginCheckoutPurchasePendingAction? = { state.pluginsState.getPendingActions() },
        idempotent: Boolean,
        onPendingAction: suspend (NorlaLix) -> Unit,
        onProceed: suspend (Boolean) -> Unit
    ) {
        val action = pendingAction()?.getAction()
        if (action != null) onPendingAction(action) else onProceed(idempotent)
    }

    suspend fun dispatchPendingAction(action: NorlaLix) {
        state.isExecutingPurchase.value = false
        state.pendingAction = action
        // The button now repeats the pending action until it is resolved.
        state.viewAction.value = CheckoutViewAction.PendingAction(state.titleText.value.orEmpty())
        dispatchViewAction(action)
    }

    /** Places the order; success tracks the purchase and opens the waiting screen. */
    suspend fun proceedToExecutePurchase(idempotent: Boolean) {
        val result = checkoutUpdateMediator.loadSelection()
        state.isExecutingPurchase.value = false
        state.viewAction.value = CheckoutViewAction.NextStep(state.titleText.value)
        when (result) {
            is Result2.Success -> result.value?.let { order ->
                handleEvent(OrderPurchaseEvent(order))
                // Only an order with a Pix code waits for its payment under the new Pix processing; any other (cash) opens its tracking.
                dispatchViewAction(NorlaLix.PixPaymentState(order.uuid, order.pixPaymentCode, Screen.CHECKOUT, defaultFeatureFlagCheckContract() && !order.pixPaymentCode.isNullOrBlank()))
            }
            is Result2.Failure -> handleCheckoutResult(result.value)
        }
    }

    private fun handleCheckoutResult(result: CheckoutResult?) {
        when (result) {
            is CheckoutResult.ServerError -> dispatchViewAction(result.message?.let { NorlaLix.ShowMessageState(UiText(it)) } ?: NorlaLix.ShowMessageState())
            is CheckoutResult.UnknownError -> dispatchViewAction(NorlaLix.ShowMessageState(UiText(result.message)))
            is CheckoutResult.ClosedMerchantError -> dispatchViewAction(NorlaLix.FinishedState)
            is CheckoutResult.Dismissed -> dispatchViewAction(NorlaLix.DismissedState)
            is CheckoutResult.PaymentActionError -> dispatchViewAction(NorlaLix.ShowMessageState())
            is CheckoutResult.Idle, null -> Unit
        }
    }

    /** Results of screens opened by the plugins are handed to every plugin. */
    fun handlePluginResult(result: ParcelableModel) {
        state.pluginsState.forEachUniquePlugin { it.onDataReceived(result) }
    }

    fun sendResult(result: ParcelableModel) {
        handlePluginResult(result)
    }

    /** Result of the order confirmation flow, shared through the activity's ResultViewModel. */
    fun handleResult(result: Result2<*, *>) {
        when (result) {
            is Result2.Success -> dispatchViewAction(NorlaLix.CancelledState)
            is Result2.Failure -> handleCheckoutResult(result.value as? CheckoutResult)
        }
    }

    /** Back goes to the previous page; on the first page the checkout stack is closed. */
    fun handleBackPress() {
        if (state.pluginsState.hasPrevious()) {
            state.pluginsState.moveBack()
            showCurrentPage()
        } else {
            dispatchViewAction(NorlaLix.HiddenState)
        }
    }

    /** Shows the current page (once the pages exist) and runs the next onboarding. */
    fun emitNextPageEvent() {
        if (state.pluginsState.pluginGroups.isEmpty()) return
        showCurrentPage()
        viewModelScope.launch {
            onboardingEngine.displayNextOnboarding(state.pluginsState.currentPlugins)
        }
    }

    private fun showCurrentPage() {
        val pagination = state.pluginsState
        state.titleText.value = pagination.titles.getOrNull(pagination.currentIndex)
        state.isPurchaseTotalVisible.value = pagination.isLastPage()
        state.viewAction.value = CheckoutViewAction.NextStep(state.titleText.value)
        // The pages exist: the loading view gives way to the plugins.
        state.showLoading.value = false
        state.showContent.value = true
        dispatchViewAction(NorlaLix.ShowPluginsState(pagination.visiblePages.flatten()))
    }

    /** Cart changes are collected until the view model is cleared; a second call does nothing. */
    fun startCartListener() {
        if (cartListenerJob?.isActive == true) return
        cartListenerJob = viewModelScope.launch {
            checkoutUpdateMediator.observeCart().filterNotNull().collect(CartUpdatesCollector())
        }
    }

    /**
     * Builds the plugin pages for the current cart with the factory of the summary session; an
     * empty cart closes the checkout.
     */
    fun createCheckout(session: SummarySession) {
        this.session = session
        val fragment = parentFragment ?: return
        viewModelScope.launch {
            val cart = checkoutUpdateMediator.getCurrentCart()
            if (cart == null) {
                dispatchViewAction(NorlaLix.BlankState)
                return@launch
            }
            state.cart.value = cart
            val buildPage = BuildCheckoutPagesJob(session.pluginFactory)
            state.pluginsState.buildPages(fragment, cart) { config -> buildPage(config) }
            showCurrentPage()
        }
    }

    /** Clears the stored cart and hides the checkout. */
    fun clearCart() {
        viewModelScope.launch {
            checkoutUpdateMediator.clearCartState()
            finishCart()
            dispatchViewAction(NorlaLix.HiddenState)
        }
    }

    /** Tells every plugin the checkout is over and drops the pages. */
    fun finishCart() {
        state.pluginsState.forEachPlugin { NotifyPluginsOnFinish(it) }
        state.pluginsState.pluginGroups = emptyList()
        cartListenerJob?.cancel()
    }

    fun goToNextPage() {
        state.pluginsState.moveForward()
        showCurrentPage()
    }

    /** Reloads the cart from the server; the listener passes the new cart to the plugins. */
    fun refreshCart() {
        viewModelScope.launch {
            checkoutUpdateMediator.syncCart()
        }
    }

    /** Drops the pages and builds them again with the last session. */
    fun restartCheckout() {
        finishCart()
        session?.let { createCheckout(it) }
    }

    /** Hands the new cart to every plugin. */
    fun applyCartUpdate(cart: CartModel) {
        state.pluginsState.forEachUniquePlugin { it.setCart(cart) }
    }

    /** Shows the total once the cart reaches the last page and clears the expected action message. */
    suspend fun refreshCheckout() {
        state.isPurchaseTotalVisible.value = state.pluginsState.isLastPage()
        checkoutUpdateMediator.clearExpectedActionMessage()
    }

    companion object {
        private const val BUTTON_ACTION_DELAY_MS = 300L
        private const val PURCHASE_DELAY_MS = 300L
    }


    open inner class ExecuteButtonActionJob {
        suspend operator fun invoke(delayMs: Long) {
            setButtonActionDelay(delayMs)
            // An action already held in state runs first; the pending action is dispatched after
            // it.
            state.action.value?.let { action ->
                proceedWithAction(action)
            }
            dispatchViewAction(state.pendingAction)
        }
    }

    inner class ExecutePurchaseJob(private val showDialogOnceOnly : Boolean, private val idempotentPurchase : Boolean) {
        suspend operator fun invoke(delayMs: Long) {
            setPurchaseDelay(delayMs)
            // A purchase already running is not started again unless showDialogOnceOnly is set,
            // which lets a second call pass through.
            if (state.isExecutingPurchase.value == true && !showDialogOnceOnly) return
            // Marked before runPurchase so a call arriving during the purchase sees the flag and
            // returns early.
            state.isExecutingPurchase.value = true
            // The first parameter is left at its default value.
            runPurchase(
                idempotent = idempotentPurchase,
                onPendingAction = ::dispatchPendingAction,
                onProceed = ::proceedToExecutePurchase
            )
        }
    }

    open inner class SubmitCheckoutItemsAction(private val electronicCheckoutItemsMap : List<ItemsModel.ItemModel>) {
        fun submitCheckoutItems(checkoutNavigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            checkoutNavigators.stockNavigator.onItems(itemsMapper.mapFrom(electronicCheckoutItemsMap))
        }
    }

    open class TrackCheckoutEventAction(private val screenReference: String, private val inputDescription: String?) {
        fun trackCheckoutEvent(checkoutNavigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            // A null input description is passed on as an empty string.
            checkoutNavigators.waitingPaymentNavigator.showWaitingPayment(screenReference, inputDescription.orEmpty(), NavigationOrigin.CHECKOUT.name, null)
        }
    }

    open class AttachPluginAction(private val cart: CartModel) {
        fun attachPlugin(plugin: CheckoutPluginView<*, *>) {
            plugin.setCart(cart)
        }
    }

    object CloseNavigatorAction {
        fun closeNavigator(navigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            // The checkout navigator has no close; the screen the action runs from is popped.
            fragment.parentFragmentManager.popBackStack()
        }
    }

    /**
     * Wraps any plugin call so it can be queued and replayed like the other plugin actions.
     */
    open class ForwardToPluginAction(private val operation : CheckoutPluginView<*, *>.() -> Unit) {
        fun forwardToPlugin(plugin: CheckoutPluginView<*, *>) {
            operation(plugin)
        }
    }

    class NotifyPluginEventAction(private val event: CheckoutPluginEvent) {
        fun notifyPlugin(plugin: CheckoutPluginView<*, *>) {
            plugin.onEvent(event)
        }
    }

    object NotifyPluginsPaused {
        fun notifyPluginsPaused(view: CheckoutPluginView<*, *>) {
            view.stopObservingViewModel()
        }
    }

    /**
     * Same detach call as NotifyPluginsCompleted; only the occasion differs.
     */
    object NotifyPluginsOnFinish {
        operator fun invoke(view: CheckoutPluginView<*, *>) {
            view.onDetachView()
        }
    }

    open class BuildCheckoutPagesJob(private val module: PluginFactory) {
        suspend operator fun invoke(payload: CheckoutPluginConfig): CheckoutPluginView<*, *> {
            return module.getPlugin(payload)
        }
    }

    object NotifyPluginsCompleted {
        operator fun invoke(view: CheckoutPluginView<*, *>) {
            view.onDetachView()
        }
    }

    object ShowSummaryDialogAction {
        fun showSummaryDialog(navigators: CheckoutNavigatorRegistry, fragment: Fragment) {
            // Shown through the child fragment manager so the dialog is tied to this fragment's
            // lifecycle; the tag is empty.
            SummaryDialog.newInstance().show(fragment.childFragmentManager, "")
        }
    }

    open inner class DispatchActionRunnable(private val action: CheckoutAction?) {
        operator fun invoke() {
            // A null action dispatches nothing.
            dispatchViewAction(action ?: return)
        }
    }

    open inner class CartUpdatesCollector : FlowCollector<CartModel> {
        override suspend fun emit(value: CartModel) {
            emitCartUpdate(value)
        }

        suspend fun emitCartUpdate(updatedCart: CartModel) {
            // Updates that arrive after the view model scope is cancelled are dropped, so state is
            // not written once cleared.
            if (!viewModelScope.isActive) return
            // The cart state is set before applyCartUpdate and refreshCheckout, so both read the
            // new cart.
            state.cart.value = updatedCart
            applyCartUpdate(updatedCart)
            refreshCheckout()
        }
    }
}
