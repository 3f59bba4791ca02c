/*
 * Shows one order's details and turns the user's taps on them into actions for three view models.
 * onViewCreated binds the views, subscribes to LiveData from OrderDetailViewModel,
 * OrderItemsPresenter and the summary OrderDetailViewModel, then sends the fragment arguments to
 * start loading. Each order emitted by the main view model is forwarded to the other two through
 * the shared listener interface. Those two then fill four RecyclerView adapters, one each for
 * current items, removed items, summary and payment. Clicks go back to a view model as view
 * actions, and its action and navigation events open navigators, bottom dialogs or snack bars.
 */
package br.com.miretec.order.details.presentation.fragment

import accessibility.isAccessibilityEnabled
import accessibility.requestAccessibilityFocus as focusForAccessibility
import app.address.navigation.AddressNavigator
import payment.list.HowRefundAdapter as OrderDetailAdapter
import payment.list.PaymentListAdapter as OrderDetailPaymentAdapter
import payment.list.SummaryListAdapter as OrderDetailSummaryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.ArgsProvider.Companion.fragmentArgs
import navigation.FeatureToggle as BackPressedListener
import screen.DefaultScreenOptions as DefaultScreenBehavior
import screen.ScreenOptions as ScreenBehavior
import app.ui.callback2.BoxHelpClickListener as BoxHelpListener
import br.com.miretec.lifecycle.viewLifeCycleAware as lifecycleBound
import br.com.miretec.order.details.presentation.dialog.OrderDetailCashbackHelpDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import altevio.AuthenticationFlow as CheckoutNavigator
import app.ui.binding17.ListingContentBinding as OrderDetailFragmentBinding
import app.delivery.feedback.ScreenAction as OrderDetailAction
import app.delivery.feedback.OrderEffect as OrderDetailEvent
import app.delivery.feedback.OrderEventListener as OrderDetailListener
import app.delivery.feedback.OrderEvent2 as OrderDetailViewAction
import app.delivery.feedback.OrderDetailViewModel
import dialog.simpleBottomDialog
import driverinfo.DriverInfoNavigator
import app.driver2.DriverInfoData as DriverContactInfo
import app.ui.UiText as ErrorMessage
import app.feature.factory3.OrderEvaluationNavigator as EvaluationNavigator
import app.feature.factory3.EvaluationAccessPoint as EvaluationOrigin
import app.common.orFalse
import app.help3.HelpRouter as HelpNavigator
import ui.image.loader.loadImage
import imagecallback.ImageLoadCallback
import app.order.editing.OrderItemsPresenter as OrderItemsViewModel
import navigation.Navigator2 as OrderNavigator
import payment.navigation.FeatureNavigator
import payment.navigation.OpeningTimeNavigator as RestaurantClosedNavigator
import payment.navigation.RestaurantNavigator
import app.orderdetail.OrderDetailArgs
import orderdetails.R
import app.navigation.ui.BackNavigationHandler as BackPressHandler
import app.navigation.ui.setLightStatusBar
import app.navigation.ui.getFragmentStatusBarHeight as statusBarHeight
import ui.snackbar.SnackBarView
import order.payment.provider.OrderDetailViewState.OrderDetailEvent as OrderSummaryAction
import order.payment.provider.OrderDetailViewAction as OrderSummaryViewAction
import order.payment.provider.OrderDetailViewModel as OrderSummaryViewModel
import app.orders.factory.TipNavigator
import attrs.applyTopInset
import app.orders.viewholder.HowRefundViewHolder
import app.provider.service.WaitingNavigator
import app.navigation2.Destination as WebViewOrigin
import app.webview.navigation.WebViewNavigator

/**
 * OrderDetails Screen, with purpose of show Order Details and also allow make a reorder.
 */
class OrderDetailFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: OrderNavigator,
    private val helpNavigator: HelpNavigator,
    private val featureNavigator: FeatureNavigator,
    private val checkoutNavigator: CheckoutNavigator,
    private val evaluationNavigator: EvaluationNavigator,
    private val tipNavigator: TipNavigator,
    private val driverInfoNavigator: DriverInfoNavigator,
    private val restaurantClosedNavigator: RestaurantClosedNavigator,
    private val restaurantNavigator: RestaurantNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val waitingNavigator: WaitingNavigator,
    private val addressNavigator: AddressNavigator
) : Fragment(R.layout.order_detail_fragment),
    OrderDetailSummaryAdapter.SummaryListener,
    OrderDetailPaymentAdapter.PaymentListener,
    BackPressedListener,
    BoxHelpListener,
    ScreenBehavior {
    /**
     * isFullScreen delegates to this object, so the fragment reports whatever DefaultScreenOptions
     * reports.
     */
    private val featureDelegate = DefaultScreenBehavior
    /**
     * Built from the same navigator used for navigateBack; isEnabled2 only forwards to it.
     */
    private val backHandler = BackPressHandler(navigator)

    /**
     * Binds to requireView(), so it may only be read while the fragment has a view: from
     * onViewCreated up to onDestroyView.
     */
    private val binding: OrderDetailFragmentBinding by viewBinding { fragment: Fragment ->
        OrderDetailFragmentBinding.bind(fragment.requireView())
    }

    /**
     * All three view models come from the same injected factory and are scoped to this fragment
     * through the viewModels delegate.
     */
    private val orderViewModel: OrderDetailViewModel by viewModels { viewModelProviderFactory }

    /**
     * Passed unchanged in ArgsEvent, both on the first load and again on each RefreshOrder action.
     */
    private val args: OrderDetailArgs by fragmentArgs()

    private val itemsViewModel: OrderItemsViewModel by viewModels { viewModelProviderFactory }

    private val cashbackViewModel: OrderSummaryViewModel by viewModels { viewModelProviderFactory }

    /**
     * Both item adapters get the same actionListener; the adapters are only used from setupViews
     * and the observers, so they are first needed after the view exists.
     */
    private val orderItemsAdapter by lifecycleBound { OrderDetailAdapter(actionListener) }
    private val orderRemovedItemsAdapter by lifecycleBound { OrderDetailAdapter(actionListener) }
    private val summaryOrderAdapter by lifecycleBound { OrderDetailSummaryAdapter(it) }
    private val orderPaymentAdapter by lifecycleBound { OrderDetailPaymentAdapter(it) }

    /**
     * Lazy, so the two view models are resolved only when the first order is emitted rather than
     * while the fragment is being constructed.
     */
    private val listeners by lazy {
        listOf<OrderDetailListener>(
            itemsViewModel,
            cashbackViewModel
        )
    }

    /**
     * Shared by both item adapters, so a click on a current or a removed item sends the same
     * item click action (the how-refund dialog).
     */
    private val actionListener = object : HowRefundViewHolder.HowRefundClickListener {
        // Every item click dispatches the same Reset action and carries no item data.
        override fun onClick() {
            orderViewModel.dispatchViewAction(OrderDetailViewAction.Reset)
        }
    }

    /**
     * Both arguments default to the generic cashback error text.
     */
    private fun showResourceDialog(
        titleRes: Int = R.string.cashback_error_title,
        subtitleRes: Int = R.string.cashback_error_message
    ) {
        // Title and description come from string resources; the single OK button only dismisses.
        simpleBottomDialog {
            title(getString(titleRes))
            description(SpannableString(getString(subtitleRes)))
            positiveButton {
                text(getString(R.string.ok_alert))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Label and description are taken as they are from the event; the only button is a negative
     * one labelled OK, and the dialog may also be cancelled.
     */
    private fun showMessageDialog(action: OrderSummaryAction.OpenOrderFeeDialog) {
        simpleBottomDialog {
            cancelable(true)
            title(action.label)
            message(action.description)
            negativeButton {
                text(getString(R.string.ok_alert))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Confirming sends OrderEvent (clear the bag, then reorder) with the order id from the event before dismissing;
     * declining only dismisses, so nothing is sent.
     */
    private fun showBagConfirmationDialog(eventOrderId: String) =
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            message(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick {
                    orderViewModel.dispatchViewAction(OrderDetailViewAction.OrderEvent(eventOrderId))
                    it.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.no))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)

    /**
     * Confirming dispatches Shown (the reorder into the bag); the dialog has no negative button, so
     * dismissing it any other way sends nothing.
     */
    private fun showUnavailableDialog() {
        simpleBottomDialog {
            title(getString(R.string.order_unavailable_dialog_title))
            message(getString(R.string.order_unavailable_dialog_message))
            icon(R.drawable.ic_order_unavailable)
            positiveButton {
                text(getString(R.string.order_unavailable_dialog_positive_button))
                onClick {
                    orderViewModel.dispatchViewAction(OrderDetailViewAction.Shown)
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * messageRes is a string resource id; ShowHowRefundDialog passes its description field here,
     * so that field has to be a resource id, not text.
     */
    private fun showOrderErrorDialog(messageRes: Int) {
        simpleBottomDialog {
            title(getString(R.string.order_info_dialog_title))
            message(getString(messageRes))
            icon(R.drawable.ic_order_info)
            positiveButton {
                text(getString(R.string.order_info_dialog_positive_button))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * A null message falls back to the generic unavailable-item text; the bar shows for 3000 ms
     * over the activity's content view.
     */
    private fun showItemsUnavailableError(message: String?) {
        SnackBarView.show(
            requireContext(),
            message ?: getString(R.string.previous_orders_unavailable_item),
            activity?.findViewById<View>(android.R.id.content),
            3000L,
            SnackBarView.SnackBarType.ERROR,
            48
        )
    }

    /**
     * Same snack bar as the items error, but the server text is resolved against resources first
     * and falls back to the generic reorder error when null.
     */
    private fun showReorderError(error: ErrorMessage?) {
        SnackBarView.show(
            requireContext(),
            error?.resolve(resources) ?: getString(R.string.reorder_server_error),
            activity?.findViewById<View>(android.R.id.content),
            3000L,
            SnackBarView.SnackBarType.ERROR,
            48
        )
    }

    private fun observeChangesInViewModel() {
        // Orders go to both listeners in list order, items presenter first, then the summary view
        // model.
        orderViewModel.state.orderDetail.observe(viewLifecycleOwner) { order ->
            // Each listener is told only when the emitted order is non-null.
            listeners.forEach {
                order?.let { order -> it.onOrderDetail(order) }
            }
        }

        // Each action event becomes one navigator call or dialog; RefreshOrder re-sends the
        // original arguments, so a refresh reloads the same order.
        orderViewModel.state.actionEvents.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OrderDetailAction.OpenRestaurantMenuScreen -> openRestaurant(action)
                is OrderDetailAction.OpenOrderEvaluate -> openEvaluation(action)
                is OrderDetailAction.ShowDialogTip -> openTipFlow(action)
                is OrderDetailAction.OpenHelpScreen -> openHelpNavigation(action)
                is OrderDetailAction.OpenDriverInfo -> openDriverInfo(action)
                is OrderDetailAction.OpenWebView -> openWebView(action.url)
                is OrderDetailAction.ShowRouteDialog -> openWaiting(action)
                is OrderDetailAction.PopulateDriverInfo -> loadDriverPhoto(action)
                is OrderDetailAction.ShowHowRefundDialog -> showOrderErrorDialog(action.description)
                is OrderDetailAction.RefreshOrder -> dispatchInitialAction()
                is OrderDetailAction.ResetScreen, is OrderDetailAction.DismissDialog -> Unit
            }
        }

        // The arrow is rotated 180 degrees when the list is expanded and back to 0 when
        // collapsed; animate() keeps the turn smooth between states.
        orderViewModel.state.replacementSecondary.observe(viewLifecycleOwner) { field ->
            field ?: return@observe
            binding.secondaryListBinding.imageView.animate().rotation(if (field.isExpanded) 180f else 0f)
        }

        orderViewModel.state.replacementPrimary.observe(viewLifecycleOwner) { field ->
            field ?: return@observe
            binding.primaryItemBinding.imageView.animate().rotation(if (field.isExpanded) 180f else 0f)
        }
    }

    /**
     * Current items feed secondaryList and removed items feed primaryList, as wired in setupViews.
     */
    private fun observeItemsChanges() {
        itemsViewModel.viewState.items.observe(viewLifecycleOwner) { items ->
            orderItemsAdapter.submitList(items)
        }
        itemsViewModel.viewState.removedItems.observe(viewLifecycleOwner) { items ->
            orderRemovedItemsAdapter.submitList(items)
        }
    }

    /**
     * Dialogs for the summary part come from this view model's own event stream, separate from the
     * main view model's events.
     */
    private fun observeCashbackViewModel() {
        cashbackViewModel.state.viewActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OrderSummaryAction.ShowCashbackDialog -> showCashbackHelp()
                is OrderSummaryAction.OpenOrderFeeDialog -> showMessageDialog(action)
                // The bag difference event carries only a colour theme and the balance events no
                // text, so there is no dialog to show for them here.
                is OrderSummaryAction.ShowBagDifferenceDialog,
                is OrderSummaryAction.FullBalanceState,
                is OrderSummaryAction.PartialBalanceState,
                is OrderSummaryAction.NoBalanceState -> Unit
            }
        }
        // Summary rows and payment rows go to the two recyclers inside itemBinding.
        cashbackViewModel.state.summaryItems.observe(viewLifecycleOwner) { summaryItems ->
            summaryOrderAdapter.submitList(summaryItems)
        }
        cashbackViewModel.state.paymentItems.observe(viewLifecycleOwner) { paymentItems ->
            orderPaymentAdapter.submitList(paymentItems)
        }
    }

    /**
     * 376 is passed together with this fragment; a confirmed tip comes back through
     * onActivityResult with the same code.
     */
    private fun openTipFlow(action: OrderDetailAction.ShowDialogTip) {
        tipNavigator.showTipDialogForResult(
            376,
            this,
            parentFragmentManager,
            action.orderUuid,
            action.restaurantName,
            action.restaurantUuid,
            action.accountUuid,
            action.paymentOption,
            action.customerName,
            action.tipAccessPoint,
            action.driverUuid,
            action.driverName,
            action.driverPhotoUrl,
            action.driverType
        )
    }

    /**
     * The evaluation screen always opens with the order-details access point.
     */
    private fun openEvaluation(action: OrderDetailAction.OpenOrderEvaluate) {
        evaluationNavigator.showOrderEvaluate(
            action.orderUuid,
            EvaluationOrigin.ORDER_DETAILS
        )
    }

    /**
     * Each field of the event is passed on as it is; isMarket is the only one given by name.
     */
    private fun openRestaurant(action: OrderDetailAction.OpenRestaurantMenuScreen) {
        restaurantNavigator.showRestaurantFragment(
            action.restaurantUuid,
            action.origin,
            action.bagOrigin,
            action.accessPoint,
            isMarket = action.isMarket
        )
    }

    private fun openHelpNavigation(action: OrderDetailAction.OpenHelpScreen) {
        helpNavigator.showHelpScreen(action.accessPoint, action.orderUuid, action.email)
    }

    /**
     * Reads the current cashback value at tap time, which may still be null if the summary view
     * model has not emitted one yet.
     */
    private fun showCashbackHelp() {
        val description = cashbackViewModel.state.cashbackValue.value
        OrderDetailCashbackHelpDialog.show(parentFragmentManager, description)
    }

    /**
     * Called after the driver photo loads (true) or fails (false). On success the contact data is
     * sent first, then SuccessResult. The flag is true only on a loaded photo with accessibility
     * turned off, false with accessibility on, and false after a failed load.
     */
    private fun handleDriverPermission(isGranted: Boolean, action: OrderDetailAction.PopulateDriverInfo) {
        if (isGranted) {
            dispatchDriverContact(action)
        }
        val shouldShowPermissionSettings = if (isGranted) {
            val context = context
            !context?.isAccessibilityEnabled().orFalse()
        } else {
            false
        }
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.ResultEvent.SuccessResult(shouldShowPermissionSettings)
        )
    }

    /**
     * Only the address from the event is passed to the route dialog.
     */
    private fun openWaiting(action: OrderDetailAction.ShowRouteDialog) {
        waitingNavigator.showRouteDialog(action.address)
    }

    private fun openDriverInfo(action: OrderDetailAction.OpenDriverInfo) {
        driverInfoNavigator.showDriverInfo(action.driverInfoData)
    }

    /**
     * The same placeholder is used while loading and on error, so a failed load still shows a
     * driver image.
     */
    private fun loadDriverPhoto(action: OrderDetailAction.PopulateDriverInfo) {
        val placeholder = R.drawable.ic_driver_placeholder
        binding.headerBinding.header.avatar.loadImage(action.driverPhotoUrl) {
            placeholderResId = placeholder
            errorResId = placeholder
            setSuccessListener(object : ImageLoadCallback {
                override fun onSuccess() = handleDriverPermission(true, action)
                override fun onError() = handleDriverPermission(false, action)
            })
        }
    }

    /**
     * Without a photo URL nothing is sent, although handleDriverPermission still dispatches
     * SuccessResult afterwards. The new local action shadows the parameter, and the right-hand
     * side still reads the parameter.
     */
    private fun dispatchDriverContact(action: OrderDetailAction.PopulateDriverInfo) {
        val photoUrl = action.driverPhotoUrl ?: return
        val action = DriverContactInfo(
            orderUuid = action.orderUuid,
            driverName = action.name,
            driverPhotoUrl = photoUrl,
            driverType = action.driverModal,
            triggerFrom = "order_details"
        )
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.ResultEvent.DataResult(action)
        )
    }

    /**
     * Links opened from here always ask for the extra header and report the order-details access
     * point.
     */
    private fun openWebView(webViewLink: String) {
        webViewNavigator.openLink(
            url = webViewLink,
            shouldApplyHeader = true,
            accessPoint = WebViewOrigin.ORDER_DETAILS
        )
    }

    private fun setupViews() {
        binding.let { binding ->
            applyTopInset(binding.emptyBinding.container, statusBarHeight())
            // This back button navigates directly, without going through a view model, unlike the
            // Back action bound in bindActions.
            binding.emptyBinding.imageView.setOnClickListener {
                navigator.navigateBack()
            }
            bindActions(binding)

            // The layout reads the three view models through data binding; lifecycleOwner has to
            // be set so the LiveData used in layout expressions keeps the views updated.
            binding.setHeaderState(orderViewModel)
            binding.setActionState(cashbackViewModel)
            binding.setFooterState(itemsViewModel)
            binding.lifecycleOwner = viewLifecycleOwner

            // The names are crossed over: orderItemsAdapter goes into secondaryList and the
            // removed-items adapter into primaryList, matching the expand arrows observed above.
            binding.secondaryList.adapter = orderItemsAdapter
            binding.primaryList.adapter = orderRemovedItemsAdapter
            binding.itemBinding.firstRecycler.adapter = summaryOrderAdapter
            binding.itemBinding.secondRecycler.adapter = orderPaymentAdapter
        }
    }

    /**
     * These actions are fixed values bound once; the reorder action is bound later from the
     * MerchantOrder event, because its order id comes from the loaded order.
     */
    private fun bindActions(binding: OrderDetailFragmentBinding) {
        binding.setSecondModel(OrderDetailViewAction.Open)
        binding.setThirdModel(OrderDetailViewAction.Retry)
        binding.setFourthModel(OrderDetailViewAction.Refresh)
        binding.setFifthModel(OrderDetailViewAction.Back)
        binding.emptyBinding.setAction(OrderDetailViewAction.Back)
        binding.secondaryListBinding.setPendingAction(OrderDetailViewAction.Load)
        binding.primaryItemBinding.setPendingAction(OrderDetailViewAction.Select)
        binding.itemBinding.cashbackView.root.setOnClickListener { onCashbackInfoClick() }
        binding.headerBinding.detailsView.setHelpCallback(this)
        binding.headerBinding.header.avatar.setOnClickListener { onDriverPhotoClick() }
        binding.headerBinding.header.clickTarget.setOnClickListener { onDriverInfoClick() }
        binding.headerBinding.header.actionText.setOnClickListener { onTipClick() }
    }

    /**
     * Sends the fragment arguments to the main view model, which starts loading from them.
     */
    private fun dispatchInitialAction() {
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.ArgsEvent(args)
        )
    }

    private fun observeNavigationEvents() {
        orderViewModel.state.navigationEvents.observe(viewLifecycleOwner) { action ->
            handleNavigationEvent(action)
        }
    }

    /**
     * Every navigation event is handled here. Unavailable leaves the screen, Idle opens checkout,
     * and the closed-merchant case passes the next opening timestamp. OrderReference asks about
     * replacing the bag before the reorder is sent.
     */
    private fun handleNavigationEvent(action: OrderDetailEvent) {
        when (action) {
            is OrderDetailEvent.Unavailable -> navigator.navigateBack()
            is OrderDetailEvent.Idle -> checkoutNavigator.openCheckout()
            is OrderDetailEvent.MerchantAddress -> featureNavigator.openOrderList(
                action.merchantType,
                action.merchantAddress,
                action.addressAndNumber,
                this,
                parentFragmentManager
            )
            is OrderDetailEvent.MerchantOrder ->
                binding.setFirstModel(
                    OrderDetailViewAction.OrderRemoved(action.orderUuid)
                )
            is OrderDetailEvent.OrderReference -> showBagConfirmationDialog(action.orderUuid)
            is OrderDetailEvent.Message2 -> showItemsUnavailableError(action.message)
            is OrderDetailEvent.NoticeMessage -> showReorderError(action.message)
            is OrderDetailEvent.ClosedMerchant -> restaurantClosedNavigator.showOpeningTime(
                action.nextOpeningDateTimeStamp,
                action.merchantType,
                this
            )
            is OrderDetailEvent.Hidden -> showUnavailableDialog()
        }
    }

    /**
     * The driver name area and the driver photo send the same result type; only the access point
     * tells the view model which one was tapped.
     */
    private fun onDriverInfoClick() {
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.ResultEvent.AccessPointResult(DriverContactInfo.AccessPoint2.DRIVER_INFO)
        )
    }

    private fun onDriverPhotoClick() {
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.ResultEvent.AccessPointResult(DriverContactInfo.AccessPoint2.PHOTO)
        )
    }

    /**
     * The isAdded check keeps a late result from dispatching after the fragment has left its
     * activity; cancelled tips and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 376 is the request code passed to the tip flow
        if (isAdded && resultCode == Activity.RESULT_OK && requestCode == 376) {
            orderViewModel.dispatchViewAction(OrderDetailViewAction.ScreenEvent.Exit)
        }
    }

    /**
     * Detaches the current-items adapter while the view still exists; the other three recyclers
     * keep their adapters.
     */
    override fun onDestroyView() {
        binding.secondaryList.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so returning from another screen restores the light status bar and
     * moves accessibility focus back to the empty-state image.
     */
    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
        binding.emptyBinding.imageView.focusForAccessibility()
    }

    /**
     * Views and adapters are bound first, then all observers, and the initial action last, so
     * every observer is already registered when loading starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeItemsChanges()
        observeChangesInViewModel()
        observeCashbackViewModel()
        observeNavigationEvents()
        dispatchInitialAction()
    }

    private fun onCashbackInfoClick() {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.CashbackInfoClick)
    }

    /**
     * Summary and payment taps send the same BagDifferenceClick, so the view model cannot tell
     * which list was tapped.
     */
    override fun onSummaryClick() {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.BagDifferenceClick)
    }

    /**
     * The tooltip link's URL and title are passed on unchanged.
     */
    override fun onSummaryLinkClick(linkUrl: String, linkTitle: String) {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.OnOrderFeeTooltipClick(linkUrl, linkTitle))
    }

    override fun onPaymentClick() {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.BagDifferenceClick)
    }

    override fun isFullScreen(): Boolean {
        return featureDelegate.isFullScreen()
    }

    /**
     * The help box only dispatches Clear; any navigation comes later from an action event.
     */
    override fun onBoxHelpClick() {
        orderViewModel.dispatchViewAction(OrderDetailViewAction.Clear)
    }

    /**
     * Back-press handling is enabled or disabled by BackNavigationHandler alone.
     */
    override fun isEnabled2(): Boolean {
        return backHandler.isEnabled2()
    }

    /**
     * Dispatching Enter does not open the tip flow itself; that happens only when the view model
     * answers with ShowDialogTip.
     */
    private fun onTipClick() {
        orderViewModel.dispatchViewAction(OrderDetailViewAction.ScreenEvent.Enter)
    }
}
