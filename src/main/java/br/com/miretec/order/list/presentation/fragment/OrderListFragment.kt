/*
 * Shows a scrolling list of orders and turns the events its view model emits into screens,
 * dialogs, snackbars and clipboard copies. onCreateView binds the layout to the view model,
 * attaches the list adapter and a pagination scroller, then calls observeChanges. observeChanges
 * registers the view model as a lifecycle observer and subscribes to the login state, the one-off
 * actions and the list contents. Actions are routed by type: navigation events go to
 * handleSectionAction, dialog events to handleOrderListAction, and Pix payment events copy a code.
 * Input from the adapter, the dialogs, the countdowns and the paging scroller flows back into the
 * view model as OrderScreenEvent values.
 */
package br.com.miretec.order.list.presentation.fragment

import merchant.click.AccessPoint
import app.address.navigation.AddressNavigator
import app.analytics9.Screen
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.bag.BagOrigin
import app.bag.ListType
import dialog.simpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.lifecycle.lifeCycleAware as lifecycleAware
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.list.impl.R
import app.databinding13.OrderListFragmentBinding
import waiting.adapters.WaitingPaymentListAdapter as OrderListAdapter
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import delegate.FragmentDelegate
import app.feature.factory3.EvaluationAccessPoint
import app.feature.factory3.OrderEvaluationNavigator
import order.events.OrderScreenEvent
import handshake.navigation.HandshakeAccessPoint
import handshake.navigation.HandshakeNavigator
import app.help3.HelpRouter
import app.help2.HelpEntryPoint
import app.help5.HelpSection
import javax.inject.Inject
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.merchant.intent.MerchantListListener
import payment.navigation.FeatureNavigator
import payment.navigation.OpeningTimeNavigator
import payment.navigation.RestaurantNavigator
import service.di.OrderDetailNavigator
import service.di.OrderDetailsAccessPoint
import app.ui.util.PaginationScroller
import app.orderlist.faster.PaymentsRefreshDelay
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.di.sets.RouteDispatcher
import screen.ScreenListener
import ui.snackbar.SnackBarView
import order.status.viewmodel.OrderStatusViewModel.OrderEvent
import order.status.viewmodel.OrderStatusViewModel.OrderEvent.DialogEvent
import order.status.viewmodel.OrderStatusViewModel.OrderEvent.NavigationEvent
import app.navigation.ui.getFragmentStatusBarHeight
import app.tracking6.NavigationSource
import app.ui.UiText
import app.viewaction.ViewActionHandler
import order.pixpayment.WaitingPixPaymentOrderViewHolder
import app.ui.attrs.ClipboardUtils
import app.ui.attrs.setHeight
import app.provider.service.WaitingNavigator
import waiting.payment.navigation.WaitingPaymentNavigation
import app.webview.navigation.WebViewNavigator

/**
 * Serves as screen listener, merchant list listener, countdown listener for Pix rows and
 * view-action handler; the adapter receives this fragment both as its event dispatcher and as its
 * countdown listener.
 */
