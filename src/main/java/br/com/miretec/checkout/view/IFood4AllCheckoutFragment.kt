/*
 * Runs a checkout card screen whose single action button is driven by an immutable
 * ActionButtonStatus. Each view model LiveData observed in observeChangesInViewModel copies one
 * field of that status, and updateActionButtonStatus then turns the status into the button's
 * label, click handler, loading state and enabled state. Login is handled by a child
 * authentication options fragment that is created or restored in onCreateView and saved in
 * onSaveInstanceState. Item clicks, button presses and dialog answers go to the view model.
 * Results from other screens come back through onActivityResult, matched by request code.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.authentication.view.AuthenticationOptionsFragment
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.adapter.CheckoutAdapter
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.checkout.viewmodel.MinimumPriceRule
import br.com.miretec.context.view.ContextCardChild
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Prices
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.databinding.Ifood4AllCheckoutFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.order.business.totalPrice
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setOnDebounceClickListener
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class IFood4AllCheckoutFragment : BaseFragment(), ContextCardChild, CheckoutAdapter.Listener {

    /**
     * Lazy, so the lookup is deferred until first use in onCreateView, when the fragment is
     * attached and the host can supply the view model.
     */
    internal val viewModel by lazy {
        getActivityViewModel(CheckoutViewModel::class.java)
    }

    private val splashViewModel by lazy {
        getActivityViewModel(SplashViewModel::class.java)
    }

    private val cardViewModel by lazy {
        getCardViewModel(ContextActionCardViewModel::class.java)
    }

    private val addVoucherViewModel by lazy {
        getViewModel(AddVoucherViewModel::class.java)
    }

    private var wasI4AVoucherApplied: Boolean = false

    internal var localization: Localization? = null

    /**
     * Each observer replaces this with a copy that changes one field, then calls
     * updateActionButtonStatus to redraw the button from the whole status.
     */
    internal var actionButtonStatus = ActionButtonStatus()

    internal lateinit var binding: Ifood4AllCheckoutFragmentBinding

    companion object {
        /**
         * These request codes route results in onActivityResult; each must stay distinct, or one
         * screen's result would be handled as another's.
         */
        private const val REQUEST_CODE_ADD_DOCUMENT = 153
        private const val REQUEST_CODE_MONEY_CHANGE_DIALOG = 376
        private const val REQUEST_CODE_SECURE_CODE = 1222
        /**
         * Compared against a payment's pt_code to pick out one payment entry.
         */
        private const val OFFLINE_PAYMENT_CODE = "5"
        /**
         * Bundle key under which the authentication child fragment is stored in
         * onSaveInstanceState and looked up again in getFragmentFromSavedState.
         */
        private const val KEY_SAVED_STATE = "KEY_SAVED_STATE"

        fun newInstance() = IFood4AllCheckoutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Ifood4AllCheckoutFragmentBinding.inflate(inflater, container, false)

        // The toolbar is padded by the status bar height so its content does not sit under the
        // status bar while the card is shown.
        binding.toolbar.container?.addPaddingTop(statusBarHeightOverCard())

        binding.toolbar.backButton?.setOnClickListener {
            cardViewModel.onHomeBackButtonClick()
        }

        // Consumes clicks while the lock view is shown
        binding.lockView.setOnClickListener(LockViewOnClickListener())

        // Observers are registered after the binding is inflated, because every observer callback
        // writes to binding.
        observeChangesInViewModel()
        setupAuthentication(savedInstanceState)

        return binding.root
    }

    /**
     * Card-specific refresh runs only when the deck reports this card as expanded, so a collapsed
     * card does no view model work on resume. The keyboard is hidden in both cases.
     */
    override fun onResume() {
        super.onResume()
        if (deck.isCardExpanded(this)) {
            viewModel.onResume()
        }
        hideSoftInput()
    }

    override fun onExpand(wasAlreadyExpanded: Boolean) {
        // Only the first expansion refreshes, sets the light status bar and moves accessibility
        // focus; a repeat expand call with wasAlreadyExpanded true does nothing.
        if (!wasAlreadyExpanded) {
            viewModel.onExpand()
            deck.setLightStatusBarForLayer(this, true)
            binding.toolbar.backButton?.receiveFocusAccessibility()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveAuthenticationFragmentState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * This looks the fragment up by the AuthenticationOptionsFragment tag that setupAuthentication
     * commits with, so nothing is saved unless that fragment exists.
     */
    private fun saveAuthenticationFragmentState(outState: Bundle) {
        val fragment = childFragmentManager.findFragmentByTag(
            AuthenticationOptionsFragment::class.simpleName
        )
        if (fragment != null) {
            childFragmentManager.putFragment(outState, KEY_SAVED_STATE, fragment)
        }
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()
        binding.toolbar.backButton?.changeContentDescription(br.com.miretec.R.string.content_description_close)
    }

    /**
     * Uses the same tag that saveAuthenticationFragmentState searches for, so a restored fragment
     * can be saved again on the next state save.
     */
    private fun setupAuthentication(savedInstanceState: Bundle?) {
        val fragment = getFragmentFromSavedState(savedInstanceState)
        childFragmentManager.beginTransaction().replace(
            br.com.miretec.R.id.authentication_options_container,
            fragment,
            AuthenticationOptionsFragment::class.simpleName
        ).commit()
    }

    /**
     * A fresh instance is always built, but it is used only when there is no saved state or the
     * saved bundle yields no fragment.
     */
    private fun getFragmentFromSavedState(savedInstanceState: Bundle?): Fragment {
        val newLoginFragment = AuthenticationOptionsFragment.newInstance(LoginOrigin.CHECKOUT)

        val loginFragment = savedInstanceState?.let {
            childFragmentManager.getFragment(it, KEY_SAVED_STATE)
        }

        return loginFragment ?: newLoginFragment
    }

    private fun observeChangesInViewModel() {
        // A null address is ignored. Otherwise both address flags are updated together, and either
        // one being false makes the button ask for a delivery address.
        viewModel.address().observe(this, Observer {
            it?.let { address ->
                populateViewWithAddress(address)
                actionButtonStatus = actionButtonStatus.copy(isAccurateAddress = address.accurate, hasAddressId = (address.addressId != null))
                updateActionButtonStatus()
            }
        })

        viewModel.order().observe(this, OrderObserver())

        // Anything other than true, including null, is treated as logged out. In that case
        // payment, voucher and action button are hidden and the authentication content is shown.
        viewModel.isLogged().observe(this, Observer {
            if (it == true) {
                // The success message is announced only when touch exploration is on and the
                // payment content is not yet visible, which marks the switch from logged out to
                // logged in.
                if (!binding.contentPayment.root.isVisible() && context?.isAccessibilityTouchExplorationEnabled()!!) {
                    binding.contentPayment.root.announceForAccessibility(
                        resources.getString(br.com.miretec.R.string.checkout_login_success_accessibility_message)
                    )
                }

                binding.actionButtonContainer.show()

                updateContentAccount(true)
            } else {

                // The feature flag only chooses which pair of title and description strings the
                // logged-out authentication block shows.
                if (!featureFlagService.hideLoginOnOnboarding()) {
                    binding.contentAuthentication.authenticationTitle?.apply { text = getString(br.com.miretec.R.string.payment_authentication_title_new) }
                    binding.contentAuthentication.authenticationDescription?.apply { text = getString(br.com.miretec.R.string.payment_authentication_description_new) }

                } else {
                    binding.contentAuthentication.authenticationTitle?.apply { text = getString(br.com.miretec.R.string.payment_authentication_title) }
                    binding.contentAuthentication.authenticationDescription?.apply { text = getString(br.com.miretec.R.string.payment_authentication_description) }
                }

                binding.contentPayment.root.hide()
                binding.contentVoucher.root.hide()
                binding.actionButtonContainer.hide()

                updateContentAccount(false)
            }
        })

        viewModel.isMinimumPriceSatisfied().observe(this, Observer {
            it?.let { minimumPriceIsSatisfied ->
                actionButtonStatus = actionButtonStatus.copy(minimumPriceRule = minimumPriceIsSatisfied)
                updateActionButtonStatus()
            }
        })

        // Both flags come from one emission, so they always change together; a closed restaurant
        // without a scheduled order makes the button ask for a scheduling date.
        viewModel.closedRestaurantWithScheduling().observe(this, Observer {
            it?.let { closedRestaurantWithScheduling ->

                actionButtonStatus = actionButtonStatus.copy(
                    closedRestaurant = closedRestaurantWithScheduling.isClosedRestaurant(),
                    scheduledOrder = closedRestaurantWithScheduling.isScheduled()
                )

                updateActionButtonStatus()
            }
        })

        viewModel.deliveryFeeRequest().observe(this, DeliveryFeeRequestObserver(this))

        // The button is recomputed after every emission, including one with a null resource or
        // status, in which case no field changes.
        viewModel.availablePayments().observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    actionButtonStatus = actionButtonStatus.copy(
                        loadingPayments = true
                    )
                }
                Status.SUCCESS -> {
                    actionButtonStatus = actionButtonStatus.copy(
                        loadingPayments = false
                    )
                }
                Status.ERROR -> {

                    actionButtonStatus = actionButtonStatus.copy(
                        loadingPayments = true
                    )
                }
            }
            updateActionButtonStatus()
        })

        viewModel.selectedPayment().observe(this, SelectedPaymentObserver(this))

        // While a purchase is loading, the lock view is shown to swallow clicks and the deck
        // cannot collapse the card. Both ERROR and SUCCESS undo those steps; a null status leaves
        // the UI as it is.
        viewModel.purchasedOrder().observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    binding.actionButton.setLoading(true)
                    binding.lockView.show()
                    deck.setCollapsable(this, false)
                }
                Status.ERROR -> {
                    binding.actionButton.setLoading(false)
                    binding.lockView.hide()
                    deck.setCollapsable(this, true)
                }
                Status.SUCCESS -> {
                    binding.actionButton.setLoading(false)
                    binding.lockView.hide()
                    deck.setCollapsable(this, true)
                }
            }
        })

        viewModel.action().observe(this, ActionObserver(this))

        viewModel.callbackAction().observe(this, Observer {
            // Only the ExecutePurchase callback is acted on; other callback actions are ignored
            // here.
            if (it is CheckoutViewModel.CallbackAction.ExecutePurchase) {
                viewModel.onResultReviewCard()
            }
        })

        addVoucherViewModel.voucherRequest().observe(this, Observer {
            when (it?.status) {
                // A failed voucher request clears the voucher LiveData, so observers of voucher()
                // see null instead of the rejected code.
                Status.ERROR -> addVoucherViewModel.voucher().value = null
            }
        })
    }

    private fun applyIfood4AllVoucher(payments: List<OrderPaymentModel>) {

        actionButtonStatus = actionButtonStatus.copy(isApplyingIfood4AllVoucher = true)

        payments.first { it.entity.pt_code == OFFLINE_PAYMENT_CODE }
            .apply {
                options = listOf(options.first())
            }

        hideAvailablePaymentsSuccess()
    }

    /**
     * If the view model shows offline payments in a separate view, the side screen opens in
     * PAYMENT_ONLINE mode; otherwise it opens in PAYMENT_ONLINE_FIRST.
     */
    internal fun showPaymentOptions() {

        val scenario = if (viewModel.showOfflinePaymentsInDifferentView) {
            CheckoutPaymentFragment.Scenario.PAYMENT_ONLINE
        } else {
            CheckoutPaymentFragment.Scenario.PAYMENT_ONLINE_FIRST
        }

        deck.showSideFragment(
            this,
            CheckoutPaymentFragment.newInstance(
                scenario = scenario,
                accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT)
        )
    }

    /**
     * Earlier observers are removed first so that only the latest orderItemId receives the menu
     * item. Without this, each call would add another observer, and an older item id would also
     * get itemMenuReceived. Only SUCCESS emissions with non-null data are forwarded.
     */
    internal fun observeMenuItemResource(orderItemId: String) {
        viewModel.menuItemResource.removeObservers(this@IFood4AllCheckoutFragment)
        viewModel.menuItemResource.observe(this@IFood4AllCheckoutFragment, Observer {
            if (it?.status == Status.SUCCESS) {
                it.data?.let { menuItem ->
                    viewModel.itemMenuReceived(menuItem, orderItemId)
                }
            }
        })
    }

    /**
     * The branches are checked in priority order, and the first match wins. For example, the
     * default status (no address id) shows "choose delivery address" even if no payment is
     * selected. An accurate address with an id and a closed, unscheduled restaurant shows "choose
     * scheduling date".
     */
    internal fun updateActionButtonStatus() {

        binding.actionButton.apply {
            // Loading and enabled are reset first, because each branch sets only what it needs and
            // earlier calls may have left the button loading or disabled.
            setLoading(false)
            isEnabled = true

            when {
                // This branch and the delivery-fee branch set neither text nor a click listener,
                // so the button keeps those from the previous call while it shows loading.
                actionButtonStatus.isApplyingIfood4AllVoucher -> {
                    setLoading(true)
                }

                !actionButtonStatus.isAccurateAddress || !actionButtonStatus.hasAddressId -> {
                    text = getString(br.com.miretec.R.string.checkout_action_button_choose_delivery_address)

                    setOnClickListener {
                        cardViewModel.onCheckoutEditAddressClick()
                    }
                }

                actionButtonStatus.closedRestaurant && !actionButtonStatus.scheduledOrder -> {
                    text = getString(br.com.miretec.R.string.checkout_action_button_choose_scheduling_date)

                    setOnClickListener {
                        viewModel.onChooseSchedulingDateClick()
                    }
                }

                actionButtonStatus.selectedPayment == null -> {
                    text = getString(br.com.miretec.R.string.checkout_action_button_choose_payment)

                    setOnClickListener {
                        viewModel.onChoosePaymentClick()
                    }

                    // With no payment selected, the button still reads "choose payment" but shows
                    // loading while payments are loading.
                    if (actionButtonStatus.loadingPayments || actionButtonStatus.isApplyingIfood4AllVoucher) {
                        setLoading(true)
                    }
                }

                actionButtonStatus.loadingDeliveryFee -> {
                    setLoading(true)
                }

                else -> {
                    text = getString(br.com.miretec.R.string.checkout_action_button_purchase)

                    // The debounce of 500 ms keeps a double tap from starting two purchases. When
                    // the view model says change is needed, the money change dialog opens first,
                    // and the purchase continues from its result in onActivityResult.
                    setOnDebounceClickListener(delay = 500L) {
                        if (viewModel.shouldOpenMoneyChangeDialog()) {
                            openMoneyChangeDialog()
                        } else {
                            viewModel.onPurchaseButtonClick()
                        }
                    }

                    // A null minimum price rule counts as not satisfied, so the purchase button
                    // stays disabled until the rule has been emitted and is satisfied.
                    isEnabled = actionButtonStatus.minimumPriceRule?.isSatisfied() ?: false
                }
            }
        }
    }

    private fun openMoneyChangeDialog() {
        // Returns without showing anything when the fragment has no fragment manager or the order
        // has no value yet.
        val fragmentManager = this.fragmentManager ?: return
        val order = viewModel.order().value ?: return
        // This fragment is set as the target with REQUEST_CODE_MONEY_CHANGE_DIALOG, so the chosen
        // change amount arrives in onActivityResult.
        MoneyChangeDialogFragment.showForResult(
            fragmentManager = fragmentManager,
            targetFragment = this,
            requestCode = REQUEST_CODE_MONEY_CHANGE_DIALOG,
            total = order.totalPrice(),
            localization = order.restaurantEntity.localization,
            origin = MoneyChangeDialogFragment.Origin.CHECKOUT
        )
    }

    /**
     * Shows the payment container with only its spinner visible, hiding the action, the validation
     * icon, the description and the error block.
     */
    private fun showAvailablePaymentsLoading() {
        binding.containerToHideOnPaymentsError.show()
        binding.paymentsError.root.hide()
        binding.contentPayment.apply {
            this.action.hide()
            this.validationInfoIcon.hide()
            this.description.hide()
            this.loading.show()
        }
    }

    /**
     * Hides the spinner and the error block, shows the action, and makes the whole payment row
     * open payment selection.
     */
    private fun showAvailablePaymentsSuccess() {
        binding.containerToHideOnPaymentsError.show()
        binding.paymentsError.root.hide()
        binding.contentPayment.apply {
            this.action.show()
            this.root.setOnClickListener {
                viewModel.onChoosePaymentClick()
            }
            this.loading.hide()
        }
    }

    private fun hideAvailablePaymentsSuccess() {
        binding.containerToHideOnPaymentsError.hide()
        binding.paymentsError.root.hide()
    }

    /**
     * Swaps the payment container for the error block; its retry button asks the view model to
     * load available payments again.
     */
    private fun showAvailablePaymentsError() {
        binding.containerToHideOnPaymentsError.hide()
        binding.paymentsError.root.show()
        binding.paymentsError.tryAgainButton?.setOnClickListener {
            viewModel.onAvailablePaymentsTryAgainClick()
        }
    }

    private fun showEmptyBagMessage() {
        DropAlert.show(
            activity,
            deck,
            getString(br.com.miretec.R.string.checkout_order_empty_bag_message),
            0
        )
    }

    internal fun showErrorMessage(message: String) {
        DropAlert.show(
            activity,
            deck,
            message,
            0
        )
    }

    /**
     * Shows the authentication content only when logged out; the root is null-safe because it may
     * be absent from the layout binding.
     */
    private fun updateContentAccount(isLogged: Boolean) {
        if (isLogged) {
            binding.contentAuthentication.root?.hide()
        } else {
            binding.contentAuthentication.root?.show()
        }
    }

    /**
     * Home is checked before work, and any other address type gets the generic pin icon.
     */
    private fun populateViewWithAddress(addressEntity: AddressEntity) {
        binding.contentAddress.apply {

            when {
                addressEntity.isHome() -> {
                    this.addressIcon.setImageResource(br.com.miretec.R.drawable.ic_home)
                }

                addressEntity.isWork() -> {
                    this.addressIcon.setImageResource(br.com.miretec.R.drawable.ic_work)
                }

                else -> this.addressIcon.setImageResource(br.com.miretec.R.drawable.ic_pin)
            }
        }
    }

    private fun populateViewWithOrder(orderModel: OrderModel?) {
        orderModel?.let {
            binding.apply {
                // Joins item descriptions with ", ", e.g. Pizza, Soda, Cake becomes "Pizza, Soda,
                // Cake". An empty running value adds no separator, so an empty first description
                // followed by Soda gives "Soda". reduce needs at least one item and throws on an
                // empty list.
                checkoutOrderTitle.text = it.items.map { it.orderItemEntity.description }.reduce {

                    acc, s ->
                    "${if (acc.isNullOrEmpty()) {
                        ""
                    } else {
                        "$acc, "
                    }}$s"
                }
                toolbar.title.text = it.restaurantEntity.name
                // The total is formatted with the restaurant's locale, so the currency format
                // follows the restaurant and not the device.
                checkoutPaymentTotalPrice.text = Prices.format(it.totalPrice(), it.restaurantEntity.localization.locale)
            }
        }
    }

    /**
     * Holds every input the action button depends on, so updateActionButtonStatus can redraw from
     * one snapshot. isAccurateAddress defaults to true but hasAddressId to false, so until an
     * address is observed the button asks for a delivery address.
     */
    data class ActionButtonStatus(
        val minimumPriceRule: MinimumPriceRule? = null,
        val selectedPayment: SelectedPayment? = null,
        val loadingPayments: Boolean = false,
        val isAccurateAddress: Boolean = true,
        val closedRestaurant: Boolean = false,
        val scheduledOrder: Boolean = false,
        val loadingDeliveryFee: Boolean = false,
        val hasAddressId: Boolean = false,
        val isApplyingIfood4AllVoucher: Boolean = false
    )

    /**
     * The voucher count is read once from the LiveData's current value, so a later change in the
     * count does not redraw this container by itself.
     */
    private fun updateVoucherContainer(order: OrderModel) {
        val vouchersValidForCheckoutCount = viewModel.vouchersValidForCheckoutCount().value

        binding.contentVoucher.apply {
            this.root.setOnClickListener {
                viewModel.onCouponListViewClick()
            }

            when {
                // With a voucher on the order, the row switches to change mode: the generic coupon
                // title, a visible description, a "change" action and the remove control.
                order.orderEntity.voucher != null -> {
                    val voucherDescription = viewModel.vouchers().value
                        ?.firstOrNull { it.voucherCode == order.orderEntity.voucher }
                        ?.title

                    this.title.text = getString(br.com.miretec.R.string.checkout_coupon)
                    this.description.show()
                    this.action.setText(br.com.miretec.R.string.checkout_button_change)
                    this.couponIcon.hide()
                    this.removeVoucherContainer.show()
                }
                else -> {
                    this.removeVoucherContainer.hide()
                    this.root.setOnClickListener {
                        viewModel.onCouponListViewClick()
                    }

                    when {
                        // With no applied voucher, a positive count shows the plural title with
                        // the icon, e.g. a count of 3 is passed as both quantity and format
                        // argument. A null or zero count shows the generic add-coupon title.
                        vouchersValidForCheckoutCount != null && vouchersValidForCheckoutCount > 0 -> {
                            this.couponIcon.show()
                            this.title.text = binding.root.resources.getQuantityString(br.com.miretec.R.plurals.checkout_coupon_available, vouchersValidForCheckoutCount, vouchersValidForCheckoutCount)
                        }
                        else -> {
                            this.couponIcon.hide()
                            this.title.text = getString(br.com.miretec.R.string.checkout_coupon_option)
                        }
                    }
                    this.description.hide()
                    this.action.setText(br.com.miretec.R.string.checkout_button_add)
                }
            }
        }
    }

    /**
     * The positive button sends the user to payment selection and dismisses the dialog; the
     * negative button only closes it.
     */
    internal fun showMasterpassVoucherDialog() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(br.com.miretec.R.string.masterpass_voucher_alert_title))
            .setMessage(getString(br.com.miretec.R.string.masterpass_voucher_alert_message))
            .setPositiveButton(getString(br.com.miretec.R.string.masterpass_voucher_alert_positive)) {
                viewModel.onChoosePaymentClick()
                it.dismiss()
            }
            .setNegativeButton(getString(br.com.miretec.R.string.content_description_close))
            .show()
    }

    /**
     * Same layout as the voucher dialog above, but with the invalid-payment strings; accepting
     * also reopens payment selection.
     */
    internal fun showInvalidVoucherPaymentDialog() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(br.com.miretec.R.string.invalid_payment_voucher_alert_title))
            .setMessage(getString(br.com.miretec.R.string.invalid_payment_voucher_alert_message))
            .setPositiveButton(getString(br.com.miretec.R.string.invalid_payment_voucher_alert_positive)) {
                viewModel.onChoosePaymentClick()
                it.dismiss()
            }
            .setNegativeButton(getString(br.com.miretec.R.string.content_description_close))
            .show()
    }

    override fun onOrderItemClick(orderItem: OrderItemModel) {
        viewModel.onOrderItemClick(orderItem)
    }

    override fun onOrderKebabClick(orderItem: OrderItemModel) {
        viewModel.onOrderKebabClick(orderItem)
    }

    override fun onCollapse() {
        super<ContextCardChild>.onCollapse()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every child fragment receives the result first, so the authentication options fragment
        // gets results for flows it started through this fragment.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // Only RESULT_OK is handled here; cancelled or failed results from these screens are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD_DOCUMENT -> {
                    viewModel.onAddDocumentResult(AddDocumentFragment.documentFromResultData(data))
                }
                REQUEST_CODE_MONEY_CHANGE_DIALOG -> {
                    val changeFor = MoneyChangeDialogFragment.changeFromResultData(data)
                    viewModel.moneyUpdateOnCheckoutEnd(changeFor)
                }

                REQUEST_CODE_SECURE_CODE -> {
                    // A null secure code from the result data is dropped, and the view model is
                    // not called.
                    CreditCardSecureCodeDialogFragment.secureCodeFromData(data)?.let {
                        viewModel.onCreditCardSecureCodeInserted(it)
                    }
                }
            }
        }
    }
}
