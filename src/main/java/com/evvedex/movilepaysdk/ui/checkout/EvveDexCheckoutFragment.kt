/*
 * Drives a checkout payment sheet: it reads the checkout data and context from its arguments,
 * builds a view-model through a custom factory, starts the checkout in setupViews and then mostly
 * redraws itself from the view-model's LiveData streams. User actions on the balance toggle, the
 * payment row, the debit/credit radios and the pay button go back to the view-model, whose next
 * emissions update loading, totals, the selected payment and the meal-card rows. navigationEnabled
 * is shared between the purchase-state observer and onBackPressed so that back is ignored while a
 * purchase completes. The card security-code dialog reports back through onActivityResult under
 * REQUEST_CODE_SECURITY_CODE.
 */
package com.evvedex.movilepaysdk.ui.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evvedex.movilepaysdk.model.CheckoutData
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentOptionEntity
import com.evvedex.movilepaysdk.model.EvveDexSelectedPayment
import com.evvedex.movilepaysdk.model.Type
import com.evvedex.movilepaysdk.model.isCreditCardOnline
import com.evvedex.movilepaysdk.model.isMealCardOnline
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import app.ui.attrs.addPaddingTop
import com.evvedex.movilepaysdk.toolkit.extensions.checkNull
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.setInvisible
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.extensions.statusBarHeightOverCard
import com.evvedex.movilepaysdk.toolkit.hideSoftInput
import com.evvedex.movilepaysdk.toolkit.walletFormat
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.view.EvveDexPopupView
import com.normemex.android.core.injector.Injector
import discount.DiscountAdapter
import app.elvirel.AppDrawables
import app.elvirel.ColorRes
import app.elvirel.LayoutRes
import app.elvirel.EvveDexConfig
import app.elvirel.StringResources
import app.ui.binding16.PaymentSheetBinding
import app.checkout14.EvveDexCheckoutViewModel
import app.checkout14.PaymentState
import app.checkout14.SuccessType as EvveDexCheckoutContext
import kotlin.math.abs

@Suppress("TooManyFunctions")
internal class EvveDexCheckoutFragment : BaseEvveDexFragment() {

    /**
     * Read once on first use. A missing argument makes the cast of null to the non-null type
     * throw, so the fragment must be built through newInstance.
     */
    private val checkoutData by lazy {
        arguments?.getParcelable<CheckoutData>(EXTRA_CHECKOUT_DATA) as CheckoutData
    }

    /**
     * Same rule as checkoutData: the serializable context must be present in the arguments, or the
     * non-null cast throws on first access.
     */
    private val checkoutContext by lazy {
        arguments?.getSerializable(EXTRA_CHECKOUT_CONTEXT) as EvveDexCheckoutContext
    }

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PaymentSheetBinding

    /**
     * Set to false when the purchase state is Completed and back to true on Pending or ErrorState;
     * while false, onBackPressed returns without doing anything.
     */
    private var navigationEnabled = true

    /**
     * Scoped to this fragment through ViewModelProviders, so one instance serves every observer
     * here and lives until the fragment is destroyed, which is where onDestroy releases it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds EvveDexCheckoutViewModel. The
                // application comes from the activity, with ContextHolder as the fallback when the
                // fragment is not attached.
                return EvveDexCheckoutViewModel(EvveDexConfig.navigator,
                        activity?.application ?: ContextHolder.get(), Injector.get()) as T
            }
        }).get(EvveDexCheckoutViewModel::class.java)
    }

    override fun findViews() {

    }

    /**
     * The pay button starts disabled with the "select payment method" label. Only a checkoutState
     * of Empty enables it, and updateTotals later replaces the label with the total.
     */
    override fun setupViews() {

        binding.toolbar.run {
            title.text = getString(StringResources.menu_checkout)
            backButton.setOnClickListener { onBackPressed() }
        }

        binding.actionText.run {
            isEnabled = false
            text = context.getString(StringResources.payment_info_select_payment_method)
        }

        binding.paymentInfoContainer.radioRow.topDivider.hide()

        binding.paymentInfoContainer.toggle.run {
            // The toggle is reset before the listener is attached, so this reset does not reach
            // onPaymentToggled.
            isChecked = false
            setOnCheckedChangeListener(createCheckedChangeListener())
            // A tap fires both this click listener and the checked-change listener, so tracking
            // and toggling happen on the same user action.
            this.setOnClickListener { _ ->
                viewModel.trackCardLimit()
            }
        }

        // The access point goes in before startCheckout, so the view-model has it when the
        // checkout begins.
        viewModel.setAccessPoint(accessPoint)
        viewModel.startCheckout(checkoutContext, checkoutData)
    }