internal class OrderListFragment : BaseFragment(),
    ScreenListener,
    MerchantListListener,
    WaitingPixPaymentOrderViewHolder.CountDownListener,
    ViewActionHandler<OrderScreenEvent> {

    /**
     * The navigators and services below are lateinit and filled by injection; reading one before
     * injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var waitingNavigator: WaitingNavigator

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    @Inject
    lateinit var routeNavigator: RouteDispatcher

    /**
     * Supplies the refresh delay, in seconds, that the adapter gets once, when it is first built.
     */
    @Inject
    lateinit var paymentsOrderListDefaultRemoteConfigService: PaymentsRefreshDelay

    @Inject
    lateinit var merchantClosedNavigator: OpeningTimeNavigator

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var addressNavigator: AddressNavigator

    @Inject
    lateinit var orderDetailNavigator: OrderDetailNavigator

    @Inject
    lateinit var evaluationNavigator: OrderEvaluationNavigator

    @Inject
    lateinit var helpNavigator: HelpRouter

    @Inject
    lateinit var waitingPaymentNavigator: WaitingPaymentNavigation

    @Inject
    lateinit var restaurantNavigator: RestaurantNavigator

    @Inject
    lateinit var handshakeNavigator: HandshakeNavigator

    /**
     * Answers isLoadingSection and hasMorePages for ScreenListener, while the list's own paging
     * asks the view model through PagingCallbacks.
     */
    private val defaultFragmentDelegate = FragmentDelegate.Default

    // <editor-fold desc="ViewModels">
    private val viewModelDelegate: OrderListViewModel by lazy { getViewModel(OrderListViewModel::class.java) }
    // </editor-fold>

    // <editor-fold desc="Inputs">
    private val accessPointDelegate: AccessPoint by lazy {
        // Falls back to HOME when there are no arguments or no string under the key; valueOf
        // throws IllegalArgumentException for a name that matches no constant.
        arguments?.getString("EXTRA_ACCESS_POINT")?.let { AccessPoint.valueOf(it) } ?: AccessPoint.HOME
    }
    // </editor-fold>

    // <editor-fold desc="Views">
    private val binding by viewBinding<OrderListFragment, OrderListFragmentBinding> {
        // Inflated from layoutInflater without a parent, so the container passed to onCreateView
        // gives the root no layout params.
        OrderListFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Built lazily on first access in onCreateView. Its coroutines run in the fragment's
     * lifecycleScope, which is cancelled when the fragment is destroyed, not when its view is.
     */
    private val adapter: OrderListAdapter by lifecycleAware {
        OrderListAdapter(
            dispatcher = this,
            coroutineScope = this.lifecycleScope,
            refreshTimer = paymentsOrderListDefaultRemoteConfigService.getRefreshDelaySeconds(),
            waitingPaymentRefreshTimeListener = this
        )
    }
    // </editor-fold>

    companion object {
        /**
         * Stores the access point as a Serializable, which Kotlin enums are, under
         * EXTRA_ACCESS_POINT.
         */
        fun create(accessPoint: AccessPoint): OrderListFragment = OrderListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_ACCESS_POINT", accessPoint)
            }
        }
    }

    /**
     * TrackClick opens the cancel confirmation, Dismiss opens the retry dialog, and messages fall
     * back to default texts inside the snackbar helpers; dialog events not listed here reach the
     * else branch and are ignored.
     */
    private fun handleOrderListAction(action: DialogEvent) {
        when (action) {
            is DialogEvent.ShowMessage -> showError(action.message)
            is DialogEvent.ShowError -> showReorderError(action.message)
            is DialogEvent.TrackClick -> showCancelDialog(action.orderUuid, action.type, action.clickLocation)
            is DialogEvent.ShowMerchantClosed -> openMerchantClosed(
                action.merchantType,
                action.nextOpeningDateTimeStamp
            )
            is DialogEvent.ShowMerchantAddress -> openFeature(
                addressAndNumber = action.addressAndNumber,
                merchantType = action.merchantType,
                merchantAddress = action.merchantAddress
            )
            is DialogEvent.ShowHandshakeDialog -> openHandshake(
                orderUuid = action.orderUuid,
                driverUuid = action.driverUuid,
                code = action.code,
                sourceOfCode = action.sourceOfCode,
                isDelivery = action.isDelivery
            )
            is DialogEvent.Dismiss -> showRetryDialog()
            else -> Unit
        }
    }

    /**
     * Maps navigation events to navigators.
     */
    private fun handleSectionAction(action: NavigationEvent) {
        // Both Pix variants go through openWaitingPayment, the single-order case with a null
        // groupId; a navigation route goes to the route dispatcher tagged as coming from the
        // highlight banner; unlisted events are ignored.
        when (action) {
            is NavigationEvent.OpenOrderSupport -> openHelp(
                orderUuid = action.orderUuid
            )
            is NavigationEvent.OpenPixPayment -> openWaitingPayment(
                orderUuid = action.orderUuid,
                pixPaymentCode = action.pixPaymentCode,
                groupId = null
            )
            is NavigationEvent.OpenOrder -> openWaiting(action.orderUuid)
            is NavigationEvent.OpenPixPaymentGroup -> openWaitingPayment(
                orderUuid = action.orderUuid,
                pixPaymentCode = action.pixPaymentCode,
                groupId = action.groupId
            )
            is NavigationEvent.OpenOrderTracking -> openOrderDetail(
                orderUuid = action.orderUuid
            )
            is NavigationEvent.OpenMerchant -> openRestaurant(action.merchantUuid, action.isMarket)
            is NavigationEvent.OpenOrderEvaluate -> openEvaluation(
                orderUuid = action.orderUuid,
                canEvaluate = action.canEvaluate
            )
            is NavigationEvent.OpenWebView -> openWebView(action.url)
            is NavigationEvent.OpenNavigationRoute -> showHighlightBanner(action.route)
            else -> Unit
        }
    }

    private fun observeChanges() {
        // Registered against viewLifecycleOwner, matching the LiveData observers below, so a new
        // registration is made each time the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(viewModelDelegate)

        // Each emission of the login flag, including the current value LiveData delivers on
        // subscribing, sends two events back in this order: LoginPrompt carrying the flag, then
        // ConfirmDialog.
        viewModelDelegate.viewState.isLogged.observe(viewLifecycleOwner) { isLogged ->
            viewModelDelegate.dispatchViewAction(OrderScreenEvent.DialogEvent.LoginPrompt(isLoggedIn = isLogged))
            viewModelDelegate.dispatchViewAction(OrderScreenEvent.DialogEvent.ConfirmDialog)
        }
        // Actions of any type other than the three checked here are dropped.
        viewModelDelegate.viewState.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is NavigationEvent -> handleSectionAction(action)
                is DialogEvent -> handleOrderListAction(action)
                is OrderEvent.PixPaymentEvent -> copyPixCode(action.pixPaymentCode)
                else -> Unit
            }
        }
        // A null list is submitted as empty, so the adapter clears its rows instead of keeping the
        // previous ones.
        viewModelDelegate.viewState.merchants.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list.orEmpty())
        }
    }

    /**
     * The access point is fixed to CLICK_HOW_IT_WORKS_BUTTON whatever triggered the event; driver
     * and source may be null and are forwarded as given.
     */
    private fun openHandshake(
        orderUuid: String,
        driverUuid: String?,
        code: String,
        sourceOfCode: HandshakeSourceOfCode?,
        isDelivery: Boolean
    ) = handshakeNavigator.showHandshakeDialog(
        orderUuid = orderUuid,
        driverUuid = driverUuid,
        accessPoint = HandshakeAccessPoint.CLICK_HOW_IT_WORKS_BUTTON,
        handshakeCode = code,
        source = sourceOfCode,
        isDelivery = isDelivery
    )

    private fun openHelp(orderUuid: String) = helpNavigator.showHelpScreen(
        accessPoint = HelpEntryPoint.ORDER_LIST,
        orderUuid = orderUuid
    )

    /**
     * Marks the opened store as reached from the order history list, for its list context, its bag
     * origin and its analytics page alike.
     */
    private fun openRestaurant(merchantUuid: String, isMarket: Boolean) {
        restaurantNavigator.showRestaurantFragment(
            restaurantUuid = merchantUuid,
            origin = ListContext.OrderHistoryList,
            bagOrigin = BagOrigin(ListType.ORDER_LIST, BagOrigin.orderListTopStoresOrigin()),
            accessPoint = AnalyticsPage.ORDER_LIST,
            isMarket = isMarket
        )
    }

    private fun showHighlightBanner(route: NavigationRoute) = routeNavigator.handle(
        route = route,
        source = RouteSource.ORDER_LIST_HIGHLIGHT_BANNER
    )

    private fun openOrderDetail(orderUuid: String) = orderDetailNavigator.openOrderDetails(
        orderUuid = orderUuid,
        accessPoint = OrderDetailsAccessPoint.ORDER_LIST
    )

    private fun openWaiting(
        orderUuid: String
    ) = waitingNavigator.showWaiting(orderUuid, accessPoint = Screen.ORDER_LIST)

    /**
     * Passes the screen as its name string, whereas openWaiting passes the Screen value itself.
     */
    private fun openWaitingPayment(orderUuid: String, pixPaymentCode: String, groupId: String?) =
        waitingPaymentNavigator.showWaitingPayment(orderUuid, pixPaymentCode, Screen.ORDER_LIST.name, groupId)

    private fun openWebView(url: String) =
        webViewNavigator.showWebView(HelpSection.NONE, url = url, showAsSimpleFragment = false)

    private fun openFeature(
        addressAndNumber: String,
        merchantType: String?,
        merchantAddress: String
    ) {
        // The navigator takes its arguments in a different order from this method's parameters:
        // merchant type, merchant address, then address and number.
        featureNavigator.openOrderList(merchantType, merchantAddress, addressAndNumber, this, parentFragmentManager)
    }

    /**
     * Reached only through onRetry.
     */
    private fun openAddress() = addressNavigator.showAddressScreen(NavigationSource.ORDER_LIST)

    /**
     * Timestamp and merchant type may be null and are forwarded unchanged, together with this
     * fragment.
     */
    private fun openMerchantClosed(merchantType: String?, nextOpeningDateTimeStamp: Long?) =
        merchantClosedNavigator.showOpeningTime(nextOpeningDateTimeStamp, merchantType, this)

    private fun openEvaluation(orderUuid: String, canEvaluate: Boolean) {
        evaluationNavigator.showOrderEvaluate(orderUuid, EvaluationAccessPoint.ORDER_LIST)
    }

    /**
     * Only the positive button sends MerchantCardShown with the same order, merchant type and
     * click location to the view model; both buttons dismiss the dialog.
     */
    private fun showCancelDialog(
        orderUuid: String,
        merchantType: String?,
        clickLocation: OrderScreenEvent.NavigationEvent.OrderListTab
    ) = simpleBottomDialog {
        setTitle(getString(R.string.cancel_order_title))
        setSubtitle(getString(R.string.cancel_order_subtitle))

        positiveButton {
            setText(getString(R.string.bag_change_alert_positive_button))
            setListener {
                viewModelDelegate.dispatchViewAction(
                    OrderScreenEvent.NavigationEvent.MerchantCardShown(orderUuid, merchantType, clickLocation)
                )
                it.dismiss()
            }
        }

        negativeButton {
            setText(getString(R.string.no))
            setListener { it.dismiss() }
        }
    }.show(parentFragmentManager)

    /**
     * A null message shows the generic unavailable-orders text; requireContext throws if the
     * fragment is detached when the event arrives, and the snackbar is anchored to the activity's
     * content view.
     */
    private fun showError(message: String?) {
        SnackBarView.show(
            context = requireContext(),
            message = message ?: getString(R.string.order_list_orders_unavailable_item),
            view = activity?.findViewById(android.R.id.content),
            duration = 3000L,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    /**
     * Offers a single button, which sends CloseScreen through dispatchViewAction before dismissing
     * the dialog.
     */
    private fun showRetryDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.order_dialog_title))
            setSubtitle(getString(R.string.order_dialog_subtitle))
            setSubtitleTextColor(R.drawable.error_icon)
            positiveButton {
                setText(getString(R.string.order_list_v2_dialog_positive_button))
                setListener {
                    dispatchViewAction(OrderScreenEvent.CloseScreen)
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * The UiText is resolved against the current resources; a null error shows the generic reorder
     * server error for three seconds.
     */
    private fun showReorderError(error: UiText?) {
        SnackBarView.show(
            context = requireContext(),
            message = error?.resolve(resources) ?: getString(R.string.reorder_server_error),
            view = activity?.findViewById(android.R.id.content),
            duration = 3000L,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    /**
     * Does nothing when the fragment has no activity; inside apply, this and getString refer to
     * the activity. This snackbar is anchored to the fragment's own root and is given no explicit
     * duration.
     */
    private fun copyPixCode(pixPaymentCode: String) = activity?.apply {
        ClipboardUtils.copy(this, getString(R.string.order_list_pix_payment_generated_code_label), pixPaymentCode)
        val message = getString(R.string.order_list_pix_payment_generated_code_copied)
        SnackBarView.show(
            this,
            message,
            view = binding.root,
            type = SnackBarView.SnackBarType.SUCCESS,
            gravity = Gravity.TOP
        )
    }

    /**
     * Both answers come from the shared default delegate, not from the view model's paging state.
     */
    override fun isLoadingSection(): Boolean = defaultFragmentDelegate.isLoadingSection()

    override fun hasMorePages(): Boolean = defaultFragmentDelegate.hasMorePages()

    /**
     * A retry from the screen opens the address screen.
     */
    override fun onRetry() {
        openAddress()
    }

    override fun scrollToTop() {
        // Expands the app bar first so the header is shown again, then smooth-scrolls to position
        // 0; nothing scrolls if no layout manager is set.
        binding.appBar.setExpanded(true)
        binding.recyclerView.layoutManager?.smoothScrollToPosition(binding.recyclerView, null, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.apply {
            // Lets the layout's data-binding expressions observe LiveData from the view model for
            // as long as this view lives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = viewModelDelegate
            viewAction = OrderScreenEvent.DialogEvent.DismissDialog

            // Sizes the filler view to the status bar height so content starts below it.
            statusBarFiller.setHeight(getFragmentStatusBarHeight())

            recyclerView.adapter = adapter
            // Constructed only for its side effect on recyclerView; no reference is kept.
            PaginationScroller(
                recyclerView,
                PagingCallbacks()
            )

            // Runs after the adapter is attached, so the first list emission lands in an adapter
            // that is already on screen.
            observeChanges()
        }.root
    }

    override fun onDestroyView() {
        // Clears the recycler view's reference to the adapter before the view is torn down, since
        // the adapter is held by the fragment and not by the view.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    /**
     * When a Pix row's countdown ends, the view model receives ConfirmDialog, the same event sent
     * after each login-state emission.
     */
    override fun onCountDownFinished() {
        viewModelDelegate.dispatchViewAction(OrderScreenEvent.DialogEvent.ConfirmDialog)
    }

    override fun onDismissed() {
    }

    /**
     * Entry point for the adapter and the retry dialog; each event is passed to the view model
     * unchanged.
     */
    override fun dispatchViewAction(viewAction: OrderScreenEvent) {
        viewModelDelegate.dispatchViewAction(viewAction)
    }

    /**
     * Loading and last-page state come from the view model; when the scroller asks for the next
     * page, RetryDialog is dispatched as the request.
     */
    private inner class PagingCallbacks : PaginationScroller.PaginationCallback {
        override fun isLoading(): Boolean = viewModelDelegate.isLoading()

        override fun loadNextPage() = viewModelDelegate.dispatchViewAction(OrderScreenEvent.DialogEvent.RetryDialog)

        override fun isLastPage(): Boolean = viewModelDelegate.isLastPage()
    }
}
