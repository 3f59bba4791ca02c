/*
 * Shows the user's online payment methods and turns every user action on that list into a
 * PaymentEvent sent to PaymentListViewModel. The view model answers through viewState.events, and
 * observePaymentActions maps each PaymentUiEvent to a dialog, a snackbar, a navigation call or a
 * result handed back to another fragment. Screens opened for a result report back through
 * onActivityResult, where the request code selects a handler that reads the returned Intent and
 * sends a new PaymentEvent. The parsed args decide most branches, and on checkout access points
 * the view model is scoped to the parent fragment, so both fragments share its state. The injected
 * lateinit fields must be assigned before onCreate, and viewModel must be set in onCreate before
 * onCreateView binds it.
 */
package br.com.miretec.payment.presentation.view

import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.navigation.isCheckoutAccessPoint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment
import br.com.miretec.payment.R
import app.ui.binding5.ActionButtonBinding as OnlinePaymentListFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.payment.card.EditCardAliasResult
import app.payment.card.VerifyCardResult
import app.payment.selection.SelectedPaymentPluginResult
import app.callback6.ConfirmListener
import dialog.simpleBottomDialog
import validation.ArgsProvider.Companion.fragmentArgs as fargs
import paylisteners.GooglePayListener
import kotlinx.coroutines.launch
import app.navigation11.BackHandlers as DefaultNavigationBehavior
import app.payment.action3.NextAction
import listeners.OnlinePaymentListener
import groceries.payment.actions.PaymentActionHandler
import app.informative.OnlinePaymentAdapter
import payment.presentation.AddCardOptionsModel
import payment.presentation.PaymentEvent
import payment.presentation.PaymentViewModel
import paymentmapper.toPaymentLabel
import app.payment.model.PaymentMethodModel as OnlinePaymentProvider
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.TicketType
import payment.navigation.PaymentNavigator
import app.payment4.PaymentResult
import app.payment.args.AddPaymentListArgs
import app.payment.args.EditCardAliasArgs
import app.payment.args.GooglePayManager
import app.payment.args.OnlinePaymentListArgs
import app.payment.args.VerifyCardDialogArgs
import veltaren.OnlinePaymentStatus
import app.factories2.PaymentListViewModel
import ui.snackbar.SnackBarView

/**
 * Dialogs, adapter rows and the Google Pay manager call this fragment through ConfirmListener,
 * OnlinePaymentListener and GooglePayListener, and most of those callbacks only forward a
 * PaymentEvent to the view model.
 */
