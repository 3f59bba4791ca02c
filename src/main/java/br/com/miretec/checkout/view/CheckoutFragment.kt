/*
 * Drives the checkout card. It shows the delivery address, the order items, the price breakdown,
 * the voucher row, the payment rows and one action button, all from LiveData on CheckoutViewModel.
 * onCreateView inflates the binding, wires the static clicks, registers every observer and
 * attaches the authentication child fragment. Observers either redraw a section or fold a value
 * into the immutable ActionButtonStatus snapshot, which updateActionButtonStatus then turns into
 * the button's text, listener, loading and enabled state. Results from dialogs and other screens
 * come back through onActivityResult. That method first forwards each result to the child
 * fragments, then routes it by request code to the view model.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.authentication.view.AuthenticationOptionsFragment
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.adapter.CheckoutAdapter
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.checkout.viewmodel.ClosedRestaurantWithScheduling
import br.com.miretec.checkout.viewmodel.MinimumPriceRule
import br.com.miretec.context.view.ContextCardChild
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.Prices
import br.com.miretec.core.model.makeScheduledOrderText
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddress
import br.com.miretec.database.entity.address.printComplementAndDistrict
import br.com.miretec.database.entity.order.isOnline
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.databinding.CheckoutFragmentBinding
import br.com.miretec.databinding.PaymentContentRowBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.order.business.totalItemsPrice
import br.com.miretec.order.business.totalPrice
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.boldSpan
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.isColombia
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setOnDebounceClickListener
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import com.appboy.Appboy
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as a deck card child, which gives it the onExpand, onCollapse and onConfigureAccessibility
 * callbacks. It is also the CheckoutAdapter listener, and it passes item and kebab taps straight
 * to the view model.
 */
@Suppress("TooManyFunctions", "LargeClass")
class CheckoutFragment : BaseFragment(), ContextCardChild, CheckoutAdapter.Listener {
    /**
     * Resolved lazily on first use, which happens in onCreateView. It is internal, so code outside
     * this class in the same module can reach the same instance.
     */
    internal val viewModel by lazy {
        getActivityViewModel(CheckoutViewModel::class.java)
    }
    /**
     * Receives the card-level navigation events: back, edit address and checkout flow finished.
     */
    private val cardViewModel by lazy {
        getCardViewModel(ContextActionCardViewModel::class.java)
    }
    /**
     * Holds the voucher add and remove state. Its voucher value is replayed in onCreateView, and
     * its request errors are observed from onExpand.
     */
    private val addVoucherViewModel by lazy {
        getViewModel(AddVoucherViewModel::class.java)
    }
    private var localization: Localization? = null
    /**
     * Assigned in onCreateView before any observer is registered. Any method that reads it before
     * that point throws, because it is lateinit.
     */
    private lateinit var binding: CheckoutFragmentBinding
    /**
     * The defaults have isAccurateAddress true and hasAddressId false. So until the first address
     * arrives, updateActionButtonStatus takes the "choose delivery address" branch.
     */
    private var actionButtonStatus = ActionButtonStatus()

    /**
     * Builds the view in a fixed order. Padding and clicks come first, then the binding is
     * assigned, then the feed subscription, then the country tweak, and finally the observers and
     * the authentication child that depend on the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = CheckoutFragmentBinding
            .inflate(inflater, container, false).also { binding ->
                binding.contentAddress?.rootContainer?.addPaddingTop(statusBarHeightOverCard())
                // The address header and the toolbar both get the same statusBarHeightOverCard()
                // top offset, so they line up when either is visible.
                binding.toolbar?.container?.addPaddingTop(statusBarHeightOverCard())
                // If a voucher value is already held, it is fed back through onVoucherAdded each
                // time the view is recreated. With no value, nothing happens.
                addVoucherViewModel.voucher().value?.let { addVoucherViewModel.onVoucherAdded(it) }

                binding.toolbar?.backButton?.setOnClickListener {
                    cardViewModel.onHomeBackButtonClick()
                }
                binding.contentAddress?.editAction?.setOnClickListener {
                    cardViewModel.onCheckoutEditAddressClick()
                }

                // Consumes touches so the views below the lock stay unreachable
                binding.lockView.setOnClickListener { }
                // Must come before observeChangesInViewModel. LiveData can deliver a held value as
                // soon as the lifecycle allows, and every callback reads this lateinit field.
                this.binding = binding
                viewModel.subscribeToFeedUpdates(Appboy.getInstance(context))

                // For the "MX" build the document row is hidden here. showAvailablePaymentsSuccess
                // repeats the same check, so the row stays hidden after payments load.
                if (getString(R.string.app_country) == "MX") {
                    binding.contentPayment.documentView?.root?.hide()
                }

                observeChangesInViewModel()
                // Passing savedInstanceState lets a recreated fragment reattach its saved
                // authentication child instead of creating a new one.
                setupAuthentication(savedInstanceState)
            }.root

    /**
     * The view model only hears about resume while the deck reports this card as expanded. A
     * collapsed card resumes silently.
     */
    override fun onResume() {
        super.onResume()

        if (deck.isCardExpanded(this)) {
            viewModel.onResume()
        }
    }