    override fun observeChangesInViewModel() {
        // A CardSelection opens the security-code dialog with this fragment as target; the code
        // entered there comes back in onActivityResult. Nothing is shown when fragmentManager is
        // null.
        viewModel.creditCardEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.CardSelection -> {
                    fragmentManager?.let { fragmentManager ->
                        EvveDexCreditCardSecureCodeDialogFragment.show(fragmentManager, this@EvveDexCheckoutFragment,
                                requestCode = REQUEST_CODE_SECURITY_CODE,
                                creditCard = it.creditCard,
                                message = it.message)
                    }
                }
                else -> {}
            }
        })

        // Only Empty makes the sheet usable: it enables pay and shows details, and a tap on the
        // payment row cancels the checkout. Loading and Idle disable pay and replace the row
        // handlers with empty lambdas, so taps do nothing. Idle also shows the three-text row,
        // whose tap calls submitPayment.
        viewModel.checkoutState.observe(viewLifecycleOwner, Observer {
            when {
                it is PaymentState.Empty -> {
                    binding.actionText.isEnabled = true
                    binding.paymentInfoContainer.detailsGroup.show()
                    binding.paymentInfoContainer.whiteScreenLoading.root.hide()
                    binding.paymentInfoContainer.threeTextRow.root.hide()
                    binding.paymentInfoContainer.radioRow.titleText?.setOnClickListener { viewModel.cancelCheckout() }
                    binding.paymentInfoContainer.radioRow.root.setOnClickListener { viewModel.cancelCheckout() }
                }
                it is PaymentState.Loading -> {
                    binding.actionText.isEnabled = false
                    binding.paymentInfoContainer.detailsGroup.setInvisible()
                    binding.paymentInfoContainer.whiteScreenLoading.root.show()
                    binding.paymentInfoContainer.threeTextRow.root.hide()
                    hideMealCards()
                    binding.paymentInfoContainer.radioRow.titleText.setOnClickListener { }
                    binding.paymentInfoContainer.radioRow.root.setOnClickListener { }
                }
                it is PaymentState.Idle -> {
                    binding.actionText.isEnabled = false
                    binding.paymentInfoContainer.detailsGroup.setInvisible()
                    binding.paymentInfoContainer.whiteScreenLoading.root.hide()
                    binding.paymentInfoContainer.threeTextRow.root.show()
                    binding.paymentInfoContainer.threeTextRow.root.setOnClickListener { viewModel.submitPayment() }
                    hideMealCards()
                    binding.paymentInfoContainer.radioRow.titleText.setOnClickListener { }
                    binding.paymentInfoContainer.radioRow.root.setOnClickListener { }
                }
            }
        })

        // Completed locks the sheet: the pay button shows loading, back is disabled, the rows stop
        // taking clicks and navigationEnabled is cleared. Pending and ErrorState undo each of
        // these, and ErrorState also shows its message in a popup.
        viewModel.purchaseState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.Completed -> {
                    binding.actionText.isLoading = true
                    binding.toolbar.backButton.isEnabled = false
                    navigationEnabled = false

                    binding.secondDivider.show()
                    binding.paymentInfoContainer.radioRow.root.isClickable = false
                    binding.paymentInfoContainer.root.isClickable = false
                }
                is PaymentState.Pending -> {
                    binding.paymentInfoContainer.radioRow.root.isClickable = true
                    binding.paymentInfoContainer.root.isClickable = true
                    binding.actionText.isLoading = false
                    binding.toolbar.backButton.isEnabled = true
                    navigationEnabled = true

                    binding.secondDivider.hide()
                }
                is PaymentState.ErrorState -> {
                    binding.paymentInfoContainer.radioRow.root.isClickable = true
                    binding.paymentInfoContainer.root.isClickable = true
                    binding.actionText.isLoading = false
                    binding.toolbar.backButton.isEnabled = true
                    binding.secondDivider.hide()

                    navigationEnabled = true
                    showErrorMessage(it.message)
                }
                else -> {}
            }
        })

        // Each emission first tells openCheckout whether a payment is selected (skipped when
        // accessPoint is null), then redraws the payment row; a null value draws the cash
        // placeholder.
        viewModel.selectedPayment.observe(viewLifecycleOwner, Observer {

            accessPoint?.let { accessPoint ->
                viewModel.openCheckout(accessPoint, it != null)
            }

            bindSelectedPayment(it)
        })

        // Only PayButtonVisibility is handled; other states leave the button as it is.
        viewModel.paymentStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.PayButtonVisibility -> updatePayButton(it.shouldShowPayButton)
                else -> {}
            }
        })

        // The first four states use the tappable image-text row with an arrow, the next four use
        // the plain image-pair row, and Failed hides both. The accepted-cards states pass their
        // card list into the title string; the others pass null and use the string as it is.
        viewModel.mealCardStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentState.Completed -> showMealCardFull(StringResources.method_updated, AppDrawables.ic_arrow, null)
                is PaymentState.Ready -> showMealCardFull(StringResources.edit_methods, AppDrawables.ic_arrow, null)
                is PaymentState.Submitting -> showMealCardFull(StringResources.updating_methods, AppDrawables.ic_arrow, null)
                is PaymentState.AcceptedCardsState -> showMealCardFull(StringResources.use_meal_card, AppDrawables.ic_arrow, it.acceptedCards)
                is PaymentState.Confirmed -> showMealCardSimple(StringResources.method_updated, null)
                is PaymentState.Cancelled -> showMealCardSimple(StringResources.edit_methods, null)
                is PaymentState.Dismissed -> showMealCardSimple(StringResources.updating_methods, null)
                is PaymentState.AcceptedCardsInfo -> showMealCardSimple(StringResources.use_meal_card_description, it.acceptedCards)
                is PaymentState.Failed -> hideMealCards()
                else -> {}
            }
        })

        // The header is filled only when show is true, but totals are recomputed for every
        // RestaurantHeader, using the view-model's current balance flag. A null imageResource
        // falls back to resource id 0.
        viewModel.checkoutDataEvent.observe(viewLifecycleOwner, Observer {
            if (it is PaymentState.RestaurantHeader) {
                if (it.show) {
                    it.imageURL.checkNull(
                            { binding.logoImage.setImageResource(it.imageResource ?: 0) },
                            { binding.logoImage.loadRemote(it) })

                    binding.titleText.text = it.restaurantInfo
                    binding.subtitleText.text = it.restaurantName
                    binding.contentGroup.show()
                }

                updateTotals(viewModel.isBalanceEnabled())
            }
        })

        // Setting the toggle here fires the checked-change listener whenever the state actually
        // changes, so onPaymentToggled is called again with the new value.
        viewModel.balanceState.observe(viewLifecycleOwner, Observer {
            if (it is PaymentState.BalanceSelection) {
                updateUseBalanceSwitch(it.useBalance)
                updateTotals(it.useBalance)
            }
        })
    }

    /**
     * A zero balance always forces the toggle off in the view-model and shows the not-enough-funds
     * popup. Otherwise the toggle only turns on when isCheckoutEnabled is true; for example,
     * checked with checkout disabled sends false.
     */
    private fun createCheckedChangeListener() = CompoundButton.OnCheckedChangeListener { _, checked ->
        val balanceAmount = viewModel.getBalanceAmount()
        when (balanceAmount == 0L) {
            true -> {
                val message = getString(StringResources.pay_cart_sheet_not_enough_funds_message)
                showErrorMessage(message)
                viewModel.onPaymentToggled(false)
            }
            else -> viewModel.onPaymentToggled(checked && viewModel.isCheckoutEnabled())
        }

    }

    /**
     * Computes the balance amount shown in helpText. With balance 3000 and checkout 5000: missing
     * is -2000 and adjustedAmount is 2000, which is above zero, so 3000 is shown. With balance
     * 6000: missing is 1000, so remaining is 5000; adjustedAmount is clamped to 0, so 5000 is
     * shown, capped at the checkout amount. abs covers the case where a negative remaining amount
     * is chosen.
     */
    private fun updateUseAmount(useBalance: Boolean, adjustedAmount: Long) {
        val balanceAmount = viewModel.getBalanceAmount()
        val missingAmount = balanceAmount - viewModel.getCheckoutAmount()
        val remainingAmount = if (missingAmount < 0) missingAmount else viewModel.getCheckoutAmount()
        val finalAmount = if (adjustedAmount <= 0) remainingAmount else balanceAmount

        binding.helpText.text = if (useBalance) {
            abs(finalAmount).walletFormat()
        } else {
            0L.walletFormat()
        }

        // The balance texts are greyed out with the neutral colour whenever the balance is not
        // used.
        val color = if (useBalance) ColorRes.default else ColorRes.app_color_neutral_dark
        binding.detailText.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.helpText.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * Syncs the toggle and its accessibility description, which carries the formatted balance,
     * with the view-model's balance choice.
     */
    private fun updateUseBalanceSwitch(useBalance: Boolean) {
        val balance = viewModel.getBalanceAmount()
        val balanceText = balance.walletFormat()

        binding.paymentInfoContainer.run {
            val color = if (useBalance) ColorRes.default else ColorRes.app_color_neutral_dark
            titleText.setTextColor(ContextCompat.getColor(titleText.context, color))
            toggle.run {
                contentDescription = getString(StringResources.balance_toggle_description, balanceText)
                isChecked = useBalance
            }
        }
    }

    /**
     * Worked example: checkout 5000, balance 3000, one discount of 500. cartTotal is 2000 and
     * totals is 1500. With the balance on, the total is 1500; with it off, the total is 4500.
     * Every total is clamped at zero.
     */
    private fun updateTotals(useBalance: Boolean) {
        val balance = viewModel.getBalanceAmount()
        val discounts = viewModel.getDiscounts()
        val totalDiscount = if (discounts.isEmpty()) {
            binding.itemList.hide()
            0
        } else {
            binding.itemList.adapter = DiscountAdapter(discounts)
            // Each discount value is converted to Int before summing, so the sum is an Int
            // subtracted from Long amounts.
            discounts.map { it.value.toInt() }.sum()
        }

        val cartTotal = viewModel.getCheckoutAmount() - balance
        val totals = (cartTotal - totalDiscount).coerceAtLeast(0)
        // Without the balance the total is also clamped at zero, so discounts larger than the
        // checkout amount never yield a negative total here.
        val total = if (useBalance) totals else (viewModel.getCheckoutAmount() - totalDiscount).coerceAtLeast(0)
        val totalText = total.walletFormat()

        binding.run {
            paymentInfoContainer.titleText.text = balance.walletFormat()
            feeText.text = viewModel.getCheckoutAmount().walletFormat()
            infoText.text = totalText
            // A zero total leaves the amount out of the button label. The !! needs the fragment to
            // be attached, or it throws.
            actionText?.text = context?.getString(StringResources.pay_cart_sheet_pay_button_text,
                    if (total == 0L) "" else totalText)!!
        }

        // Always passes the balance-applied figure, even when the balance is off; updateUseAmount
        // then shows zero regardless.
        updateUseAmount(useBalance, totals)
    }

    /**
     * The validation badge is hidden first, so it appears only when the card branch below shows it
     * again. The condition reads as (neither online credit nor online meal) or no credit card, and
     * that case draws a cash-style row from the first payment option.
     */
    private fun bindSelectedPayment(card: EvveDexSelectedPayment?) {
        val currentPaymentLayout = binding.paymentInfoContainer.radioRow
        currentPaymentLayout.badgeImage.hide()
        if (card != null) {
            currentPaymentLayout.run {
                titleText.text = getString(StringResources.qr_payment_card_title)
                if (!card.payment.isCreditCardOnline() && !card.payment.isMealCardOnline() || card.creditCard == null) {
                    subtitleText.text = getString(StringResources.checkout_cash)
                    // This assumes at least one option exists and that the first is a
                    // EvveDexOrderPaymentOptionEntity; otherwise it throws.
                    val resource = (card.payment.options[0] as EvveDexOrderPaymentOptionEntity).po_code
                    val imageUrl = EvveDexConfig.imageHandler.payMethod(resource)
                    iconImage.loadRemote(imageUrl)
                } else {
                    // A MULTI card shows both radios only when the meal-card-online flag is set.
                    // The secondary radio means debit and the primary means credit, matching
                    // card.debit.
                    if (card.creditCard!!.type == Type.MULTI && viewModel.isMealCardOnlineFlag()) {
                        subtitleText.text = getString(StringResources.card_brand_subtitle_both) //Multi card use text
                        detailsGroup.show()

                        if (card.debit) {
                            secondaryRadio.isChecked = true //Check debit for multi card
                            primaryRadio.isChecked = false
                        } else {
                            secondaryRadio.isChecked = false //Check credit for multi card
                            primaryRadio.isChecked = true
                        }

                        // The secondary radio and the middle divider both select debit and call
                        // onBalanceSelected. The primary radio and the bottom divider both select
                        // credit and clear the debit choice. Each handler sets both radios itself
                        // so that exactly one stays checked.
                        secondaryRadio.setOnClickListener {
                            secondaryRadio.isChecked = true
                            primaryRadio.isChecked = false
                            viewModel.onBalanceSelected()
                        }

                        primaryRadio.setOnClickListener {
                            secondaryRadio.isChecked = false
                            primaryRadio.isChecked = true
                            viewModel.clearDebitSelection()
                        }

                        middleDivider.setOnClickListener {
                            secondaryRadio.isChecked = true
                            primaryRadio.isChecked = false
                            viewModel.onBalanceSelected()
                        }
                        bottomDivider.setOnClickListener {
                            secondaryRadio.isChecked = false
                            primaryRadio.isChecked = true
                            viewModel.clearDebitSelection()
                        }

                    } else if (card.creditCard!!.type == Type.DEBIT && viewModel.isMealCardOnlineFlag()) {
                        subtitleText.text = getString(StringResources.card_brand_subtitle_debit) //Debit card use text
                        detailsGroup.hide()
                    } else if (card.creditCard!!.type == Type.MEAL) {
                        subtitleText.text = getString(StringResources.card_brand_subtitle_meal) //Meal Card use text
                        detailsGroup.hide()
                    } else {
                        subtitleText.text = getString(StringResources.card_brand_subtitle_credit) //Default credit card use text
                        detailsGroup.hide()
                    }
                    // This replaces the generic title set above, so the branch-specific subtitle
                    // stays visible.
                    titleText.text = getString(StringResources.card_brand_detail,
                            card.creditCard!!.brandName, card.creditCard!!.number.takeLast(4)) //Card brand name and last digits
                    // takeLast(4) returns the whole number when it is shorter than four
                    // characters, so short numbers are shown as they are.
                    titleText.contentDescription =
                            getString(StringResources.brand_and_last4_description_format,
                                    card.creditCard!!.brandName, card.creditCard!!.number.takeLast(4))

                    // The card icon comes from the brand code, while the cash branch uses the
                    // option's po_code.
                    val resource = card.creditCard!!.brandCode
                    val imageUrl = EvveDexConfig.imageHandler.payMethod(resource)
                    iconImage.loadRemote(imageUrl)

                    // The validation icon is hidden above for every selection and shown here only
                    // for cards needing confirmation.
                    if (card.creditCard!!.isOnCardConfirmation()) {
                        badgeImage.show()
                    }
                }
            }
        } else { // No payment selected
            // The no-payment placeholder also hides the debit/credit details, so radios from an
            // earlier MULTI card do not stay visible.
            currentPaymentLayout.subtitleText.setText(StringResources.checkout_cash)
            currentPaymentLayout.iconImage.setImageResource(AppDrawables.ic_cash)
            currentPaymentLayout.titleText.setText(StringResources.payment_method_title)
            currentPaymentLayout.detailsGroup.hide()
        }

    }

    /**
     * In the show case only the handler changes and the label keeps the total set by updateTotals.
     * Otherwise the label goes back to "select payment method" and a tap cancels the checkout.
     */
    private fun updatePayButton(shouldShowPayButton: Boolean) {
        binding.actionText.run {
            if (shouldShowPayButton) {
                setOnClickListener { viewModel.validateSelectedCard() }
            } else {
                text = getString(StringResources.payment_info_select_payment_method)
                setOnClickListener { viewModel.cancelCheckout() }
            }
        }

    }

    /**
     * Hides the pair row so only one meal-card row is visible at a time. When cards is given, it
     * is formatted into the title string. Both the row and its icon open payment options for the
     * current access point.
     */
    private fun showMealCardFull(title: Int, icon: Int, cards: String?) {
        binding.paymentInfoContainer.imagePairRow.root.hide()

        binding.paymentInfoContainer.imageTextRow.run {
            root.show()
            titleText.text = cards?.let { getString(title, it) } ?: getString(title)
            iconImage.setImageResource(icon)

            root.setOnClickListener { viewModel.openPaymentOptions(accessPoint) }
            iconImage.setOnClickListener { viewModel.openPaymentOptions(accessPoint) }
        }
    }

    /**
     * The counterpart of showMealCardFull: it shows only the label row and sets no click handler.
     */
    private fun showMealCardSimple(title: Int, cards: String?) {
        binding.paymentInfoContainer.imageTextRow.root.hide()

        binding.paymentInfoContainer.imagePairRow.run {
            root.show()
            labelText.text = cards?.let { getString(title, it) } ?: getString(title)
        }
    }

    /**
     * Used for Loading, Idle and Failed, so neither meal-card row stays on screen while the sheet
     * is busy or failed.
     */
    private fun hideMealCards() {
        binding.paymentInfoContainer.run {
            imageTextRow.root.hide()
            imagePairRow.root.hide()
        }
    }

    /**
     * Forwards every result to the child fragments first, then handles the security-code result. A
     * null code from the dialog result leaves the view-model untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // Both an OK result and the request code passed when the dialog was shown are required;
        // cancelled dialogs are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SECURITY_CODE) {
            EvveDexCreditCardSecureCodeDialogFragment.getSecureCode(data)?.let { securityCode: String ->
                viewModel.applySecureCode(securityCode)
            }
        }
    }

    /**
     * Closes the keyboard, which may have been opened by the security-code entry, when the screen
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        hideSoftInput()
    }

    /**
     * Runs on every resume, so coming back from another screen reloads the checkout data.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadCheckoutData()
    }

    /**
     * Ignored while a completed purchase has locked navigation. The four QR entry points return to
     * the previous screen; any other access point, or none, navigates home as a deep link.
     */
    override fun onBackPressed() {
        if (!navigationEnabled) return

        accessPoint?.let {
            when (it) {
                AccessPoint.QR_CODE_SCAN,
                AccessPoint.QR_PRICE_INPUT,
                AccessPoint.QR_CODE_DELIVERY_INPUT,
                AccessPoint.QR_CODE_DELIVERY_SCAN -> super.onBackPressed()
                else -> viewModel.navigateToHome(AccessPoint.DEEP_LINK)
            }
        } ?: viewModel.navigateToHome(AccessPoint.DEEP_LINK)
    }

    override val layoutResId: Int
        get() = LayoutRes.CHECKOUT_FRAGMENT

    /**
     * Inflates through the binding, ties it to the view lifecycle, and pads the toolbar by the
     * status-bar height so it clears the status bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PaymentSheetBinding.inflate(LayoutInflater.from(context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.container.addPaddingTop(statusBarHeightOverCard())
        return binding.root
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, so the checkout context and
     * selected payment survive view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.releaseCheckoutContext()
        viewModel.clearSelectedPayment()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * A null message shows an empty popup; the popup is anchored to this fragment's view at the
     * top.
     */
    private fun showErrorMessage(message: String?) {
        EvveDexPopupView
                .show(requireContext(), message.orEmpty(), view, type = EvveDexPopupView.PopupType.ERROR, gravity = Gravity.TOP)
    }

    companion object {

        private const val EXTRA_CHECKOUT_DATA = "EXTRA_CHECKOUT_DATA"
        private const val EXTRA_CHECKOUT_CONTEXT = "EXTRA_CHECKOUT_CONTEXT"
        /**
         * Links the dialog launched from the CardSelection observer to the result check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_SECURITY_CODE = 7897

        /**
         * Stores the access point under EXTRA_ACCESS_POINT and the context and data under this
         * class's keys, which the lazy properties read back. The context defaults to DEFAULT when
         * not given.
         */
        fun newInstance(accessPoint: AccessPoint, checkoutData: CheckoutData,
                        checkoutContext: EvveDexCheckoutContext = EvveDexCheckoutContext.DEFAULT) =
                EvveDexCheckoutFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                        putSerializable(EXTRA_CHECKOUT_CONTEXT, checkoutContext)
                        putParcelable(EXTRA_CHECKOUT_DATA, checkoutData)
                    }
                }
    }

}