class OnlinePaymentListFragment :
    BaseFragment(),
    ConfirmListener,
    OnlinePaymentListener,
    GooglePayListener {

    /**
     * Back and close enablement are delegated to DefaultNavigationBehavior, so this fragment keeps
     * no back-navigation state of its own.
     */
    private val behavior = DefaultNavigationBehavior

    /**
     * Nearly every branch below reads these args, so they must be present in the fragment's
     * arguments; newInstance is the shown way to supply them.
     */
    private val args: OnlinePaymentListArgs by fargs()

    /**
     * This is created lazily on the fragment, not the view, so one adapter instance is reused when
     * the view is recreated. It receives this fragment as its row listener, is bound to the
     * layout's summary variable and is filled by observeCards.
     */
    private val adapter by lazy { OnlinePaymentAdapter(this) }

    /**
     * Injected from outside. It is used by revalidateCard and dispatchPaymentAction, and reading
     * it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentActionHandler: PaymentActionHandler

    /**
     * Injected. It is used to start Google Pay, parse its result and request a payment; each use
     * happens only after the matching view-model event or activity result arrives.
     */
    lateinit var googlePayProvider: GooglePayManager

    /**
     * Inflates with the fragment's own layoutInflater, not the inflater passed to onCreateView,
     * and does not attach the view to the container.
     */
    private val binding by viewBinding { _: OnlinePaymentListFragment ->
        OnlinePaymentListFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Assigned once in onCreate. The binding, the observers and every dispatch read it, so no
     * other lifecycle method may run before onCreate has set it.
     */
    private lateinit var viewModel: PaymentListViewModel

    /**
     * Used in onCreate only for checkout access points, so it must be injected before
     * super.onCreate returns in that case.
     */
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Opens the add-card and card-brand screens with this fragment as the target, so their results
     * arrive back in onActivityResult.
     */
    lateinit var paymentNavigator: PaymentNavigator

    companion object {
        /**
         * Stores the args as a single Parcelable in a new arguments Bundle. A fragment built any
         * other way has no args for the delegate to read.
         */
        fun newInstance(paymentListArgs: OnlinePaymentListArgs) = OnlinePaymentListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", paymentListArgs)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a checkout access point the view model comes from the parent fragment's store, so the
        // parent and this list share one PaymentListViewModel. requireParentFragment throws
        // IllegalStateException if this fragment is not nested.
        viewModel = if (args.accessPoint.isCheckoutAccessPoint()) {
            ViewModelProvider(
                requireParentFragment(),
                viewModelProviderFactory
            ).get(PaymentListViewModel::class.java)
        } else {
            // Any other access point gets a view model from getViewModel, inherited from
            // BaseFragment.
            getViewModel(PaymentListViewModel::class.java)
        }

        // Seeds the view model with the whole selection context from args. Because this runs on
        // every onCreate, a recreated fragment sends it again, and with a shared view model that
        // state may already be populated.
        viewModel.dispatchViewAction(
            PaymentEvent.PaymentSelection(
                paymentType = args.paymentListType,
                accessPoint = args.accessPoint,
                merchantId = args.merchantId,
                tags = args.tags,
                selectedPayment = args.selectedPayment,
                validateCardId = args.verifyPaymentId,
                exclusiveAcceptedIssuerList = args.exclusiveAcceptedIssuerList,
                totalOrder = args.totalOrder,
                walletBalanceValue = args.walletBalanceValue,
                isWalletBalanceEnabled = args.isBalanceEnabled
            )
        )

        // Only the IFOOD_BENEFITS_ACCOUNT_LINKING access point shows a dialog at creation.
        // isSuccessLinkingAccount picks the success dialog or the error dialog.
        if (args.accessPoint == AccessPoint.IFOOD_BENEFITS_ACCOUNT_LINKING) {
            if (args.isSuccessLinkingAccount) {
                showAccountLinkingDialog()
            } else {
                showAccountLinkErrorDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.apply {
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        lifecycleOwner = viewLifecycleOwner
        header = viewModel
        // The layout receives the DismissPayment event object itself, to dispatch when the user
        // dismisses.
        option = PaymentEvent.DismissPayment
        // The fragment fills two binding variables, actions and item, so the layout can call its
        // listener methods.
        actions = this@OnlinePaymentListFragment
        item = this@OnlinePaymentListFragment
        summary = adapter
        // GONE rather than INVISIBLE, so a hidden footer takes no space.
        footerView.container.visibility = if (args.showTitle) View.VISIBLE else View.GONE
        // The switch is preset before its listener is attached, so this initial value does not
        // dispatch CheckboxToggled.
        statusLayout.toggleSwitch.isChecked = args.isBalanceEnabled
        // This fires on every change, including the programmatic resets in
        // resetCheckboxAndShowList and onCardRemoved. Those resets send CheckboxToggled(false)
        // only when the switch was checked.
        statusLayout.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatchViewAction(PaymentEvent.CheckboxToggled(isChecked))
        }

        // This dialog has only a dismiss button and sends nothing to the view model.
        statusLayout.actionText.setOnClickListener { showConfirmAddDialog() }
        // Both observers are registered against viewLifecycleOwner. They are removed with the view
        // and registered again on the next onCreateView, so they never stack up.
        observeCards()
        observePaymentActions()
    }.root

    override fun onResume() {
        super.onResume()
        // The comparison with true treats a null LiveData value as unchecked, so PageNavigation is
        // sent only when the wallet balance is known to be checked.
        if (viewModel.viewState.isWalletBalanceChecked.value == true) {
            viewModel.dispatchViewAction(PaymentEvent.PageNavigation(getString(R.string.event_pay_online)))
        }
    }

    private fun observeCards() {
        // Every emission replaces the adapter's whole list with the new statuses.
        viewModel.viewState.paymentStatuses.observe(viewLifecycleOwner) { adapter.setOnlinePayments(it) }
    }

    private fun observePaymentActions() {
        // Each PaymentUiEvent has one branch. The handler a branch calls, not the event's name,
        // tells what happens: ShowSummary opens the Google Pay wallet, and ShowError and HideSheet
        // open Office screens.
        viewModel.viewState.events.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is PaymentViewModel.PaymentUiEvent.ShowAddCard -> {
                    startAddCard(action.onlinePaymentProvider, action.title)
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentMethods -> {
                    navigateToPaymentFlow(action)
                }

                is PaymentViewModel.PaymentUiEvent.ShowOnlineOptions -> {
                    showAddPaymentDialog(action.onlineOptions)
                }

                is PaymentViewModel.PaymentUiEvent.ShowCardNetworks -> {
                    startGooglePay(action)
                }

                is PaymentViewModel.PaymentUiEvent.ShowSummary -> {
                    openGooglePayWallet()
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentMethod -> {
                    showExpiredCardDialog(action.payment)
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentError -> {
                    showPaymentError()
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentOption -> {
                    revalidateCard(action)
                }

                is PaymentViewModel.PaymentUiEvent.ShowValidationError -> {
                    showValidationError()
                }

                is PaymentViewModel.PaymentUiEvent.ShowOkDialog -> {
                    showOkDialog()
                }

                is PaymentViewModel.PaymentUiEvent.ShowRemovedPayment -> {
                    onPaymentRemoved(action.payment)
                }

                is PaymentViewModel.PaymentUiEvent.ShowErrorMessage -> {
                    showErrorSnackbar(action.message)
                }

                is PaymentViewModel.PaymentUiEvent.ShowBackendError -> {
                    showBackendError()
                }

                is PaymentViewModel.PaymentUiEvent.ShowSuccessMessage -> {
                    showSuccessSnackbar()
                }

                is PaymentViewModel.PaymentUiEvent.ShowError -> {
                    // Shows no message; it opens the company chooser, whose answer returns under
                    // request code 329.
                    openCompanyChooser()
                }

                is PaymentViewModel.PaymentUiEvent.HideSheet -> {
                    openOfficeActivation()
                }

                is PaymentViewModel.PaymentUiEvent.SelectPayment -> {
                    onPaymentSelected(action.result)
                }

                is PaymentViewModel.PaymentUiEvent.ShowCardAddError -> {
                    showCardAddError()
                }

                is PaymentViewModel.PaymentUiEvent.ShowPendingPayment -> {
                    showVerifyCardDialog(action.payment)
                }

                is PaymentViewModel.PaymentUiEvent.ShowResult -> {
                    onCardSelected(action.paymentResult)
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentResult -> {
                    onCardResult(action.result)
                }

                is PaymentViewModel.PaymentUiEvent.ShowShortLabelError -> {
                    showShortLabelError()
                }

                is PaymentViewModel.PaymentUiEvent.ShowInsufficientWalletBalance -> {
                    // Unchecks the balance switch first, which may dispatch
                    // CheckboxToggled(false), then offers the add-payment list.
                    resetCheckboxAndShowList(action.onlineOptions)
                }

                is PaymentViewModel.PaymentUiEvent.ShowTokenizedCard -> {
                    showEditAliasDialog(action.ifoodTokenId)
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentWithCancel -> {
                    // The cancel lambda from the view model is passed on unchanged and runs only
                    // if the user taps cancel in the remove dialog.
                    showRemoveConfirm(action.payment, action.onCancel::invoke)
                }

                is PaymentViewModel.PaymentUiEvent.ShowRetryResult -> {
                    // Despite the event name, this path unchecks the switch and returns the result
                    // to the parent only.
                    onCardRemoved(action.result)
                }

                is PaymentViewModel.PaymentUiEvent.ShowPaymentAction -> {
                    dispatchPaymentAction(action)
                }
            }
        })
    }

    override fun isBackEnabled(): Boolean = behavior.isBackEnabled()

    override fun isCloseEnabled(): Boolean = behavior.isCloseEnabled()

    /**
     * Clearing the payment stack is a side effect run before the superclass decides the answer, so
     * each call on the linking access point clears the stack.
     */
    override fun isEnabled2(): Boolean {
        finishPaymentStack()
        return super.isEnabled2()
    }

    /**
     * Clears the payment stack (only on the linking access point) before calling
     * navigator.canGoBack().
     */
    override fun onConfirmed() {
        finishPaymentStack()
        navigator.canGoBack()
    }

    /**
     * The adapter reports a tap by its position and status. The view model gets both unchanged and
     * decides what the tap means.
     */
    override fun onPaymentClick(position: Int, paymentStatus: OnlinePaymentStatus) {
        viewModel.dispatchViewAction(PaymentEvent.PaymentStatusChanged(position, paymentStatus))
    }

    override fun onEditPayment(position: Int) {
        viewModel.dispatchViewAction(PaymentEvent.PositionSelected(position))
    }

    /**
     * Unlike its neighbours this is not an override; it is a public entry point that sends
     * RetryPayment.
     */
    fun onRetryPayment() {
        viewModel.dispatchViewAction(PaymentEvent.RetryPayment)
    }

    /**
     * The orderId and cancel callback go into ShowCancelDialog. The view model later answers with
     * ShowPaymentWithCancel, and showRemoveConfirm runs the callback if the user cancels.
     */
    override fun onRemovePayment(orderId: Int, onCancel: () -> Unit) {
        viewModel.dispatchViewAction(PaymentEvent.ShowCancelDialog(orderId, onCancel))
    }

    /**
     * Available and unavailable map to ShowLoadingPayment and ClosePaymentSheet; nothing else
     * happens here.
     */
    override fun onGooglePayAvailable() {
        viewModel.dispatchViewAction(PaymentEvent.ShowLoadingPayment)
    }

    override fun onGooglePayUnavailable() {
        viewModel.dispatchViewAction(PaymentEvent.ClosePaymentSheet)
    }

    /**
     * Codes 326, 328, 329, 340 and 341 match requests this fragment starts below, and a code not
     * listed is ignored because the when has no else. Only 327 and 330 look at resultCode; the
     * other handlers decide from the Intent alone, which may be null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            326 -> handleTicketResult(data)
            328 -> handleSelectedResult(data)
            340 -> handleEditAliasResult(data)
            330 -> handleCheckoutResult(resultCode)
            327 -> {
                // A RESULT_OK with null data falls through both checks, and any result code other
                // than OK or CANCELED is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleGooglePayResult(data)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled Google Pay sheet becomes an AddNewCard event.
                    dispatchCancel()
                }
            }
            341 -> handleVerifyCardResult(data)
            // This code dispatches the same ShowLoadingPayment event as a successful checkout
            // result.
            887 -> dispatchClose()
            329 -> handleCompanyResult(data)
        }
    }

    /**
     * Outside checkout access points the selected card is dropped here.
     */
    private fun onCardSelected(result: PaymentResult) {
        if (args.accessPoint.isCheckoutAccessPoint()) {
            returnResultToTarget(result)
        }
    }

    /**
     * Nothing is returned unless shouldReturnResult is true. Checkout access points call the
     * target fragment directly; others go back through the navigator with the result under
     * PAYMENT_RESULT_EXTRA.
     */
    private fun onPaymentSelected(result: PaymentResult) {
        if (args.shouldReturnResult) {
            if (args.accessPoint.isCheckoutAccessPoint()) {
                returnResultToTarget(result)
            } else {
                navigator.goBackWithResult(
                    this,
                    Intent().apply {
                        putExtra("PAYMENT_RESULT_EXTRA", result)
                    }
                )
            }
        }
    }

    private fun startAddCard(onlinePaymentProvider: OnlinePaymentProvider, title: String?) {
        // Launched in lifecycleScope, so the call is cancelled if the fragment is destroyed before
        // it finishes. Request code 326 routes the answer to handleTicketResult.
        lifecycleScope.launch {
            paymentNavigator.showAddCardFragment(
                targetFragment = this@OnlinePaymentListFragment,
                paymentListType = args.paymentListType,
                paymentMethod = onlinePaymentProvider.code.code,
                accessPoint = args.accessPoint,
                merchantId = args.merchantId,
                requestCode = 326,
                paymentDiscountMessage = title
            )
        }
    }

    /**
     * Reached only from the fallback branch of handleTicketResult. A missing CARD_RESULT_EXTRA
     * sends no event.
     */
    private fun handleCardResult(data: Intent?) {
        val result = data?.getParcelableExtra<PaymentResult>("CARD_RESULT_EXTRA")
        if (result != null) {
            viewModel.dispatchViewAction(PaymentEvent.PaymentResultReceived(result))
        }
    }

    private fun handleSelectedResult(data: Intent?) {
        // A missing string becomes "" and a missing flag becomes false, so OptionSelected is
        // dispatched even when data is null.
        val resultCustomerPayment = data?.getStringExtra("EXTRA_SELECTED_RESULT").orEmpty()
        val showCustomerPayment = data?.getBooleanExtra(
            "SHOW_ALLOWED_COMBINATION_TAG_RESULT", false
        ) ?: false
        viewModel.dispatchViewAction(PaymentEvent.OptionSelected(resultCustomerPayment, showCustomerPayment))
    }

    /**
     * Both the alias result and its token id are required; if either is null, no event is sent.
     */
    private fun handleEditAliasResult(data: Intent?) {
        val editAliasResult = data?.getParcelableExtra<EditCardAliasResult>("EDIT_ALIAS_RESULT")
        val ifoodTokenId = editAliasResult?.ifoodTokenId
        if (editAliasResult != null && ifoodTokenId != null) {
            viewModel.dispatchViewAction(
                PaymentEvent.TokenCardSelected(editAliasResult.alias, ifoodTokenId)
            )
        }
    }

    private fun handleTicketResult(data: Intent?) {
        // The as? cast yields null when the extra is missing or not a TicketType.
        val ticketType = data?.getSerializableExtra("TICKET_RESULT_EXTRA") as? TicketType
        val brandId = data?.getStringExtra("TICKET_RESULT_BRAND_ID_EXTRA")
        // A ticket is dispatched only when both the type and the brand are present. For example, a
        // type with no brand id takes the else branch: it shows the ticket success snackbar and is
        // then handled as a card result.
        if (ticketType != null && brandId != null) {
            dispatchTicket(ticketType, brandId)
        } else {
            showSnackbar(
                SnackBarView.SnackBarType.SUCCESS,
                R.string.ticket_added_success
            )
            handleCardResult(data)
        }
    }

    private fun handleCompanyResult(data: Intent?) {
        // Missing extras become empty strings, and ValidationRequired is sent even when data is
        // null.
        val companyName = data?.getStringExtra("extra_result_company_name") ?: ""
        val validationKey =
            data?.getStringExtra("extra_result_validation_key") ?: ""
        viewModel.dispatchViewAction(PaymentEvent.ValidationRequired(companyName, validationKey))
    }

    private fun handleCheckoutResult(resultCode: Int) {
        // Only RESULT_OK shows the five-second success snackbar and reloads; any other result code
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            showSnackbar(
                SnackBarView.SnackBarType.SUCCESS,
                R.string.card_added_success,
                5000L
            )
            viewModel.dispatchViewAction(PaymentEvent.ShowLoadingPayment)
        }
    }

    private fun handleVerifyCardResult(data: Intent?) {
        // Without a VerifyCardResult extra the result is ignored. Otherwise its method code, card
        // number and verify flag go to the view model unchanged.
        val verifyCardResult = data?.getParcelableExtra<VerifyCardResult>("VERIFY_CARD_DIALOG_RESULT")
        if (verifyCardResult != null) {
            viewModel.dispatchViewAction(
                PaymentEvent.CardPaymentData(
                    verifyCardResult.methodCode,
                    verifyCardResult.cardNumber,
                    verifyCardResult.verifyCard
                )
            )
        }
    }

    private fun showAddPaymentDialog(list: List<AddCardOptionsModel>) {
        // Shown on the parent's fragment manager with this fragment as the target, so the choice
        // returns under request code 328 to handleSelectedResult.
        AddPaymentListBottomDialogFragment.show(
            parentFragmentManager,
            this,
            AddPaymentListArgs(list),
            328
        )
    }

    private fun showConfirmAddDialog() {
        simpleBottomDialog {
            title = getString(R.string.confirm_add_title)
            subtitle = getString(R.string.confirm_add_message)
            icon = R.drawable.ic_confirm_add
            isCloseable = true
            negativeButton {
                text = getString(R.string.confirm_button_dialog)
                listener = { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * The dismiss button closes the dialog. The positive action goes through openLinkOrDismiss,
     * which opens the link only when the args ask to return to the benefits app.
     */
    private fun showAccountLinkingDialog() {
        simpleBottomDialog {
            title = getString(R.string.account_link_success_title)
            subtitle = getString(R.string.account_link_success_message)
            icon = R.drawable.ic_account_link_success
            isCloseable = true
            negativeButton {
                text = getString(R.string.confirm_button_dialog)
                listener = { it.dismiss() }
            }
            setPositiveAction { openLinkOrDismiss(it, "http://links.example/accountLinkSuccess") }
        }.show(parentFragmentManager)
    }

    /**
     * When the URL is opened the dialog stays open, and if the fragment has no activity nothing
     * happens at all.
     */
    private fun openLinkOrDismiss(it: SimpleBottomDialog, url: String) {
        if (args.shouldReturnToBenefitsApp) {
            activity?.openUrl(url)
        } else {
            it.dismiss()
        }
    }

    private fun FragmentActivity.openUrl(url: String) {
        // startActivity throws ActivityNotFoundException if no app handles ACTION_VIEW for the
        // parsed URI.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    /**
     * Same layout as the success dialog but with the error texts and the error link. Its negative
     * button, despite the link-account label, only dismisses.
     */
    private fun showAccountLinkErrorDialog() {
        simpleBottomDialog {
            title = getString(R.string.account_link_error_title)
            subtitle = getString(R.string.account_link_error_message)
            icon = R.drawable.ic_account_link_error
            isCloseable = true
            negativeButton {
                text = getString(R.string.link_account_button_label)
                listener = { it.dismiss() }
            }
            setPositiveAction { openLinkOrDismiss(it, "https://links.example/accountLinkError") }
        }.show(parentFragmentManager)
    }

    private fun startGooglePay(event: PaymentViewModel.PaymentUiEvent.ShowCardNetworks) {
        // Does nothing while detached. Passing this fragment as the listener makes availability
        // come back through onGooglePayAvailable or onGooglePayUnavailable.
        activity?.let {
            googlePayProvider.start(
                it,
                event.payment,
                event.allowedCardNetworks,
                this@OnlinePaymentListFragment
            )
        }
    }

    private fun navigateToPaymentFlow(event: PaymentViewModel.PaymentUiEvent.ShowPaymentMethods) {
        // Uses request code 326, the same as startAddCard, so a brand chosen here also returns
        // through handleTicketResult.
        paymentNavigator.showCardBrandListFragment(
            targetFragment = this,
            requestCode = 326,
            paymentListType = args.paymentListType,
            method = event.method,
            cardBrands = event.brands,
            merchantId = args.merchantId,
            accessPoint = args.accessPoint,
            showAllowedCombinationTags = event.showAllowedCombinationTag
        )
    }

    private fun handleGooglePayResult(data: Intent) {
        // A null parse result shows the generic error snackbar instead of dispatching an event.
        val payment = googlePayProvider.parseResult(data)
        if (payment != null) {
            viewModel.dispatchViewAction(PaymentEvent.GooglePayPaymentReceived(payment))
        } else {
            showGenericError()
        }
    }

    private fun openGooglePayWallet() {
        activity?.let {
            // No payment is requested on the WALLET or PAYMENT_AREA access points, or while
            // detached. Otherwise args.totalOrder is passed with the activity.
            if (args.accessPoint != AccessPoint.WALLET &&
                args.accessPoint != AccessPoint.PAYMENT_AREA
            ) {
                googlePayProvider.requestPayment(
                    it,
                    args.totalOrder
                )
            }
        }
    }

    private fun showPaymentListDialog(onlineCustomerPayment: List<AddCardOptionsModel>) {
        // Unlike the other dialogs here, this one is built and shown on childFragmentManager with
        // an empty tag. Its positive button opens the add-payment list before dismissing itself.
        simpleBottomDialog {
            title = getString(R.string.insufficient_dialog_title)
            subtitle = getString(R.string.insufficient_dialog_message)
            positiveButton {
                text = getString(R.string.insufficient_dialog_positive_button)
                listener = {
                    showAddPaymentDialog(onlineCustomerPayment)
                    it.dismiss()
                }
            }

            negativeButton {
                text = getString(R.string.insufficient_dialog_negative_button)
                listener = { it.dismiss() }
            }
        }.build().show(childFragmentManager, "")
    }

    private fun returnResultToTarget(onlinePayment: PaymentResult) {
        // The Intent is built so that a receiver can read PAYMENT_RESULT_EXTRA whatever flag is
        // set.
        val data = Intent().apply {
            putExtra("PAYMENT_RESULT_EXTRA", onlinePayment)
            // Both keys carry the same PaymentResult at first; when isFromTalleNor is
            // false, the block below overwrites "CHECKOUT_ACTION_RESULT" with a
            // SelectedPaymentPluginResult wrapper, so the reader of that key sees a different type
            // depending on that flag.
            putExtra("CHECKOUT_ACTION_RESULT", onlinePayment)

            if (!args.isFromTalleNor) {
                putExtra(
                    "CHECKOUT_ACTION_RESULT",
                    SelectedPaymentPluginResult(onlinePayment)
                )
            }
        }
        // When targetFragment3 is set, only it receives the result; parentFragment is used
        // only when there is no target. The request code falls back to targetRequestCode when
        // requestCode is null.
        targetFragment3?.onActivityResult(this.requestCode ?: targetRequestCode, Activity.RESULT_OK, data)
            ?: parentFragment?.onActivityResult(this.requestCode ?: targetRequestCode, Activity.RESULT_OK, data)

        // Runs whether or not a target or parent received the result.
        navigator.canGoBack()
    }

    /**
     * Sends the same data to the parent only. It writes no CHECKOUT_ACTION_RESULT when
     * isFromTalleNor is true and does not navigate; with no parent it does nothing.
     */
    private fun returnResultToParent(onlinePayment: PaymentResult) {
        parentFragment?.let { frag ->
            val requestCode = this.requestCode ?: targetRequestCode
            val data = Intent().apply {
                putExtra("PAYMENT_RESULT_EXTRA", onlinePayment)

                if (!args.isFromTalleNor) {
                    putExtra(
                        "CHECKOUT_ACTION_RESULT",
                        SelectedPaymentPluginResult(onlinePayment)
                    )
                }
            }
            frag.onActivityResult(requestCode, Activity.RESULT_OK, data)
        }
    }

    /**
     * Reports a removal only when the parent is a PaymentTabListFragment with its own target. The
     * tab fragment's request code is used, falling back to this fragment's targetRequestCode.
     */
    private fun notifyParentRemoved(result: PaymentResult) {
        val tabListFragment = parentFragment as? PaymentTabListFragment
        if (tabListFragment != null) {
            val target = tabListFragment.targetFragment3
            if (target != null) {
                val requestCode = tabListFragment.requestCode ?: targetRequestCode
                val data = Intent().apply {
                    putExtra("REMOVED_PAYMENT_RESULT", result)
                }
                target.onActivityResult(requestCode, Activity.RESULT_OK, data)
            }
        }
    }

    /**
     * With no targetFragment3 the removal is not reported to anyone.
     */
    private fun notifyTargetRemoved(result: PaymentResult) {
        targetFragment3?.let { target ->
            val requestCode = this.requestCode ?: targetRequestCode
            val data = Intent().apply {
                putExtra("REMOVED_PAYMENT_RESULT", result)
            }
            target.onActivityResult(requestCode, Activity.RESULT_OK, data)
        }
    }

    /**
     * The success snackbar shows before the result is built, and a null label becomes "". The
     * result is then reported through the tab parent's target on checkout access points and
     * through this fragment's own target otherwise.
     */
    private fun onPaymentRemoved(card: PaymentMethod.CardModel) {
        showSnackbar(SnackBarView.SnackBarType.SUCCESS, R.string.payment_removed_success)
        val number = card.data.number
        val label = card.toPaymentLabel() ?: ""
        val methodName = card.code.code.name
        val result = PaymentResult(methodName, label, number)
        if (args.accessPoint.isCheckoutAccessPoint()) {
            notifyParentRemoved(result)
        } else {
            notifyTargetRemoved(result)
        }
    }

    /**
     * Durations are in milliseconds: 3000 by default, with 5000 passed by the checkout-success and
     * card-add-error callers. While detached, context is null and nothing shows.
     */
    private fun showSnackbar(
        type: SnackBarView.SnackBarType,
        @StringRes stringRes: Int,
        duration: Long = 3000L
    ) {
        context?.let {
            // 48 is passed as the sixth argument of the snackbar call
            SnackBarView.show(
                it,
                it.getString(stringRes),
                view,
                duration,
                type,
                48
            )
        }
    }

    /**
     * Unlike showSnackbar this calls requireContext, which throws IllegalStateException while
     * detached. A null or empty message falls back to the generic payment error; "Card declined"
     * shows as is.
     */
    private fun showErrorSnackbar(message: String?) {
        SnackBarView.show(
            requireContext(),
            if (message.isNullOrEmpty()) getString(R.string.generic_payment_error) else message,
            view,
            3000L,
            SnackBarView.SnackBarType.ERROR,
            48
        )
    }

    private fun showBackendError() {
        showSnackbar(
            SnackBarView.SnackBarType.ERROR,
            R.string.backend_error
        )
    }

    private fun showCardAddError() {
        showSnackbar(
            SnackBarView.SnackBarType.ERROR,
            R.string.card_add_error,
            5000L
        )
    }

    private fun showSuccessSnackbar() {
        showSnackbar(
            SnackBarView.SnackBarType.SUCCESS,
            R.string.success_message
        )
    }

    private fun showGenericError() {
        showSnackbar(
            SnackBarView.SnackBarType.ERROR,
            R.string.generic_payment_error
        )
    }

    /**
     * The dialog returns under request code 340 to handleEditAliasResult with this fragment as the
     * target.
     */
    private fun showEditAliasDialog(ifoodTokenId: String?) {
        EditCardAliasDialogFragment.show(
            parentFragmentManager,
            EditCardAliasArgs(ifoodTokenId),
            340,
            this
        )
    }

    /**
     * The chooser returns under request code 329. Its second argument is true only when
     * paymentListType is WALLET.
     */
    private fun openCompanyChooser() {
        navigator.showFragmentForResult(
            fragment = OfficeCompanyChooserFragment.newInstance(
                args.totalOrder,
                args.paymentListType == PaymentListType.WALLET
            ),
            targetFragment = this,
            requestCode = 329
        )
    }

    private fun getCardLabel(card: PaymentMethod.CardModel): String {
        // Falls back to the first item's description when there is no alias, and may still be null
        // if there are no items.
        val cardNickName = card.data.alias ?: card.items.firstOrNull()?.description
        // takeLast never throws: "5555444433331111" gives "1111", while a shorter value such as
        // "12" is returned whole.
        val getLastFourNumber = card.data.number.takeLast(4)
        return getString(R.string.remove_card_label, cardNickName, getLastFourNumber)
    }

    /**
     * The cancel callback from ShowPaymentWithCancel runs only from the dialog's cancel button.
     */
    private fun showRemoveConfirm(card: PaymentMethod.CardModel, cancelCallback: () -> Unit) {
        val cardLabel = getCardLabel(card)
        showConfirmDialog(R.string.remove_card_title, cardLabel, card, cancelCallback)
    }

    /**
     * No cancel callback is passed, yet the positive button still dispatches PaymentConfirmed
     * under the remove-button label.
     */
    private fun showExpiredCardDialog(card: PaymentMethod.CardModel) {
        showConfirmDialog(
            R.string.card_expired_title,
            getString(R.string.card_expired_message),
            card
        )
    }

    /**
     * title is a string resource id, while message is already resolved text. Cancel dismisses
     * first and then runs the callback; confirm dispatches PaymentConfirmed before dismissing.
     */
    private fun showConfirmDialog(
        title: Int,
        message: String,
        card: PaymentMethod.CardModel,
        cancelCallback: (() -> Unit)? = null
    ) {
        simpleBottomDialog {
            this.title = getString(title)
            subtitle = message

            negativeButton {
                text = getString(R.string.cancel)
                listener = {
                    it.dismiss()
                    cancelCallback?.invoke()
                }
            }

            positiveButton {
                text = getString(R.string.remove_online_payment_button)
                listener = {
                    dispatchCardSelected(card)
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    private fun dispatchTicket(ticket: TicketType, brandId: String) {
        viewModel.dispatchViewAction(PaymentEvent.TicketPaymentSelected(ticket, brandId))
    }

    private fun dispatchCardSelected(paymentMethod: PaymentMethod.CardModel) {
        viewModel.dispatchViewAction(PaymentEvent.PaymentConfirmed(paymentMethod))
    }

    private fun dispatchCancel() {
        // The event sent on a cancelled Google Pay sheet is AddNewCard, not a cancel event.
        viewModel.dispatchViewAction(PaymentEvent.AddNewCard)
    }

    private fun dispatchClose() {
        // The same event is sent by onGooglePayAvailable and by a successful checkout result.
        viewModel.dispatchViewAction(PaymentEvent.ShowLoadingPayment)
    }

    /**
     * Both arguments are string resource ids, and the only button dismisses without telling the
     * view model.
     */
    private fun showInfoDialog(title: Int, message: Int) {
        simpleBottomDialog {
            this.title = getString(title)
            subtitle = getString(message)
            negativeButton {
                text = getString(R.string.ok_alert)
                listener = { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun showShortLabelError() {
        showInfoDialog(R.string.short_label_error_title, R.string.short_label_error_message)
    }

    private fun showValidationError() {
        showInfoDialog(R.string.validation_error_title, R.string.validation_error_message)
    }

    private fun showPaymentError() {
        showInfoDialog(R.string.payment_error_title, R.string.payment_error_message)
    }

    private fun revalidateCard(event: PaymentViewModel.PaymentUiEvent.ShowPaymentOption) {
        val payment = event.payment
        // The action kind is the literal "REVALIDATE_CARD". A null acmeTokenId becomes "", and the
        // method code's enum name identifies the card type.
        val nextAction = NextAction.TokenizedCardAction(
            "REVALIDATE_CARD",
            event.payment.acmeTokenId.orEmpty(),
            event.payment.code.code.name
        )
        // The access point and list type are fixed here and ignore args. keyValueCpf receives
        // args.totalOrder.
        paymentActionHandler.handlePaymentAction(
            action = nextAction,
            paymentMethodGroup = payment,
            fragment = this,
            accessPoint = AccessPoint.PAYMENT_AREA,
            paymentListType = PaymentListType.WALLET,
            keyValueCpf = args.totalOrder
        )
    }

    private fun showOkDialog() {
        simpleBottomDialog {
            title = getString(R.string.ok_dialog_title)
            subtitle = getString(R.string.ok_dialog_message)
            positiveButton {
                text = getString(R.string.ok_alert)
                listener = { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun dispatchPaymentAction(event: PaymentViewModel.PaymentUiEvent.ShowPaymentAction) {
        // Uses the same fixed access point, list type and totalOrder as revalidateCard, but passes
        // no paymentMethodGroup.
        paymentActionHandler.handlePaymentAction(
            action = event.paymentAction,
            fragment = this,
            accessPoint = AccessPoint.PAYMENT_AREA,
            paymentListType = PaymentListType.WALLET,
            keyValueCpf = args.totalOrder
        )
    }

    private fun openOfficeActivation() {
        // Shown through BaseFragment's showFragment with no request code, so nothing returns to
        // onActivityResult from it.
        showFragment(OfficeActivateFragment.newInstance())
    }

    private fun resetCheckboxAndShowList(onlineOptions: List<AddCardOptionsModel>) {
        binding.statusLayout.toggleSwitch.isChecked = false
        showPaymentListDialog(onlineOptions)
    }

    private fun onCardResult(result: PaymentResult) {
        // A list opened for a result on its own (no tabs around it) hands the new card to the screen that opened it.
        if (targetFragment3 != null) returnResultToTarget(result) else returnResultToParent(result)
    }

    /**
     * Unchecking the switch dispatches CheckboxToggled(false) only if it was checked. The result
     * then goes to the parent alone, never to targetFragment3.
     */
    private fun onCardRemoved(result: PaymentResult) {
        binding.statusLayout.toggleSwitch.isChecked = false
        returnResultToParent(result)
    }

    private fun finishPaymentStack() {
        // Only the linking access point clears the "PAYMENT_STACK" back stack; for every other
        // access point isEnabled2 and onConfirmed leave it alone.
        if (args.accessPoint == AccessPoint.IFOOD_BENEFITS_ACCOUNT_LINKING) {
            navigator.clearBackStack("PAYMENT_STACK")
        }
    }

    private fun showVerifyCardDialog(payment: PaymentMethod.CardModel) {
        // Passes the method's enum name and full card number. The answer returns under request
        // code 341 to handleVerifyCardResult, which sends CardPaymentData.
        VerifyCardDialogFragment.show(
            parentFragmentManager,
            VerifyCardDialogArgs(
                payment.code.code.name,
                payment.data.number
            ),
            341,
            this
        )
    }
}