    /**
     * Runs the setup only on a fresh expansion. Repeated expand callbacks for an already open card
     * do nothing.
     */
    override fun onExpand(wasAlreadyExpanded: Boolean) {
        if (!wasAlreadyExpanded) {
            viewModel.onExpand()
            binding.toolbar?.backButton?.receiveFocusAccessibility()
            // Registered on each fresh expansion. Any earlier observer of this owner is removed
            // first, so the same owner never gets a second error observer.
            addVoucherViewModel.voucherRequest().removeObservers(this)
            // Only ERROR is acted on, with an invalid-voucher alert. LOADING, SUCCESS and null
            // pass without effect.
            addVoucherViewModel.voucherRequest().observe(this, Observer {
                when (it?.status) {
                    Status.ERROR -> {
                        DropAlert.show(activity, deck, getString(R.string.add_voucher_invalid), 0)
                    }
                }
            })
        }
    }

    /**
     * The base class is notified first, then the view model.
     */
    override fun onCollapse() {
        super.onCollapse()
        viewModel.onCollapse()
    }

    /**
     * Stores the authentication child before delegating to super, so the reference is in the
     * bundle that getFragmentFromSavedState reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveAuthenticationFragmentState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * If no child is found under that tag, nothing is stored. The next setupAuthentication then
     * falls back to a fresh instance.
     */
    private fun saveAuthenticationFragmentState(outState: Bundle) {
        childFragmentManager?.apply {
            // The lookup uses the AuthenticationOptionsFragment tag that setupAuthentication adds
            // its child under.
            findFragmentByTag(AuthenticationOptionsFragment::class.simpleName)?.let { fragment ->
                putFragment(outState, KEY_SAVED_STATE, fragment)
            }
        }
    }

    /**
     * The toolbar back button gets the close description, which matches what it does: it leaves
     * the card through onHomeBackButtonClick.
     */
    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()

