/*
 * Shows order-waiting content in two recycler lists and turns user interactions into
 * OrderDetailsAction values sent to CaltaNorViewModel. Data flows from viewModel.viewState.steps
 * into the content adapter, while one-off viewState.events pass through handleAction to the
 * injected navigators or a bottom dialog. Screen start and stop dispatch Init (carrying
 * args.caltaNorHashCode) and ActionTypeTwoClicked from onStart/onStop, from the toolbar and error
 * buttons, and from the public onScreenStarted/onScreenStopped hooks. The user-own-order dialog
 * reports back through a fragment result keyed by USER_OWN_ORDER_KEY. All collaborators arrive
 * through the constructor, so whatever creates this fragment must supply them.
 */
package br.com.miretec.waiting.share.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.driver2.DriverInfoData
import app.feedprofile.view.FeedProfileRefreshListener
import app.feedprofile.view.FeedProfileView
import app.handshake2.HandshakeViewModel
import app.handshake2.OrderDetailsAction
import app.handshake2.CaltaNorViewModel
import app.handshake2.OrderDetailsAdapter as CaltaNorContentAdapter
import app.help5.HelpSectionType
import app.order.waiting.DeliveryModeCellUIModel
import app.provider.service.WaitingNavigator
import app.service.factory2.CaltaNorRouter
import app.ui.callback2.ActionCallbacks
import app.ui.callback2.BoxHelpClickListener
import app.ui.callback2.TextCallback
import app.webview.navigation.WebViewNavigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.handshake.presentation.view.HandshakeView
import br.com.miretec.lifecycle.autoCleared
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import delivery.status.ui.StatusHistoryAdapter as WaitingTimelineAdapter
import br.com.miretec.waiting.share.R
import app.checkout.databinding.CaltaNorBinding as CaltaNorFragmentBinding
import br.com.miretec.waiting.share.presentation.dialog.UserOwnOrderDialog
import share.args.CaltaNorArgs
import tracking5.TrackingMarker
import by.kirich1409.viewbindingdelegate.viewBinding
import screen.ScreenState
import callbacks.VoucherPagerListener
import driverinfo.DriverInfoNavigator
import handshake.navigation.HandshakeNavigator
import navigation.FeatureToggle
import navigation.Navigator2
import service.di.OrderDetailNavigator
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.DialogCallbacks
import dialog.simpleBottomDialog
import userorder.UserOwnOrderAction
import validation.ArgsProvider

