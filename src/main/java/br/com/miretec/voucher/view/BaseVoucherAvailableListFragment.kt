/*
 * Shows a list of vouchers and connects three things: a view model that subclasses supply, a list
 * adapter, and the app's navigators. The view model's action stream drives the screen. A
 * ConfigureList action builds the adapter, and other actions open a restaurant or route, update a
 * badge, show an error, or close the screen through setActivityResult. Voucher lists from the view
 * state go to whichever adapter exists at that moment. The adapter's listener callbacks come back
 * here and either open a bottom dialog or go to dispatchViewAction as WellaRiaAction values.
 */
package br.com.miretec.voucher.view

import app.menu.AnalyticsPage
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import badge.model.Badge
import banner.model.BannerCardDataModel
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import app.databinding8.ListScreenBinding as VoucherAvailableListFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import cardevents.CardEventListener
import app.payment.base.ParcelableModel
import app.faster.AlviViaValues
import dates.formatTodayTime as formatHourAndMinutes
import app.bag.AppDestination
import app.paymentdiscount.DiscountRestrictionType
import app.navigation6.DiscoveryPageNavigator
import payment.navigation.FeatureNavigator
import payment.navigation.RestaurantNavigator
import dralelor.StringRes
import app.screen2.RestaurantVoucherModel
import app.screen2.VoucherKind
import app.navigation7.RouteSource
import app.di.sets.RouteDispatcher
import app.ui.util.ToastView
import app.profile.di3.VoucherEventsRouter
import app.voucher.list.VoucherActionListener
import app.voucher.list.WellaRiaAdapter
import voucher3.RestaurantVoucherPluginResult
import voucher3.VoucherPluginResult
import voucher.ui.VoucherItemUiModel
import app.dashboard.factory.BaseVoucherListViewModel
import app.dashboard.factory.WellaRiaAction
import app.dashboard.factory.VouchersViewModel
import java.util.Date
import javax.inject.Inject

/**
 * The fragment passes itself to each WellaRiaAdapter as both listener and bannerCardListener, so
 * all the override methods below are the adapter's callbacks.
 */
abstract class BaseVoucherAvailableListFragment : BaseFragment(), VoucherActionListener, CardEventListener {

    /**
     * Subclasses supply this. The fragment reads viewState.actions, viewState.vouchers,
     * addedVoucherCode, accessPoint and voucherOrigin, and sends every user action back through
     * dispatchViewAction.
     */
    abstract val viewModel: BaseVoucherListViewModel

    @Inject
    lateinit var voucherNavigator: FeatureNavigator

    @Inject
    lateinit var analyticsTracker: AlviViaValues

    /**
     * Handed unchanged to each adapter that setupAdapter builds.
     */
    @Inject
    lateinit var voucherEventsRouter: VoucherEventsRouter

    @Inject
    lateinit var discoveryPageNavigator: DiscoveryPageNavigator

    /**
     * Used only for NavigateToRoute actions, always tagged with RouteSource.VOUCHER_WALLET_BANNER.
     */
    @Inject
    lateinit var routeNavigator: RouteDispatcher

    @Inject
    lateinit var restaurantNavigator: RestaurantNavigator

    /**
     * The delegate inflates the layout without a parent on first access, so onCreateView ignores
     * the inflater and container it receives.
     */
    private val binding by viewBinding { VoucherAvailableListFragmentBinding.inflate(layoutInflater) }