        binding.toolbar?.backButton?.run {
            changeContentDescription(R.string.content_description_close)
        }
    }

    /**
     * Uses replace rather than add, so a recreated fragment never stacks two authentication
     * children in the container. commit is asynchronous, so the child is not in place yet when
     * this returns.
     */
    private fun setupAuthentication(savedInstanceState: Bundle?) {
        val authenticationFragment = getFragmentFromSavedState(savedInstanceState)
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.authentication_options_container,
                authenticationFragment,
                AuthenticationOptionsFragment::class.simpleName)
            .commit()
    }

    /**
     * A new CHECKOUT-origin instance is always built first. It is kept only when there is no saved
     * state or when getFragment returns null for KEY_SAVED_STATE.
     */
    private fun getFragmentFromSavedState(savedInstanceState: Bundle?): Fragment {
        var authenticationFragment: Fragment = AuthenticationOptionsFragment.newInstance(LoginOrigin.CHECKOUT)

        savedInstanceState?.let {
            authenticationFragment = childFragmentManager?.getFragment(it, KEY_SAVED_STATE)
                ?: authenticationFragment
        }

        return authenticationFragment
    }

    /**
     * Each observer is bound to this fragment's lifecycle. Those that affect the action button
     * replace actionButtonStatus through copy and then call updateActionButtonStatus, so the
     * button always reflects the latest combined state.
     */
    @Suppress("MaxLineLength", "ComplexMethod")
    private fun observeChangesInViewModel() {
        // Answers the check started by the order observer. On SUCCESS, non-null data means the
        // voucher is an automatic campaign. The voucher row is redrawn only when an order is
        // loaded, and checkVoucherCampaign is reset to false either way.
        viewModel.isVoucherAutomaticCampaign()
            .observe(this, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        if (viewModel.order().value != null) {
                            updateVoucherContainer(order = viewModel.order().value!!, hasAutomaticCampaign = it.data != null)
                        }

                        viewModel.checkVoucherCampaign.value = false
                    }
                }
            })

        // This observer only switches loading on. It is switched off later by other callbacks,
        // since updateActionButtonStatus starts with setLoading(false).
        viewModel.orderWithPushVoucher()
            .observe(this, Observer {
                when (it?.status) {
                    Status.LOADING -> binding.actionButton?.setLoading(true)
                }
            })

        // Mirrors the request state on the action button: loading while in flight, not loading
        // after SUCCESS or ERROR.
        viewModel.orderWithCartOfferVoucher()
            .observe(this, Observer {
                when (it?.status) {
                    Status.LOADING -> binding.actionButton?.setLoading(true)
                    Status.SUCCESS -> binding.actionButton?.setLoading(false)
                    Status.ERROR -> {
                        binding.actionButton?.setLoading(false)
                        populateViewWithOrder(null, null)
                    }
                }
            })

        // A null address is ignored. A real one redraws the header and sets both address flags,
        // and both must be true before the button moves past "choose delivery address".
        viewModel.address().observe(this, Observer {
            if (it != null) {
                populateViewWithAddress(it)
                actionButtonStatus = actionButtonStatus.copy(
                    isAccurateAddress = it.accurate,
                    hasAddressId = it.addressId != null
                )
                updateActionButtonStatus()
            }
        })

        // With a voucher on the order, the voucher row waits for the automatic-campaign check.
        // Otherwise it is drawn at once as a plain row. A null order ends the flow: it marks it
        // finished, clears the cart promo cache and shows the empty-bag alert. The alert is
        // skipped when the current action is FinishCheckout or when skeepShowEmptyCarMessage is
        // set. In those cases the flag is reset to false, so the suppression lasts for one empty
        // order only.
        viewModel.order().observe(this, Observer {
            if (it != null) {
                it.orderEntity?.voucher?.let {
                    viewModel.checkIfVoucherIsAnAutomaticCampaign()
                } ?: updateVoucherContainer(order = it, hasAutomaticCampaign = false)

                localization = it.restaurantEntity.localization
            } else {
                cardViewModel.setCheckoutFlowFinished(true)
                viewModel.cleanCartPromoCache()
                if (viewModel.action().value !is CheckoutViewModel.Action.FinishCheckout && !viewModel.skeepShowEmptyCarMessage()) {
                    showEmptyBagMessage()
                } else {
                    viewModel.updateSkeepShowEmptyCarMessage(false)
                }
            }
        })

        // A null value leaves the "you saved" text untouched. Otherwise the view is shown only
        // when something was saved, and the total goes into the message.
        viewModel.moneySaved.observe(this, Observer {
            binding.contentDetails.youSave.run {
                if (it != null) {
                    setVisibleOrGone(it.hasSavedSomething)
                    text = resources.getString(R.string.you_saved_message, it.total)
                }
            }
        })

        // The SUCCESS data is a pair: the first item is the order, the second is the offer. Both
        // go to populateViewWithOrder.
        viewModel.orderData().observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> it.data?.let {
                    populateViewWithOrder(it.first, it.second)
                }
            }
        })

        // True shows the payment, voucher and button sections and hides the login prompt. False or
        // null does the reverse and picks the prompt copy from the A/B test. The success
        // announcement is made only when the payment section was hidden before and touch
        // exploration is on, so it fires on the login transition and not on every emission.
        viewModel.isLogged().observe(this, Observer {
            if (it == true) {
                if (binding.contentPayment?.root?.isVisible == false) {
                    if (context?.isAccessibilityTouchExplorationEnabled == true) {
                        binding.contentPayment?.root?.announceForAccessibility(resources.getString(R.string.checkout_login_success_accessibility_message))
                    }
                }
                binding.contentPayment?.root?.show()
                binding.contentVoucher?.root?.show()
                binding.actionButtonContainer.show()
                updateContentAccount(true)
            } else {
                if (abTestingService.showLoginOnBoarding()) {
                    binding.contentAuthentication?.authenticationTitle?.text =
                        getString(R.string.payment_authentication_title_new)
                    binding.contentAuthentication?.authenticationDescription?.text =
                        getString(R.string.payment_authentication_description_new)
                } else {
                    binding.contentAuthentication?.authenticationTitle?.text =
                        getString(R.string.payment_authentication_title)
                    binding.contentAuthentication?.authenticationDescription?.text =
                        getString(R.string.payment_authentication_description)
                }

                binding.contentPayment?.root?.hide()
                binding.contentVoucher?.root?.hide()
                binding.actionButtonContainer.hide()
                updateContentAccount(false)
            }
        })

        // A satisfied rule hides the alert and its divider. An unsatisfied one shows the formatted
        // minimum price, in bold, inside the message. Either way the rule is stored, because the
        // purchase branch of the button reads it.
        viewModel.isMinimumPriceSatisfied().observe(this, Observer<MinimumPriceRule> {
            binding.contentDetails?.run {
                if (it != null) {
                    if (it.isSatisfied()) {
                        minimumPriceAlert.hide()
                        minimumPriceDivider.hide()
                    } else {
                        minimumPriceAlert.show()
                        val formattedPrice = Prices.format(it.price, it.locale)
                        minimumPriceAlert.text = boldSpan(getString(R.string.payment_minimum_price, formattedPrice), formattedPrice)
                        minimumPriceDivider.show()
                    }
                    actionButtonStatus = actionButtonStatus.copy(minimumPriceRule = it)
                    updateActionButtonStatus()
                }
            }
        })

        // The button reads both flags together. Closed and not scheduled forces the "choose
        // scheduling date" branch, ahead of any payment state.
        viewModel.closedRestaurantWithScheduling().observe(this, Observer<ClosedRestaurantWithScheduling> {
            it?.let {
                actionButtonStatus = actionButtonStatus.copy(
                    closedRestaurant = it.isClosedRestaurant(),
                    scheduledOrder = it.isScheduled()
                )
                updateActionButtonStatus()
            }
        })

        // Every emission recomputes the button, including null or unknown statuses that leave the
        // flag unchanged.
        viewModel.deliveryFeeRequest().observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    binding.contentDetails?.deliveryFeeLoading?.show()
                    actionButtonStatus = actionButtonStatus.copy(loadingDeliveryFee = true)
                }
                Status.SUCCESS, Status.ERROR -> {
                    binding.contentDetails?.deliveryFeeLoading?.hide()
                    actionButtonStatus = actionButtonStatus.copy(loadingDeliveryFee = false)
                }
            }
            updateActionButtonStatus()
        })

        // While loading, the credit row shows a spinner. On SUCCESS the payment rows are drawn
        // from the data, and a null list skips the drawing but still clears the loading flag.
        viewModel.availablePayments().observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    showAvailablePaymentsLoading()
                    actionButtonStatus = actionButtonStatus.copy(loadingPayments = true)
                }
                Status.SUCCESS -> {
                    it.data?.let { payments ->
                        showAvailablePaymentsSuccess(payments)
                    }
                    actionButtonStatus = actionButtonStatus.copy(loadingPayments = false)

                }
                Status.ERROR -> {
                    showAvailablePaymentsError()
                    actionButtonStatus = actionButtonStatus.copy(loadingPayments = true)
                }
            }
            updateActionButtonStatus()
        })

        // A null selection is stored as well, which sends the button back to "choose payment".
        viewModel.selectedPayment().observe(this, Observer {
            actionButtonStatus = actionButtonStatus.copy(selectedPayment = it)
            updateActionButtonStatus()
        })

        // The description is shown only for a non-null document. The row's content description is
        // rebuilt after each change, so it always reads the current action, title and description.
        viewModel.document().observe(this, Observer {
            binding.contentPayment?.documentView?.run {
                description.setVisibleOrGone(it != null)
                description.text = it?.toString()
                root.contentDescription = getActionPaymentContentDescriptionAccessibility(this)
            }
        })

        // Shares updateContentAccount with the isLogged observer, so whichever emits last decides
        // whether the login prompt is shown.
        viewModel.account().observe(this, Observer {
            updateContentAccount(it != null)
        })

        // While the purchase runs, lockView covers the card and swallows touches. Both ERROR and
        // SUCCESS lift the lock and let the deck collapse the card again.
        viewModel.purchasedOrder().observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    binding.actionButton.setLoading(true)
                    binding.lockView.show()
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

        // Dispatches one-off actions to their handlers. Any action type not listed here, such as
        // FinishCheckout, is ignored by this observer; FinishCheckout is only read by the order
        // observer.
        viewModel.action().observe(this, Observer {
            when (it) {
                is CheckoutViewModel.Action.ShowErrorMessage -> showErrorMessage(it.message)
                is CheckoutViewModel.Action.EditOrderItem -> observeMenuItemResource(it.orderItemId)
                is CheckoutViewModel.Action.SetupSchedulableDelivery ->
                    setupSchedulableDelivery(it.orderSchedulingDate, it.timeZone, it.restaurantClosed)
                is CheckoutViewModel.Action.SetupNoSchedulableDelivery -> setupNoSchedulableDelivery()
                is CheckoutViewModel.Action.ShowCartOfferApplied -> showAlertCartOfferApplied(it.promotionDescription)
                is CheckoutViewModel.Action.ShowFallbackPushVoucher -> showFallbackPushVoucher(it.message)
                is CheckoutViewModel.Action.ShowMasterpassVoucherDialog -> showMasterpassVoucherDialog()
                is CheckoutViewModel.Action.ShowInvalidVoucherPaymentDialog -> showInvalidVoucherPaymentDialog()
            }
        })

        // The ExecutePurchase callback is passed back to the view model as a review-card result.
        // Other values are ignored.
        viewModel.callbackAction().observe(this, Observer {
            when (it) {
                is CheckoutViewModel.CallbackAction.ExecutePurchase -> viewModel.onResultReviewCard()
            }
        })
    }

    /**
     * Replaces the observer each time an edit action arrives. Only SUCCESS results that carry data
     * reach the view model.
     */
    private fun observeMenuItemResource(orderItemId: String) {
        // Without this removal, an earlier observer would still call itemMenuReceived with a stale
        // orderItemId when the resource updates.
        viewModel.menuItemResource.removeObservers(this)
        viewModel.menuItemResource.observe(this, Observer {
            if (it?.status == Status.SUCCESS) {
                it.data?.let {
                    viewModel.itemMenuReceived(it, orderItemId)
                }
            }
        })
    }

    /**
     * Resets loading and enabled first, then picks exactly one branch by priority: address, then
     * scheduling, then payment, then delivery fee, then purchase. For example, with an accurate
     * address, an address id, a closed restaurant and no schedule, the button reads "choose
     * scheduling date" even if a payment is selected.
     */
    private fun updateActionButtonStatus() {
        binding.actionButton?.run {
            setLoading(false)
            isEnabled = true

            // Both flags are needed. An accurate address without an id, or an id on an inaccurate
            // address, still asks the user to choose a delivery address.
            if (this@CheckoutFragment.actionButtonStatus.isAccurateAddress && this@CheckoutFragment.actionButtonStatus.hasAddressId) {
                if (this@CheckoutFragment.actionButtonStatus.closedRestaurant && !this@CheckoutFragment.actionButtonStatus.scheduledOrder) {
                    setText(getString(R.string.checkout_action_button_choose_scheduling_date))
                    setOnClickListener {
                        viewModel.onChooseSchedulingDateClick()
                    }
                } else if (this@CheckoutFragment.actionButtonStatus.selectedPayment == null) {
                    setText(getString(R.string.checkout_action_button_choose_payment))
                    setOnClickListener {
                        viewModel.onChoosePaymentClick()
                    }
                    if (this@CheckoutFragment.actionButtonStatus.loadingPayments) {
                        setLoading(true)
                    }
                } else if (this@CheckoutFragment.actionButtonStatus.loadingDeliveryFee) {
                    setLoading(true)
                } else {
                    setText(getString(R.string.checkout_action_button_purchase))
                    // The purchase tap is debounced with 500. It opens the money change dialog
                    // first when the view model asks for it, and otherwise starts the purchase.
                    setOnDebounceClickListener(500) {
                        if (viewModel.shouldOpenMoneyChangeDialog()) {
                            openMoneyChangeDialog()
                        } else {
                            viewModel.onPurchaseButtonClick()
                        }
                    }
                    // A null minimumPriceRule counts as not satisfied, so purchase stays disabled
                    // until the rule has been observed at least once. The other branches leave the
                    // button enabled, as set at the top of this method.
                    isEnabled = this@CheckoutFragment.actionButtonStatus.minimumPriceRule?.isSatisfied() == true
                }
            } else {
                setText(getString(R.string.checkout_action_button_choose_delivery_address))
                setOnClickListener {
                    cardViewModel.onCheckoutEditAddressClick()
                }
            }
        }
    }

    /**
     * Does nothing when there is no fragment manager or no loaded order. The chosen change comes
     * back through onActivityResult under REQUEST_CODE_MONEY_CHANGE_DIALOG.
     */
    private fun openMoneyChangeDialog() {
        val fragmentManager = fragmentManager
        val orderModel = viewModel.order().value
        if (fragmentManager != null && orderModel != null) {
            MoneyChangeDialogFragment.showForResult(
                fragmentManager,
                this,
                REQUEST_CODE_MONEY_CHANGE_DIALOG,
                orderModel.totalPrice(),
                orderModel.restaurantEntity.localization,
                MoneyChangeDialogFragment.Origin.CHECKOUT
            )
        }
    }

    /**
     * Clears any earlier error state and puts the credit row into a spinner-only state.
     */
    private fun showAvailablePaymentsLoading() {
        binding.containerToHideOnPaymentsError.show()
        binding.paymentsError?.root?.hide()
        binding.contentPayment?.creditView?.run {
            action.hide()
            validationInfoIcon.hide()
            description.hide()
            loading.show()
        }
    }

    private fun showAvailablePaymentsSuccess(payments: List<OrderPaymentModel>) {
        // The document row is shown only when at least one payment is online, and never for the
        // MX build.
        val document = payments.find { it.isOnline }
        if (document == null || getString(R.string.app_country) == "MX") {
            binding.contentPayment.documentView.root.hide()
        } else {
            binding.contentPayment.documentView.root.show()
        }

        // Clears the error panel in case this success follows a failed attempt.
        binding.containerToHideOnPaymentsError.show()
        binding.paymentsError?.root?.hide()

        binding.contentPayment?.creditView?.run {
            action.show()
            // Tapping the credit row opens the same payment chooser as the "choose payment"
            // button.
            root?.setOnClickListener {
                viewModel.onChoosePaymentClick()
            }
            loading.hide()
        }
    }

    /**
     * Swaps the payment content for the error panel. Its retry button asks the view model to fetch
     * the available payments again.
     */
    private fun showAvailablePaymentsError() {
        binding.containerToHideOnPaymentsError.hide()
        binding.paymentsError?.root?.show()
        binding.paymentsError?.tryAgainButton?.setOnClickListener {
            viewModel.onAvailablePaymentsTryAgainClick()
        }
    }

    private fun showEmptyBagMessage() {
        DropAlert.show(activity, deck, getString(R.string.checkout_order_empty_bag_message), 0)
    }

    private fun showErrorMessage(message: String?) {
        DropAlert.show(activity, deck, message, 0)
    }

    /**
     * Logged in hides the login prompt; logged out shows it.
     */
    private fun updateContentAccount(isLogged: Boolean) {
        binding.contentAuthentication?.root?.apply {
            if (isLogged) {
                hide()
            } else {
                show()
            }
        }
    }

    /**
     * The label and icon come from the address type: home, then work, then a generic pin. The
     * complement line is shown only when the complement is non-blank, and it is then printed
     * together with the district.
     */
    private fun populateViewWithAddress(addressEntity: AddressEntity) {
        binding.contentAddress?.run {
            addressIcon.hide()
            if (addressEntity.isHome()) {
                addressLabel.text = getString(R.string.context_card_address_title_home)
                addressIcon.setImageResource(R.drawable.ic_home)
            } else if (addressEntity.isWork()) {
                addressLabel.text = getString(R.string.context_card_address_title_work)
                addressIcon.setImageResource(R.drawable.ic_work)
            } else {
                addressLabel.text = getString(R.string.context_card_address_title)
                addressIcon.setImageResource(R.drawable.ic_pin)
            }

            populateAddress(addressEntity)
            addressEntity.complement?.takeIf { it.isNotBlank() }?.let {
                addressComplement.show()
                addressComplement.text = addressEntity.printComplementAndDistrict(true)
            } ?: addressComplement.hide()
        }
    }

    /**
     * An inaccurate address is shown as a found-location message built from the district. The
     * city/state line joins the two with "/" when both exist, uses whichever one is non-empty
     * otherwise, and is hidden when both are empty. Outside Colombia both the city/state line and
     * the district line are hidden, whatever was computed.
     */
    private fun populateAddress(addressEntity: AddressEntity) {
        binding.contentAddress.run {
            address.text = if (addressEntity.accurate) {
                addressEntity.printAddress()
            } else {
                getString(R.string.found_location, addressEntity.district.capitalizeWords())
            }

            if (addressEntity.accurate && addressEntity.district.isNotEmpty()) {
                district.show()
                district.text = addressEntity.district.capitalizeWords()
            } else {
                district.hide()
            }

            var cityStateText = ""

            if (addressEntity.city.isNotEmpty()) {
                cityStateText += addressEntity.city.capitalizeWords()
            }

            if (addressEntity.state.isNotEmpty()) {
                cityStateText = if (cityStateText.isNotEmpty()) {
                    "$cityStateText/${addressEntity.state.capitalizeWords()}"
                } else {
                    addressEntity.state.capitalizeWords()
                }
            }

            if (cityStateText.isNotEmpty()) {
                cityState.show()
                cityState.text = cityStateText
            } else {
                cityState.hide()
            }

            if (!isColombia()) {
                cityState.hide()
                district.hide()
            }
        }
    }

    /**
     * A null order changes nothing on screen. Otherwise the header, item list, add-more link and
     * price breakdown are redrawn, all formatted with the restaurant's locale.
     */
    private fun populateViewWithOrder(orderModel: OrderModel?, offerModel: OfferModel?) {
        orderModel?.let { order ->
            binding.restaurantName.text = order.restaurantEntity.name
            binding.toolbar?.title?.text = order.restaurantEntity.name
            binding.deliveryTime.text = resources.getString(R.string.checkout_delivery_fee_time, order.restaurantEntity.getDeliveryTimeWithRange(viewModel.isExtraDeliveryTimeEnabled()))
            binding.contentList.adapter = CheckoutAdapter(order, this@CheckoutFragment)
            binding.contentList.isNestedScrollingEnabled = false

            binding.addMoreItems.setOnClickListener {
                viewModel.onAddMoreItemsClick()
            }

            val locale = order.restaurantEntity.localization.locale

            binding.contentDetails?.deliveryFeeLoading?.hide()
            binding.contentDetails?.run {
                // The discount row needs both a voucher and a credit. Its label names a coupon
                // unless an offer is present, in which case the discount is shown without one.
                if (order.orderEntity.voucher != null && order.orderEntity.credit != null) {
                    couponContainer.show()

                    if (offerModel != null) {
                        coupon.text = getString(R.string.payment_discount_without_coupon)
                    } else {
                        coupon.text = getString(R.string.payment_coupon)
                    }

                    discount.text = Prices.formatNegative(order.orderEntity.credit, locale)
                } else {
                    couponContainer.hide()
                }

                // When the restaurant charges a fee, it shows zero if the voucher credit equals
                // the fee or if the fee is zero. Otherwise the formatted fee is shown. compareTo
                // ignores scale, so a credit of 5.0 matches a fee of 5.00. A null fee leaves the
                // previous text in place.
                if (order.restaurantEntity.hasDeliveryFee()) {
                    order.orderEntity.deliveryFeePrice?.let {
                        if (order.orderEntity.voucher != null && order.orderEntity.credit != null && it.compareTo(order.orderEntity.credit) == 0) {
                            deliveryFeePrice.text = getString(R.string.payment_delivery_fee_zero)
                        } else {
                            if (it.compareTo(BigDecimal.ZERO) == 0) {
                                deliveryFeePrice.text = getString(R.string.payment_delivery_fee_zero)
                            } else {
                                deliveryFeePrice.text = Prices.format(it, locale)
                            }
                        }
                    }

                    // The fee info dialog is offered only when the restaurant does not support its
                    // own delivery.
                    if (order.restaurantEntity.supportsOwnDelivery) {
                        deliveryFeeInfo.hide()
                    } else {
                        deliveryFeeInfo.show()
                        deliveryFeeInfo.setOnClickListener {
                            showDeliveryFeeInfoDialog()
                        }
                    }
                } else {
                    deliveryFeeInfo.hide()
                    deliveryFeePrice.text = getString(R.string.payment_no_delivery_fee)
                }
                // The total comes from totalPrice() and the subtotal from totalItemsPrice(), both
                // extensions on the order.
                totalPrice.text = Prices.format(order.totalPrice(), locale)
                subtotalContainer.show()
                subtotal.text = Prices.format(order.totalItemsPrice(), locale)
            }
        }
    }

    /**
     * With a voucher and credit applied, the row shows the voucher's title from the loaded voucher
     * list, or the code uppercased in the default locale when no title matches. An automatic
     * campaign shows no description and an "add" action instead. Without an applied voucher, a
     * positive count of valid vouchers shows the icon and a plural title, and a null or zero count
     * shows the generic option text.
     */
    private fun updateVoucherContainer(order: OrderModel, hasAutomaticCampaign: Boolean) {
        binding.contentVoucher?.run {
            val totalVoucherUser = viewModel.vouchersValidForCheckoutCount().value

            if (order.orderEntity.voucher != null && order.orderEntity.credit != null) {
                root.setOnClickListener { viewModel.onCouponListViewClick() }
                title.text = getString(R.string.checkout_coupon)
                couponIcon.hide()
                if (hasAutomaticCampaign) {
                    description.hide()
                    action.setText(R.string.checkout_button_add)
                } else {
                    val vouchers = viewModel.vouchers().value
                    val voucherTitle = vouchers?.firstOrNull { it.voucherCode == order.orderEntity.voucher }?.title

                    description.show()

                    if (voucherTitle != null) {
                        description.text = voucherTitle
                    } else {
                        description.text = order.orderEntity.voucher?.uppercase(Locale.getDefault())
                    }

                    action.setText(R.string.checkout_button_change)
                }

            } else {
                root.setOnClickListener { viewModel.onCouponListViewClick() }
                if (totalVoucherUser != null && totalVoucherUser > 0) {
                    couponIcon.show()
                    title.text = binding.root.resources.getQuantityString(R.plurals.checkout_coupon_available, totalVoucherUser, totalVoucherUser)
                } else {
                    couponIcon.hide()
                    title.text = getString(R.string.checkout_coupon_option)
                }
                description.hide()
                action.setText(R.string.checkout_button_add)
            }
        }

        // The remove control appears only for an applied voucher that is not an automatic
        // campaign. Automatic campaigns cannot be removed from here.
        if (order.orderEntity.voucher != null && order.orderEntity.credit != null) {
            if (hasAutomaticCampaign) {
                binding.removeVoucherContainer.hide()
            } else {
                binding.removeVoucherContainer.show()
                binding.removeVoucherContainer.setOnClickListener {
                    addVoucherViewModel.onVoucherRemoved()
                }
            }
        } else {
            binding.removeVoucherContainer.hide()
        }
    }

    /**
     * Moves the delivery time from the header into the address block. The order of checks: an
     * existing schedule shows its text in the given time zone, a closed restaurant asks for a
     * date, and otherwise the user is invited to schedule now.
     */
    private fun setupSchedulableDelivery(orderSchedulingDate: OrderSchedulingDate?, timeZone: TimeZone?, restaurantClosed: Boolean) {
        binding.deliveryTime.hide()

        binding.contentAddress?.run {
            deliveryTimeIcon.show()
            deliveryTime.show()

            when {
                orderSchedulingDate != null && orderSchedulingDate.isScheduled() -> {
                    deliveryTimeIcon.setImageResource(R.drawable.ic_schedule)
                    deliveryTime.text = orderSchedulingDate.makeScheduledOrderText(resources, timeZone)
                }
                restaurantClosed -> {
                    deliveryTimeIcon.setImageResource(R.drawable.ic_delivery)
                    deliveryTime.setText(R.string.context_card_choose_scheduling_date)
                }
                else -> {
                    deliveryTimeIcon.setImageResource(R.drawable.ic_delivery)
                    deliveryTime.setText(R.string.context_card_schedule_now)
                }
            }
        }
    }

    /**
     * Hides the delivery time inside the address block and makes sure the address label is
     * visible.
     */
    private fun setupNoSchedulableDelivery() {
        binding.contentAddress?.run {
            deliveryTimeIcon.hide()
            deliveryTime.hide()
            addressLabel.show()
        }
    }

    /**
     * Explains the delivery fee. It is reached only from deliveryFeeInfo, which is shown when the
     * restaurant lacks its own delivery.
     */
    private fun showDeliveryFeeInfoDialog() {
        SimpleBottomDialog
                .Builder(fragmentManager)
                .setTitle(getString(R.string.payment_delivery_fee))
                .setMessage(getString(R.string.payment_delivery_fee_info))
                .setPositiveButton(getString(R.string.ok))
                .show()
    }

    private fun showAlertCartOfferApplied(promotionDescription: String?) {
        DropAlert.show(activity, deck, getString(R.string.offers_cart_offer_applied_message, promotionDescription), 1)
    }

    /**
     * A null message falls back to the generic invalid-voucher text.
     */
    private fun showFallbackPushVoucher(message: String?) {
        DropAlert.show(activity, deck, message
                ?: getString(R.string.add_voucher_invalid), 1)
    }

    /**
     * The positive button opens the payment chooser and then dismisses the dialog. The negative
     * button only closes it.
     */
    private fun showMasterpassVoucherDialog() {
        SimpleBottomDialog
                .Builder(fragmentManager)
                .setTitle(getString(R.string.masterpass_voucher_alert_title))
                .setMessage(getString(R.string.masterpass_voucher_alert_message))
                .setPositiveButton(getString(R.string.masterpass_voucher_alert_positive)) {
                    viewModel.onChoosePaymentClick()
                    it.dismiss()
                }
                .setNegativeButton(getString(R.string.content_description_close))
                .show()
    }

    /**
     * Same shape as showMasterpassVoucherDialog: the user is sent to pick a different payment
     * method.
     */
    private fun showInvalidVoucherPaymentDialog() {
        SimpleBottomDialog
                .Builder(fragmentManager)
                .setTitle(getString(R.string.invalid_payment_voucher_alert_title))
                .setMessage(getString(R.string.invalid_payment_voucher_alert_message))
                .setPositiveButton(getString(R.string.invalid_payment_voucher_alert_positive)) {
                    viewModel.onChoosePaymentClick()
                    it.dismiss()
                }
                .setNegativeButton(getString(R.string.content_description_close))
                .show()
    }

    override fun onOrderItemClick(orderItem: OrderItemModel) {
        viewModel.onOrderItemClick(orderItem)
    }

    override fun onOrderKebabClick(orderItem: OrderItemModel) {
        viewModel.onOrderKebabClick(orderItem)
    }

    /**
     * Every result is first forwarded to the child fragments so the authentication child can
     * handle its own. Only RESULT_OK results are routed further, so cancelled flows change
     * nothing. A null security code is dropped, and returning from an item edit triggers a
     * promotions check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD_DOCUMENT -> {
                    viewModel.onAddDocumentResult(AddDocumentFragment.documentFromResultData(data))
                }
                REQUEST_CODE_MONEY_CHANGE_DIALOG -> {
                    viewModel.moneyUpdateOnCheckoutEnd(MoneyChangeDialogFragment.changeFromResultData(data))
                }
                REQUEST_CODE_SECURE_CODE -> {
                    val securityCode = CreditCardSecureCodeDialogFragment.secureCodeFromData(data)

                    if (securityCode != null) {
                        viewModel.onCreditCardSecureCodeInserted(securityCode)
                    }
                }
                REQUEST_CODE_EDIT_ITEM -> {
                    viewModel.checkPromotions()
                }
            }
        }
    }

    /**
     * Builds the spoken label from the action, then a space, then the title, adding ": " and the
     * description only when it is visible. For example, "Change", "Document" and a visible "X"
     * become "Change Document: X".
     */
    private fun getActionPaymentContentDescriptionAccessibility(binding: PaymentContentRowBinding): String {
        var textAction = ""

        textAction += binding.action.text
        textAction += " "
        textAction += binding.title.text

        if (binding.description.isVisible) {
            textAction += ": "
            textAction += binding.description.text
        }

        return textAction
    }

    /**
     * The inputs of updateActionButtonStatus. Each observer replaces one or two fields through
     * copy and keeps the rest.
     */
    data class ActionButtonStatus(
        val minimumPriceRule: MinimumPriceRule? = null,
        val selectedPayment: SelectedPayment? = null,
        val loadingPayments: Boolean = false,
        val isAccurateAddress: Boolean = true,
        val closedRestaurant: Boolean = false,
        val scheduledOrder: Boolean = false,
        val loadingDeliveryFee: Boolean = false,
        val hasAddressId: Boolean = false
    )

    /**
     * The request codes are distinct, so onActivityResult can tell apart results that arrive at
     * this fragment.
     */
    companion object {
        private const val KEY_SAVED_STATE = "KEY_SAVED_STATE"
        private const val REQUEST_CODE_MONEY_CHANGE_DIALOG = 376
        private const val REQUEST_CODE_ADD_DOCUMENT = 153
        private const val REQUEST_CODE_SECURE_CODE = 1222
        private const val REQUEST_CODE_EDIT_ITEM = 1223

        /**
         * The arguments stay empty. Everything the fragment shows comes from its view models.
         */
        fun newInstance() = CheckoutFragment()
    }
}