internal class CaltaNorFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val waitingNavigator: WaitingNavigator,
    private val caltaNorNavigator: CaltaNorRouter,
    private val webViewNavigator: WebViewNavigator,
    private val driverInfoNavigator: DriverInfoNavigator,
    private val handshakeNavigator: HandshakeNavigator,
    private val orderDetailsNavigator: OrderDetailNavigator
) : Fragment(R.layout.share_waiting_fragment),
    BoxHelpClickListener,
    ActionCallbacks,
    FeatureToggle,
    ScreenState,
    DialogCallbacks,
    TextCallback,
    FeedProfileView,
    VoucherPagerListener,
    FeedProfileRefreshListener {

    private val binding by viewBinding(CaltaNorFragmentBinding::inflate)
    private val args: CaltaNorArgs by ArgsProvider.provideArgs()

    /**
     * The fragment fills four of the adapter's callback roles, and handshakeListener is the fifth.
     * handshakeListener is declared lower in the class, so this lambda must not run during
     * construction, before that property is initialized.
     */
    private val caltaNorContentAdapter by autoCleared {
        CaltaNorContentAdapter(this, this, this, this, handshakeListener)
    }

    private val eventsTimelineAdapter by autoCleared { WaitingTimelineAdapter(false) }

    /**
     * The view model is scoped to this fragment and built by the injected factory.
     */
    private val viewModel: CaltaNorViewModel by viewModels { viewModelProviderFactory }

    private val backNavigationHandler = BackNavigationHandler(navigator)
    private val navigatorCallbacks = NavigatorCallbacks(navigator)
    /**
     * BackHandlers is referenced as a single object rather than constructed, so its visibility
     * flags are shared state read by isBagVisible and hidesNavigation.
     */
    private val backHandlers = BackHandlers

    /**
     * Detaching the adapter before super stops the RecyclerView from holding the adapter, and
     * through it this fragment's callbacks, after the view is gone.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each visible period is bracketed: Init here, and ActionTypeTwoClicked in onStop.
     */
    override fun onStart() {
        super.onStart()
        dispatchScreenStarted()
    }

    override fun onStop() {
        super.onStop()
        dispatchScreenStopped()
    }

    /**
     * The view state and lifecycle owner are set before observing, so data-binding expressions
     * receive LiveData updates only while the view lifecycle is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewState(viewModel.viewState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = caltaNorContentAdapter
        binding.timelineViewModel.recyclerView.adapter = eventsTimelineAdapter

        observeViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // This runs on every view creation, so the result listener is re-registered for each new
        // view.
        registerUserOwnOrderResultListener()

        // The fragment itself is bound as both the router and colors variables of the layout.
        binding.setRouterState(this)
        binding.setColorsState(this)
        // The toolbar and error-state buttons both re-dispatch Init, so either one reloads the
        // screen the same way onStart does.
        binding.toolbarViewModel.button.setOnClickListener(::onFirstActionClick)
        binding.errorStateViewModel.button.setOnClickListener(::onSecondActionClick)
        binding.orderExpiredViewModel.actionText.setOnClickListener(::onSkipClick)
    }

    private fun observeViewModel() {
        viewModel.viewState.steps.observe(viewLifecycleOwner, ::submitContentList)
        with(viewModel.viewState) {
            events.observe(viewLifecycleOwner, Observer(::handleAction))
        }
    }

    // Reacts to the choice made in UserOwnOrderDialog
    private fun registerUserOwnOrderResultListener() {
        // The key must match EXTRA_REQUEST_KEY in showUserOwnOrderDialog. A null result or any
        // action other than GO_TO_WAITING is ignored. Otherwise the screen is stopped before
        // navigating, using the result's orderId.
        setFragmentResultListener(USER_OWN_ORDER_KEY) { _, bundle ->
            val userOwnOrderResult = UserOwnOrderDialog.getResult(bundle)
            userOwnOrderResult?.takeIf { it.action == UserOwnOrderAction.GO_TO_WAITING }?.apply {
                dispatchScreenStopped()
                caltaNorNavigator.showWaitingForOrder(orderId)
            }
        }
    }

    private fun onFirstActionClick(view: View) {
        dispatchScreenStarted()
    }

    private fun onSecondActionClick(view: View) {
        dispatchScreenStarted()
    }

    private fun onSkipClick(view: View) {
        caltaNorNavigator.dismissCaltaNor()
    }

    override fun showMessage(uiModel: DeliveryModeCellUIModel) {
        viewModel.dispatchViewAction(OrderDetailsAction.OnDeliveryModeClicked(uiModel))
    }

    private fun showBoxHelp() {
        webViewNavigator.openAuthFlow(HelpSectionType.BOX)
    }

    /**
     * The entered value is sent as an order id together with the hash code from args, not one
     * taken from an event.
     */
    override fun onTextEntered(orderId: String) {
        viewModel.dispatchViewAction(OrderDetailsAction.OrderDetailsClick(orderId, args.caltaNorHashCode))
    }

    override fun isBagVisible(): Boolean {
        return backHandlers.isToolbarVisible
    }

    /**
     * Back press does not navigate here; it only dispatches ActionTypeOneClicked and leaves the
     * decision to the view model.
     */
    override fun onBackPressed() {
        viewModel.dispatchViewAction(OrderDetailsAction.ActionTypeOneClicked)
    }

    override fun onRefresh() {
        viewModel.dispatchViewAction(OrderDetailsAction.ActionTypeFiveClicked)
    }

    override fun onEnter() {
        navigatorCallbacks.onEnter()
    }

    override fun isEnabled2(): Boolean {
        return backNavigationHandler.isEnabled2()
    }

    /**
     * Each event maps to exactly one navigation call. Idle opens the box help web flow.
     */
    private fun handleAction(
        action: HandshakeViewModel.ViewEvent
    ) {
        when (action) {
            is HandshakeViewModel.ViewEvent.ShowRouteDialog -> navigateToWaitingAddress(action.address)
            is HandshakeViewModel.ViewEvent.ShowDeliveryModeDialog -> showBottomDialog(action.uiModel)
            is HandshakeViewModel.ViewEvent.Idle -> showBoxHelp()
            is HandshakeViewModel.ViewEvent.OpenDriverInfo -> openDriverInfo(action.driverInfoData)
            is HandshakeViewModel.ViewEvent.ShowUserOwnOrderDialog -> showUserOwnOrderDialog(action.orderId)
            is HandshakeViewModel.ViewEvent.ShowHandshakeHelpDialog -> showHandshake(action)
            is HandshakeViewModel.ViewEvent.ShowOrderDetailsFragment -> openOrderDetails(action)
        }
    }

    /**
     * The dialog is shown on parentFragmentManager, and its only button dismisses it. The model's
     * dialogImage value is passed to setSubtitleTextColor.
     */
    private fun showBottomDialog(uiModel: DeliveryModeCellUIModel) {
        simpleBottomDialog {
            setCancelable(true)
            setTitle(uiModel.dialogTitle)
            setSubtitle(uiModel.dialogText)
            setSubtitleTextColor(uiModel.dialogImage)
            setCloseable(true)
            negativeButton {
                setText(getString(R.string.understand_action))
                setListener(SimpleBottomDialog::dismiss)
            }
        }.show(parentFragmentManager)
    }

    /**
     * The six event fields are forwarded positionally, so their order must match
     * showHandshakeDialog's parameters.
     */
    private fun showHandshake(action: HandshakeViewModel.ViewEvent.ShowHandshakeHelpDialog) {
        handshakeNavigator.showHandshakeDialog(
            action.orderUuid,
            action.driverUuid,
            action.accessPoint,
            action.handshakeCode,
            action.sourceOfCode,
            action.isDelivery
        )
    }

    private fun openOrderDetails(action: HandshakeViewModel.ViewEvent.ShowOrderDetailsFragment) {
        // Unlike onTextEntered, the hash code here comes from the event rather than from args.
        orderDetailsNavigator.openOrderDetails(action.orderId, action.accessPoint, caltaNorHashCode = action.caltaNorHashCode)
    }

    private fun showUserOwnOrderDialog(orderId: String) {
        // EXTRA_REQUEST_KEY tells the dialog which result key to answer on. Changing it or
        // USER_OWN_ORDER_KEY alone would stop the listener registered in
        // registerUserOwnOrderResultListener from firing.
        val bundle = bundleOf(
            "EXTRA_REQUEST_KEY" to USER_OWN_ORDER_KEY,
            "EXTRA_ORDER_ID_KEY" to orderId
        )
        navigator.showDialogWithManager(UserOwnOrderDialog::class.java, bundle, parentFragmentManager)
    }

    private fun dispatchScreenStarted() {
        viewModel.dispatchViewAction(OrderDetailsAction.Init(args.caltaNorHashCode))
    }

    private fun dispatchScreenStopped() {
        viewModel.dispatchViewAction(OrderDetailsAction.ActionTypeTwoClicked)
    }

    private fun openDriverInfo(driverInfo: DriverInfoData) {
        driverInfoNavigator.showDriverInfo(driverInfo)
    }

    private fun navigateToWaitingAddress(address: WaitingAddress) {
        waitingNavigator.showRouteDialog(address)
    }

    /**
     * This public entry performs the same dismissal as the expired-order skip text.
     */
    fun dismissCaltaNor() {
        caltaNorNavigator.dismissCaltaNor()
    }

    /**
     * onClose, onContinue and onCancel all dispatch OnDriverClicked and differ only in
     * accessPoint: SEE_MORE, DRIVER_INFO and PHOTO.
     */
    override fun onClose() {
        viewModel.dispatchViewAction(OrderDetailsAction.OnDriverClicked(accessPoint = DriverInfoData.AccessPoint2.SEE_MORE))
    }

    override fun onContinue() {
        viewModel.dispatchViewAction(OrderDetailsAction.OnDriverClicked(accessPoint = DriverInfoData.AccessPoint2.DRIVER_INFO))
    }

    override fun onExit() {
        navigatorCallbacks.onExit()
    }

    override fun onCancel() {
        viewModel.dispatchViewAction(OrderDetailsAction.OnDriverClicked(accessPoint = DriverInfoData.AccessPoint2.PHOTO))
    }

    /**
     * These public hooks let a host trigger the same start and stop actions outside the fragment's
     * own lifecycle callbacks.
     */
    fun onScreenStarted() {
        dispatchScreenStarted()
    }

    fun onScreenStopped() {
        dispatchScreenStopped()
    }

    /**
     * Navigation is hidden exactly when BackHandlers reports the bottom bar as not visible.
     */
    override fun hidesNavigation(): Boolean {
        return !backHandlers.isBottomBarVisible
    }

    /**
     * A box help click goes through the view model rather than calling showBoxHelp directly; the
     * web flow opens only when an Idle event comes back.
     */
    override fun onBoxHelpClick() {
        viewModel.dispatchViewAction(OrderDetailsAction.ActionTypeThreeClicked)
    }

    /**
     * Accept dispatches ActionTypeFourClicked, while decline is deliberately a no-op.
     */
    private val handshakeListener = object : HandshakeView.Listener {
        override fun onAcceptClick() {
            viewModel.dispatchViewAction(OrderDetailsAction.ActionTypeFourClicked)
        }

        override fun onDeclineClick() = Unit
    }

    private fun submitContentList(data: List<TrackingMarker>?) {
        // A null list is replaced with an empty one, so a null emission clears the content instead
        // of leaving stale rows.
        caltaNorContentAdapter.submitList(data ?: emptyList())
    }

    companion object {
        /**
         * This key serves both as the result listener key and as the request key passed to the
         * dialog.
         */
        private const val USER_OWN_ORDER_KEY = "SHARE_WAITING_USER_OWN_ORDER_KEY"
    }
}