    /**
     * Stays null until the first ConfigureList action arrives. Until then, every listAdapter?.
     * call (submitList, clearAppliedVoucher, clearDisplayedVoucher) does nothing.
     */
    private var listAdapter: WellaRiaAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding setup runs before the observers are attached, so the click listeners and binding
        // variables are in place before any action or voucher list is handled.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.apply {
            // Lets the data-bound layout observe the view model only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            presenterModel = WellaRiaAction.CloseAction
            setupClickListeners()
            // Inside apply, a bare viewModel names the binding's variable, so the qualifier is
            // needed to read the fragment's own property.
            viewModel = this@BaseVoucherAvailableListFragment.viewModel
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again in the next onViewCreated.
        viewModel.viewState.actions.observe(viewLifecycleOwner, ::dispatchAction)
        viewModel.viewState.vouchers.observe(viewLifecycleOwner) { vouchers ->
            submitVoucherItems(vouchers)
        }
    }

    private fun dispatchAction(action: VouchersViewModel.Action2) {
        // Maps each action subclass to one handler. Any Action2 type not listed here falls to else
        // and is ignored.
        when (action) {
            is VouchersViewModel.Action2.OnVoucherAdded -> handleCheckoutResult(action.voucher)
            is VouchersViewModel.Action2.OpenDiscoveryRestaurantList -> { handleMerchantAction(action) }
            is VouchersViewModel.Action2.OnShowVoucherRestaurantClick -> finishWithSuccess(action)
            is VouchersViewModel.Action2.OnAddVoucherError -> handleShowError(action)
            is VouchersViewModel.Action2.OpenVoucherRestaurantCard -> openRestaurant(action)
            is VouchersViewModel.Action2.ConfigureList -> onAdapterAction(action)
            is VouchersViewModel.Action2.OnUpdateNavBarBadge -> openMerchant(action)
            is VouchersViewModel.Action2.NavigateToRoute -> openGalriZa(action)
            is VouchersViewModel.Action2.Empty -> finishWithEmptyResult()
            else -> {}
        }
    }

    private fun onAdapterAction(action: VouchersViewModel.Action2.ConfigureList) {
        binding.setupAdapterFromAction(action)
    }

    private fun submitVoucherItems(list: List<VoucherItemUiModel>) {
        // Items that arrive before the first RestaurantCard action wait in the view state: the
        // adapter takes them when it is built.
        listAdapter?.submitList(list)
    }

    private fun VoucherAvailableListFragmentBinding.setupAdapter(
        model: RestaurantVoucherModel,
        hasMerchantTags: Boolean
    ) {
        // The adapter is rebuilt on every RestaurantCard action, and the new instance replaces
        // listAdapter and takes the vouchers already loaded.
        setListModel(
            this@BaseVoucherAvailableListFragment.viewModel.let { vm ->
                WellaRiaAdapter(
                    listener = this@BaseVoucherAvailableListFragment,
                    appliedVoucherCode = vm.addedVoucherCode,
                    accessPoint = vm.accessPoint,
                    restaurantModel = model,
                    deepLinkVoucherCode = vm.voucherOrigin,
                    hasBlockedItemTags = hasMerchantTags,
                    voucherEventsRouter = voucherEventsRouter,
                    bannerCardListener = this@BaseVoucherAvailableListFragment,
                )
            }.also {
                // listAdapter is assigned before the current vouchers are submitted, so
                // submitVoucherItems reaches the new adapter and not the old one. If vouchers has
                // no value yet, the list stays empty until the next emission.
                listAdapter = it
                viewModel.viewState.vouchers.value?.let(::submitVoucherItems)
            }
        )
    }

    private fun VoucherAvailableListFragmentBinding.setupAdapterFromAction(action: VouchersViewModel.Action2.ConfigureList) {
        // Builds the restaurant model from the action's UUID and tags. hasBlockedItemTags is
        // passed separately to the adapter.
        setupAdapter(RestaurantVoucherModel(action.restaurantUuid, action.restaurantTags), action.hasBlockedItemTags)
    }

    private fun VoucherAvailableListFragmentBinding.setupClickListeners() {
        // The error-state button and the connection-error-state button both end in
        // onViewMoreClicked, which dispatches BackAction.
        toolbarInclude.errorState.button.setOnClickListener { onFirstButtonClick(it) }
        toolbarInclude.connectionErrorState.button.setOnClickListener { onSecondButtonClick(it) }
    }

    private fun onFirstButtonClick(it: View) {
        onViewMoreClicked()
    }

    private fun onSecondButtonClick(it: View) {
        onViewMoreClicked()
    }

    private fun onViewMoreClicked() {
        viewModel.dispatchViewAction(WellaRiaAction.BackAction)
    }

    private fun handleCheckoutResult(result: VoucherPluginResult?) {
        // The result may be null. In that case finishWithResult only clears the displayed voucher
        // and leaves the screen open.
        finishWithResult(result)
    }

    private fun openRestaurant(action: VouchersViewModel.Action2.OpenVoucherRestaurantCard) {
        restaurantNavigator.showRestaurantFragment(
            action.restaurantUuid,
            action.origin,
            action.bagOrigin,
            action.accessPoint
        )
    }

    private fun openGalriZa(action: VouchersViewModel.Action2.NavigateToRoute) {
        routeNavigator.handle(action.navigationRoute, RouteSource.VOUCHER_WALLET_BANNER)
    }

    private fun openMerchant(badge: VouchersViewModel.Action2.OnUpdateNavBarBadge) {
        // Passing false shows the profile tab's badge as a dot, without the count.
        navigator.showMessage(Badge(badge.badgeCounter, AppDestination.PROFILE), false)
    }

    private fun finishWithSuccess(action: VouchersViewModel.Action2.OnShowVoucherRestaurantClick) {
        // Closes the screen with the restaurant id and access point carried by the action.
        setActivityResult(RestaurantVoucherPluginResult(action.restaurantId, action.accessPoint))
    }

    private fun handleShowError(error: VouchersViewModel.Action2.OnAddVoucherError) {
        // A null or empty message falls back to the voucher_invalid text. For example, a message
        // of "" shows that default string.
        val message = error.message?.takeIf { it.isNotEmpty() }
            ?: getString(StringRes.voucher_invalid)
        showToast(message)
        // After the toast, the adapter drops its applied voucher so the failed code no longer
        // shows as applied.
        listAdapter?.clearAppliedVoucher()
    }

    private fun showToast(message: String) {
        ToastView.show(activity, message, android.widget.Toast.LENGTH_LONG)
    }

    private fun finishWithEmptyResult() {
        // Closes the screen with an empty VoucherPluginResult for the Empty action.
        setActivityResult(VoucherPluginResult())
    }

    private fun finishWithResult(result: ParcelableModel?) {
        // The displayed voucher is cleared even when result is null. Only a non-null result closes
        // the screen.
        listAdapter?.clearDisplayedVoucher()

        if (result != null) {
            setActivityResult(result)
        }
    }

    // Closes this screen and hands the result to the fragment that asked for it.
    fun setActivityResult(result: ParcelableModel) {
        // Both the target fragment and the request code must be present. If either is null,
        // nothing happens and this screen stays open.
        val fragment = targetFragment3
        val code = requestCode
        if (fragment != null && code != null) {
            // The current fragment is popped first, and then the target receives the result.
            popCurrentFragment()
            // For example, a request code of 7 becomes onActivityResult(7, RESULT_OK, intent),
            // with the result stored under the extra key CHECKOUT_ACTION_RESULT.
            fragment.onActivityResult(
                code.toInt(),
                Activity.RESULT_OK,
                Intent().putExtra("CHECKOUT_ACTION_RESULT", result)
            )
        }
    }

    /**
     * Returns the builder instead of showing it, so callers can add buttons and call show
     * themselves.
     */
    private fun createPaymentMethodDialog() =
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_invalid_payment_dialog_title))
            .setMessage(getString(StringRes.voucher_invalid_payment_dialog_description))
            .setPrimaryButton(getString(StringRes.ok_alert)) { it.dismiss() }

    /**
     * Shared by onVoucherDeleted and onVoucherDetailsClick. Each adds its own secondary button on
     * top of this dismiss-only primary button.
     */
    private fun createRestaurantListDialog() =
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_restaurant_list_dialog_title))
            .setMessage(getString(StringRes.voucher_restaurant_list_dialog_description))
            .setPrimaryButton(getString(StringRes.voucher_restaurant_list_dialog_continue_button)) {
                it.dismiss()
            }

    /**
     * Each info dialog below shows a fixed title and message with one dismiss button, and it does
     * not notify the view model.
     */
    override fun onTermsClick() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_delivery_fee_dialog_title))
            .setMessage(getString(StringRes.voucher_delivery_fee_dialog_description))
            .setPrimaryButton(getString(StringRes.ok_alert)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onBannerClick() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_item_tag_dialog_title))
            .setMessage(getString(StringRes.voucher_item_tag_dialog_description))
            .setPrimaryButton(getString(StringRes.voucher_multiple_dialog_button)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onVoucherDeleted(voucherCode: String) {
        // The dialog closes first, and then the code is dispatched as a VoucherAccessAction of
        // kind DIALOG.
        createRestaurantListDialog()
            .setSecondaryButton(getString(StringRes.voucher_restaurant_list_dialog_see_button)) {
                it.dismiss()
                viewModel.dispatchViewAction(WellaRiaAction.VoucherAccessAction(voucherCode, VoucherKind.DIALOG))
            }.show(parentFragmentManager)
    }

    override fun onVoucherDetailsClick(voucherCode: String) {
        createRestaurantListDialog()
            .setSecondaryButton(getString(StringRes.voucher_restaurant_dialog_see_button)) {
                it.dismiss()
                // This secondary button calls showVoucherMessage directly with the
                // VOUCHER_DIALOG_ERROR analytics page, not dispatchViewAction.
                viewModel.showVoucherMessage(voucherCode, AnalyticsPage.VOUCHER_DIALOG_ERROR)
            }.show(parentFragmentManager)
    }

    override fun onEmptyVoucherClick() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_order_delivery_method_dialog_title))
            .setMessage(getString(StringRes.voucher_order_delivery_method_dialog_description))
            .setPrimaryButton(getString(StringRes.voucher_multiple_dialog_button)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onItemSelected(banner: BannerCardDataModel) {
        // Banner callbacks map to three actions: selected becomes BannerClickAction, updated
        // becomes BannerViewedAction, and removed becomes BannerAction.
        viewModel.dispatchViewAction(WellaRiaAction.BannerClickAction(banner))
    }

    override fun onItemPositionChanged(newPosition: Int) {
        // newPosition is the format argument for both the title and the message strings.
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_price_dialog_title, newPosition))
            .setMessage(getString(StringRes.voucher_price_dialog_description, newPosition))
            .setPrimaryButton(getString(StringRes.ok_alert)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onDateRangeSelected(startDate: Date?, endDate: Date?) {
        // Both dates are formatted as hour and minute through the formatTodayTime extension and
        // filled into the description in start-then-end order.
        val message = getString(
            StringRes.voucher_order_time_dialog_description,
            startDate.formatHourAndMinutes(),
            endDate.formatHourAndMinutes()
        )

        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_order_time_dialog_title))
            .setMessage(message)
            .setPullIconVisible(true)
            .setPrimaryButton(getString(StringRes.ok_alert)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onDateRangeCleared(startDate: Date?, endDate: Date?) {
        val message = getString(
            StringRes.voucher_scheduled_order_dialog_description,
            startDate.formatHourAndMinutes(),
            endDate.formatHourAndMinutes()
        )

        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_scheduled_order_dialog_title))
            .setMessage(message)
            .setPullIconVisible(true)
            .setPrimaryButton(getString(StringRes.ok_alert)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onItemUpdated(banner: BannerCardDataModel) {
        viewModel.dispatchViewAction(WellaRiaAction.BannerViewedAction(banner))
    }

    override fun onItemRemoved(banner: BannerCardDataModel) {
        viewModel.dispatchViewAction(WellaRiaAction.BannerAction(banner))
    }

    override fun onWellaRiaClosed() {
        // Shows the payment-method dialog from createPaymentMethodDialog.
        createPaymentMethodDialog().show(parentFragmentManager)
    }

    override fun onAddVoucherClick() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_delivery_method_dialog_title))
            .setMessage(getString(StringRes.voucher_delivery_method_dialog_description))
            .setPrimaryButton(getString(StringRes.voucher_multiple_dialog_button)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onVoucherShared(voucherCode: String) {
        // The shared voucher code is forwarded as a VoucherSelectedAction.
        viewModel.dispatchViewAction(WellaRiaAction.VoucherSelectedAction(voucherCode))
    }

    override fun onApplyClick(voucherCode: String?, orderId: String?) {
        // Both values may be null and are forwarded unchanged in a MerchantAction.
        viewModel.dispatchViewAction(WellaRiaAction.MerchantAction(voucherCode, orderId))
    }

    override fun onLoginRequired() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(StringRes.voucher_item_name_dialog_title))
            .setMessage(getString(StringRes.voucher_item_name_description))
            .setPrimaryButton(getString(StringRes.voucher_multiple_dialog_button)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onRetryClick() {
        // Dispatches the same CloseAction that setupViews assigns as the binding's presenterModel.
        viewModel.dispatchViewAction(WellaRiaAction.CloseAction)
    }

    /**
     * Subclasses decide what the OpenDiscoveryRestaurantList action does. This class only routes
     * the action here.
     */
    abstract fun handleMerchantAction(action: VouchersViewModel.Action2.OpenDiscoveryRestaurantList)

    override fun onVoucherRuleClick(voucherCode: String, position: Int) {
        viewModel.dispatchViewAction(WellaRiaAction.VoucherPositionAction(voucherCode, position))
    }

    override fun onVoucherApplyResult(
        voucherCode: String,
        success: Boolean,
        position: Int?,
        merchantId: String?,
        ruleViolation: DiscountRestrictionType?
    ) {
        // All five values pass to the view model unchanged, including a null position, merchantId
        // or ruleViolation.
        viewModel.dispatchViewAction(
            WellaRiaAction.VoucherResultAction(
                voucherCode, success, position, merchantId, ruleViolation
            )
        )
    }

    override fun onVoucherCodeSubmitted(appliedVoucherCode: String) {
        viewModel.dispatchViewAction(WellaRiaAction.VoucherAppliedAction(appliedVoucherCode))
    }
}
