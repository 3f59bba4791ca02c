package br.com.miretec.order.details.presentation.fragment

import accessibility.focusForAccessibility
import accessibility.isAccessibilityEnabled
import app.address.navigation.AddressNavigator
import adapter.OrderDetailAdapter
import adapter.OrderDetailPaymentAdapter
import adapter.OrderDetailSummaryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.fragmentArgs
import back.BackPressedListener
import behavior.DefaultScreenBehavior
import behavior.ScreenBehavior
import box.BoxHelpListener
import br.com.miretec.lifecycle.lifecycleBound
import br.com.miretec.order.details.presentation.dialog.OrderDetailCashbackHelpDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import altevio.CheckoutNavigator
import databinding.OrderDetailFragmentBinding
import order.detail.cashback.OrderDetailAction
import app.order.action.OrderDetailEvent
import detail.OrderDetailListener
import order.payment.provider.OrderDetailViewAction
import detail.OrderDetailViewModel
import dialog.simpleBottomDialog
import driverinfo.DriverInfoNavigator
import drivercontact.DriverContactInfo
import driverinfo.DriverInfoListener
import errors.ErrorMessage
import evaluation.EvaluationNavigator
import evaluation.EvaluationOrigin
import app.common.orFalse
import help.HelpNavigator
import imageloader.loadImage
import items.OrderItemsViewModel
import br.com.miretec.address.legacy.business.AddressOrigin
import model.DialogParams
import app.orderdetail.OrderDetailArgs
import navigation.OrderNavigationListener
import navigation.OrderNavigator
import payment.navigation.FeatureNavigator
import navigators.RestaurantClosedNavigator
import payment.navigation.RestaurantNavigator
import orderdetails.R
import screen.BackPressHandler
import app.navigation.ui.setLightStatusBar
import screen.statusBarHeight
import ui.snackbar.SnackBarView
import summary.OrderSummaryState
import summary.OrderSummaryViewAction
import summary.OrderSummaryViewModel
import app.orders.factory.TipNavigator
import tipsection.TipSectionListener
import toolbar.ToolbarListener
import viewext.applyTopInset
import viewholder.OrderItemViewHolder
import app.provider.service.WaitingNavigator
import webmodel.WebViewOrigin
import webmodel.WebViewScope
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
    OrderDetailSummaryAdapter.Listener,
    OrderDetailPaymentAdapter.Listener,
    BackPressedListener,
    ToolbarListener,
    DriverInfoListener,
    TipSectionListener,
    BoxHelpListener,
    ScreenBehavior,
    OrderNavigationListener {
    private val featureDelegate = DefaultScreenBehavior
    private val backHandler = BackPressHandler(navigator)

    /**
     * Binds to the existing fragment view instead of inflating; only valid between onViewCreated
     * and onDestroyView.
     */
    private val binding: OrderDetailFragmentBinding by viewBinding { fragment: Fragment ->
        OrderDetailFragmentBinding.bind(fragment.requireView())
    }

    private val orderViewModel: OrderDetailViewModel by viewModels { viewModelProviderFactory }

    private val args: OrderDetailArgs by fragmentArgs()

    private val itemsViewModel: OrderItemsViewModel by viewModels { viewModelProviderFactory }

    private val cashbackViewModel: OrderSummaryViewModel by viewModels { viewModelProviderFactory }

    /**
     * The adapters are tied to the view lifecycle, so a new instance is built for each view and
     * the old one is not kept past onDestroyView.
     */
    private val orderItemsAdapter by lifecycleBound { OrderDetailAdapter(actionListener) }
    private val orderRemovedItemsAdapter by lifecycleBound { OrderDetailAdapter(actionListener) }
    private val summaryOrderAdapter by lifecycleBound { OrderDetailSummaryAdapter(it) }
    private val orderPaymentAdapter by lifecycleBound { OrderDetailPaymentAdapter(it) }

    /**
     * Lazy so the view models are resolved on first use, after the fragment is attached, rather
     * than at construction time, when viewModels cannot yet supply them.
     */
    private val listeners by lazy {
        listOf<OrderDetailListener>(
            itemsViewModel,
            cashbackViewModel
        )
    }

    /**
     * Shared by both item adapters, so a click on a current or a removed item sends the same
     * ItemClick action.
     */
    private val actionListener = object : OrderItemViewHolder.Listener {
        override fun onItemClick() {
            orderViewModel.dispatchViewAction(OrderDetailViewAction.ItemClick)
        }
    }

    private fun showSimpleDialog(dialogParams: DialogParams) {
        simpleBottomDialog {
            title(getString(dialogParams.title))
            message(getString(dialogParams.message))
            positiveButton {
                text(getString(dialogParams.positiveBtn))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Both arguments default to the generic cashback error text, which is what ShowDefaultError
     * uses.
     */
    private fun showResourceDialog(
        titleRes: Int = R.string.cashback_error_title,
        subtitleRes: Int = R.string.cashback_error_message
    ) {
        simpleBottomDialog {
            title(getString(titleRes))
            description(SpannableString(getString(subtitleRes)))
            positiveButton {
                text(getString(R.string.ok_alert))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun showMessageDialog(action: OrderSummaryState.Action.ShowMessage) {
        simpleBottomDialog {
            cancelable(true)
            title(action.title)
            message(action.message)
            negativeButton {
                text(getString(R.string.ok_alert))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Confirming sends ConfirmBagChange with the order id from the event before dismissing;
     * declining only dismisses, so nothing is sent.
     */
    private fun showBagConfirmationDialog(eventOrderId: String) =
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            message(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick {
                    orderViewModel.dispatchViewAction(OrderDetailViewAction.ConfirmBagChange(eventOrderId))
                    it.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.no))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)

    /**
     * Confirming dispatches ConfirmUnavailableItems; the dialog has no negative button, so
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
                    orderViewModel.dispatchViewAction(OrderDetailViewAction.ConfirmUnavailableItems)
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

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
     * A null message falls back to the generic unavailable item text. The snackbar stays for 3000
     * ms.
     */
    private fun showItemsUnavailableError(message: String?) {
        SnackBarView.show(
            requireContext(),
            message ?: getString(R.string.previous_orders_unavailable_item),
            activity?.findViewById<View>(android.R.id.content),
            3000L,
            SnackBarView.Type.ERROR,
            48
        )
    }

    /**
     * When the error is null, or resolves to no message, the generic reorder server error text is
     * shown instead.
     */
    private fun showReorderError(error: ErrorMessage?) {
        SnackBarView.show(
            requireContext(),
            error?.getMessage(resources) ?: getString(R.string.reorder_server_error),
            activity?.findViewById<View>(android.R.id.content),
            3000L,
            SnackBarView.Type.ERROR,
            48
        )
    }

    private fun observeChangesInViewModel() {
        orderViewModel.state.orderDetail.observe(viewLifecycleOwner) { order ->
            orderItemsAdapter.setGroceries(order.merchant.isGroceries)
            // Each listener is told only when the emitted order is non-null, but the line above
            // already reads order.merchant, so a null order fails there first.
            listeners.forEach {
                order?.let { order -> it.onOrderDetailLoaded(order) }
            }
        }

        orderViewModel.state.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OrderDetailAction.OpenRestaurant -> openRestaurant(action)
                is OrderDetailAction.OpenEvaluation -> openEvaluation(action)
                is OrderDetailAction.OpenTip -> openTipFlow(action)
                is OrderDetailAction.OpenHelp -> openHelpNavigation(action)
                is OrderDetailAction.OpenDriverInfo -> openDriverInfo(action)
                is OrderDetailAction.OpenWebView -> openWebView(action.url)
                is OrderDetailAction.OpenBox -> openBoxWebView()
                is OrderDetailAction.LoadDriverPhoto -> loadDriverPhoto(action)
                is OrderDetailAction.Back -> parentFragmentManager.popBackStack()
                is OrderDetailAction.OpenWaiting -> openWaiting(action)
                is OrderDetailAction.ShowInfoDialog -> showOrderErrorDialog(action.message)
                is OrderDetailAction.ShowUnavailable -> showUnavailableDialog()
            }
        }

        // The arrow is rotated 180 degrees when the fee section is expanded and back to 0 when
        // collapsed; animate() keeps the turn smooth between states.
        orderViewModel.state.topFeeState.observe(viewLifecycleOwner) { field ->
            binding.topFee.arrow.animate().rotation(if (field.isExpanded) 180f else 0f)
        }

        orderViewModel.state.bottomFeeState.observe(viewLifecycleOwner) { field ->
            binding.bottomFee.arrow.animate().rotation(if (field.isExpanded) 180f else 0f)
        }
    }

    private fun observeItemsChanges() {
        itemsViewModel.state.items.observe(viewLifecycleOwner) { items ->
            orderItemsAdapter.submitList(items)
        }
        itemsViewModel.state.removedItems.observe(viewLifecycleOwner) { items ->
            orderRemovedItemsAdapter.submitList(items)
        }
    }

    private fun observeCashbackViewModel() {
        cashbackViewModel.state.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OrderSummaryState.Action.ShowCashbackHelp -> showCashbackHelp()
                is OrderSummaryState.Action.ShowDialog -> showSimpleDialog(action.dialogParams)
                is OrderSummaryState.Action.ShowCashbackExpired -> showResourceDialog(
                    R.string.cashback_expired_title,
                    R.string.cashback_expired_message
                )
                is OrderSummaryState.Action.ShowCashbackUnavailable -> showResourceDialog(
                    R.string.cashback_unavailable_title,
                    R.string.cashback_unavailable_message
                )
                is OrderSummaryState.Action.ShowMessage -> showMessageDialog(action)
                is OrderSummaryState.Action.ShowDefaultError -> showResourceDialog()
            }
        }
        cashbackViewModel.state.summaryItems.observe(viewLifecycleOwner) { summaryItems ->
            summaryOrderAdapter.submitList(summaryItems)
        }
        cashbackViewModel.state.paymentItems.observe(viewLifecycleOwner) { paymentItems ->
            orderPaymentAdapter.submitList(paymentItems)
        }
    }

    private fun openTipFlow(action: OrderDetailAction.OpenTip) {
        // 376 is the request code matched in onActivityResult; passing this fragment as the caller
        // is what routes the tip result back here.
        tipNavigator.openTip(
            376,
            this,
            parentFragmentManager,
            action.dropOffCode,
            action.storeId,
            action.historyId,
            action.customerId,
            action.orderUUID,
            action.dropOffType,
            action.intentSource,
            action.giveATipSource,
            action.giveATipLabelSource,
            action.orderId,
            action.source
        )
    }

    private fun openEvaluation(action: OrderDetailAction.OpenEvaluation) {
        evaluationNavigator.openEvaluation(
            action.historyId,
            EvaluationOrigin.ORDER_DETAILS
        )
    }

    private fun openRestaurant(action: OrderDetailAction.OpenRestaurant) {
        restaurantNavigator.openRestaurant(
            action.tag,
            action.name,
            action.id,
            action.image,
            deeplink = action.deeplink
        )
    }

    private fun openHelpNavigation(action: OrderDetailAction.OpenHelp) {
        helpNavigator.openHelp(action.orderUuid, action.origin)
    }

    /**
     * Reads the current help description value directly rather than observing it, so the dialog
     * shows whatever value is held at the time of the click.
     */
    private fun showCashbackHelp() {
        val description = cashbackViewModel.state.cashbackHelpDescription.value
        OrderDetailCashbackHelpDialog.show(parentFragmentManager, description)
    }

    /**
     * The photo load callback reports whether access was granted. Contact info is dispatched only
     * when it was, and the settings flag can only be true when granted and accessibility is not
     * enabled; a missing context counts as not enabled, which gives true.
     */
    private fun handleDriverPermission(isGranted: Boolean, action: OrderDetailAction.LoadDriverPhoto) {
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
            OrderDetailViewAction.Driver.PhotoLoaded(shouldShowPermissionSettings)
        )
    }

    private fun openWaiting(action: OrderDetailAction.OpenWaiting) {
        waitingNavigator.open(action.orderId)
    }

    private fun openDriverInfo(action: OrderDetailAction.OpenDriverInfo) {
        driverInfoNavigator.openDriverInfo(action.orderId)
    }

    private fun loadDriverPhoto(action: OrderDetailAction.LoadDriverPhoto) {
        val placeholder = R.drawable.ic_driver_placeholder
        binding.endSection.valvaLia.driverPicture.loadImage(
            true,
            action.photoUrl,
            placeholder,
            placeholder
        ) { isGranted ->
            handleDriverPermission(isGranted, action)
        }
    }

    private fun dispatchDriverContact(action: OrderDetailAction.LoadDriverPhoto) {
        // With no photo URL no contact info is dispatched, because DriverContactInfo needs a
        // non-null photoUrl.
        val photoUrl = action.photoUrl ?: return
        val action = DriverContactInfo(
            code = action.code,
            name = action.name,
            photoUrl = photoUrl,
            driverType = action.driverType,
            route = "order_details"
        )
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.Driver.ContactLoaded(action)
        )
    }

    private fun openWebView(webViewLink: String) {
        webViewNavigator.openWebView(
            WebViewOrigin.NONE,
            url = webViewLink,
            showToolbar = true
        )
    }

    private fun openBoxWebView() {
        webViewNavigator.openScope(WebViewScope.BOX)
    }

    private fun setupViews() {
        // The status bar inset is applied before the rest of the setup so the toolbar sits below
        // the status bar.
        binding.let { binding ->
            binding.toolbar.container.applyTopInset(statusBarHeight())
            binding.toolbar.backButton.setOnClickListener {
                navigator.navigateBack()
            }
            bindActions(binding)

            binding.setViewModel(orderViewModel)
            binding.setSummaryViewModel(cashbackViewModel)
            binding.setItemsViewModel(itemsViewModel)
            // Data binding expressions that read LiveData update only while a lifecycle owner is
            // set; the view lifecycle is used so updates stop with the view.
            binding.lifecycleOwner = viewLifecycleOwner

            binding.itemsList.adapter = orderItemsAdapter
            binding.removedItemsList.adapter = orderRemovedItemsAdapter
            binding.paymentSection.summaryList.adapter = summaryOrderAdapter
            binding.paymentSection.paymentList.adapter = orderPaymentAdapter
        }
    }

    /**
     * These actions are fixed values bound once; the delivery code action is bound later from the
     * BindDeliveryCode event, because its code comes from the loaded order.
     */
    private fun bindActions(binding: OrderDetailFragmentBinding) {
        binding.setReorderAction(OrderDetailViewAction.ReorderClick)
        binding.setHelpAction(OrderDetailViewAction.HelpClick)
        binding.setEvaluateAction(OrderDetailViewAction.EvaluateClick)
        binding.setRestaurantAction(OrderDetailViewAction.RestaurantClick)
        binding.toolbar.setAction(OrderDetailViewAction.ToolbarClick)
        binding.topFee.setAction(OrderDetailViewAction.TopFeeClick)
        binding.bottomFee.setAction(OrderDetailViewAction.BottomFeeClick)
        binding.paymentSection.cashback.setListener(this)
        binding.endSection.valvaLia.setListener(this)
        binding.endSection.boxSection.setListener(this)
        binding.endSection.receiptSection.setListener(this)
    }

    private fun dispatchInitialAction() {
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.Load(args)
        )
    }

    /**
     * Events go to navigation or one-off UI such as dialogs and snackbars, separately from the
     * action stream observed in observeChangesInViewModel.
     */
    private fun observeNavigationEvents() {
        orderViewModel.state.event.observe(viewLifecycleOwner) { action ->
            handleNavigationEvent(action)
        }
    }

    private fun handleNavigationEvent(action: OrderDetailEvent) {
        when (action) {
            is OrderDetailEvent.Close -> navigator.navigateBack()
            is OrderDetailEvent.OpenCheckout -> checkoutNavigator.openCheckout()
            is OrderDetailEvent.OpenFeature -> featureNavigator.open(
                action.feature,
                action.payload,
                action.origin,
                this,
                parentFragmentManager
            )
            is OrderDetailEvent.BindDeliveryCode ->
                binding.setDeliveryCodeAction(
                    OrderDetailViewAction.DeliveryCodeClick(action.code)
                )
            is OrderDetailEvent.ShowBagChangeAlert -> showBagConfirmationDialog(action.orderId)
            is OrderDetailEvent.ShowUnavailableItemsError -> showItemsUnavailableError(action.message)
            is OrderDetailEvent.ShowReorderError -> showReorderError(action.error)
            is OrderDetailEvent.ShowRestaurantClosed -> restaurantClosedNavigator.open(
                action.bannerText,
                action.imageUrl,
                this
            )
            is OrderDetailEvent.OpenAddress -> addressNavigator.openAddress(AddressOrigin.HOME)
        }
    }

    override fun onDriverInfoClick() {
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.Driver.Click(DriverContactInfo.Source.DRIVER_INFO)
        )
    }

    override fun onDriverPhotoClick() {
        orderViewModel.dispatchViewAction(
            OrderDetailViewAction.Driver.Click(DriverContactInfo.Source.PHOTO)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 376 is the request code passed to the tip flow
        if (isAdded && resultCode == Activity.RESULT_OK && requestCode == 376) {
            orderViewModel.dispatchViewAction(OrderDetailViewAction.Tip.Sent)
        }
    }

    /**
     * Detaches the items adapter from the RecyclerView before the view is torn down, so the list
     * does not keep a reference to an adapter from a destroyed view.
     */
    override fun onDestroyView() {
        binding.itemsList.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the status bar style and accessibility focus are set again after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
        binding.toolbar.backButton.focusForAccessibility()
    }

    /**
     * Order matters: views and adapters are wired first, then every observer is registered, and
     * only then is Load dispatched, so no state produced by the initial load arrives before its
     * observer exists.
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

    /**
     * Only turning cashback on is dispatched; unchecking sends nothing.
     */
    override fun onCashbackCheckedChange(isChecked: Boolean) {
        if (isChecked) {
            cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.CashbackEnabled)
        }
    }

    override fun onSectionShown() = Unit

    override fun onCodeHelpClick() {
        orderViewModel.dispatchViewAction(OrderDetailViewAction.CodeHelpClick)
    }

    /**
     * Reads from the fragment arguments, so the answer stays the same for the life of this
     * fragment.
     */
    override fun isOpenedFromTracking(): Boolean {
        return args.fromTracking
    }

    override fun onCashbackInfoClick() {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.CashbackInfoClick)
    }

    override fun onPaymentClick() {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.PaymentClick)
    }

    override fun isFullScreen(): Boolean {
        return featureDelegate.isFullScreen()
    }

    override fun onReceiptClick() {
        orderViewModel.dispatchViewAction(OrderDetailViewAction.ReceiptClick)
    }

    override fun onBoxHelpClick() {
        orderViewModel.dispatchViewAction(OrderDetailViewAction.BoxHelpClick)
    }

    override fun onBackPressed(): Boolean {
        return backHandler.onBackPressed()
    }

    override fun onTipClick() {
        orderViewModel.dispatchViewAction(OrderDetailViewAction.Tip.Click)
    }

    override fun onInfoClick(label: String, description: String) {
        cashbackViewModel.dispatchViewAction(OrderSummaryViewAction.InfoClick(label, description))
    }
}
