/*
 * Shows the list of payment options for checkout and wallet flows and turns the user's choices
 * into navigation, dialogs and calls on the checkout state. onCreateView hands the view model the
 * scenario, the current selection and the option code from the arguments, registers every observer
 * and only then starts loading. Each successful load stores the options, builds a
 * CheckoutPaymentAdapter and asks the Google payment SDK whether it is ready to pay; the
 * listener's answer rebuilds the adapter. Actions from CheckoutPaymentViewModel open screens or
 * report outcomes to CheckoutViewModel, and their results return through onActivityResult, matched
 * by the companion's request codes.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.checkout.CardConfirmationRouter
import br.com.miretec.checkout.view.adapter.CheckoutPaymentAdapter
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.deck.NavigationStack
import br.com.miretec.core.events.CardValidation
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.CheckoutPaymentFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.order.business.totalPrice
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.repository.GooglePaymentSdk
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.SdkWalletPayment
import br.com.miretec.payment.repository.SdkWalletReadyToPay
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SafeAlertDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class CheckoutPaymentFragment : BaseFragment() {

    /**
     * The lazy block runs on first use, either after a successful load or on OpenGooglePayment. It
     * reads the order and the payments at that moment, so later changes are not passed to this SDK
     * instance.
     */
    private val googlePaymentSdk: GooglePaymentSdk by lazy {
        GooglePaymentSdk.newInstance(
            this,
            checkoutViewModel.order(),
            viewModel.allOrderPayments()
        )
    }
    private val viewModel: CheckoutPaymentViewModel by lazy { getViewModel(CheckoutPaymentViewModel::class.java) }
    /**
     * Outcomes of this screen, such as the chosen payment and cleared wallets, are reported
     * through this view model.
     */
    private val checkoutViewModel: CheckoutViewModel by lazy { getActivityViewModel(CheckoutViewModel::class.java) }
    private val cardViewModel: ContextActionCardViewModel by lazy { getCardViewModel(ContextActionCardViewModel::class.java) }

    /**
     * Read once from the arguments; when EXTRA_SCENARIO is absent the scenario is PAYMENT.
     */
    private val scenario by lazy { getScenario(arguments) }

    private lateinit var binding: CheckoutPaymentFragmentBinding
    /**
     * Assigned only on a SUCCESS result with data. GooglePaymentListener reads it, and
     * handleReadyToPay is only called after this assignment, so the ready-to-pay callbacks find it
     * set.
     */
    private lateinit var availablePayments: CompleteAvailablePayments
    /**
     * Holds the adapter last bound to the list; every path that rebuilds the list reassigns it
     * through also.
     */
    private var adapter: CheckoutPaymentAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with an inflater taken from the fragment's context rather than the one passed
        // in, and does not attach to the container.
        binding = CheckoutPaymentFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        // Pushes the toolbar content down by the status bar height so it is not drawn under the
        // status bar while the card covers the screen.
        binding.toolbar?.container?.addPaddingTop(statusBarHeightOverCard())
        binding.toolbar?.backButton?.setOnClickListener { deck.goBack(this) }
        binding.toolbar?.title?.text = getString(R.string.checkout_payment_options)
        // Retry and login buttons only forward to the view model; the visible state changes later
        // through its observers.
        binding.error?.tryAgainButton?.setOnClickListener { viewModel.tryAgainLoadPaymentMethods() }
        binding.login?.loginButton?.setOnClickListener { viewModel.openLogin() }

        // These three setters run before onCreateView on the view model, so that the load it
        // starts already knows the scenario, the preselected payment and the option code.
        viewModel.setScenario(scenario)
        viewModel.setSelectedPaymentType(checkoutViewModel.selectedPayment().value)
        viewModel.setPaymentOptionCode(getPaymentOptionCode(arguments))

        // Wallet scenarios (WALLET, WALLET_DEEPLINK) show no header; every other scenario keeps
        // it.
        if (scenario.isWallet()) {
            binding.header.hide()
        }

        // Observers are registered before loading starts, so the states produced by the load are
        // handled from the first one.
        observeChangesInViewModel()
        viewModel.onCreateView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        // Repeated on every resume, so the action card stays hidden in wallet scenarios after
        // returning from another layer.
        if (scenario.isWallet()) {
            deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        }
    }

    private fun observePaymentMethods() {
        // A null result or status matches no branch and changes nothing. A SUCCESS without data
        // also leaves the loading view as it is.
        viewModel.availablePayments.observe(this, Observer { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        hideLoading()
                        hideError()
                        binding.list.show()
                        availablePayments = it
                        // Must follow the assignment above, because both ready-to-pay callbacks
                        // read availablePayments.
                        googlePaymentSdk.handleReadyToPay(GooglePaymentListener())
                        // The adapter shown here can be replaced at once when the ready-to-pay
                        // answer arrives with the Google payment flag set.
                        binding.list.adapter =
                            CheckoutPaymentAdapter(
                                imageLoader,
                                viewModel,
                                it,
                                viewModel.paymentRemoteMessages,
                                scenario
                            ).also { adapter = it }
                    }
                }
                Status.LOADING -> showLoading()
                Status.ERROR -> showError()
            }
        })

    }

    private fun observeChangesInViewModel() {

        // Each of the three wallet events from the card view model is forwarded to the matching
        // view model handler; null values are ignored.
        cardViewModel.justAddedVisaCheckoutWallet.observe(this, Observer { visaAddedWallet ->
            visaAddedWallet?.run {
                viewModel.onVisaCheckoutOptionAdded(this)
            }
        })

        cardViewModel.justAddedMasterpassWallet.observe(this, Observer { wallet ->
            wallet?.run {
                viewModel.onMasterpassOptionAdded(this)
            }
        })

        cardViewModel.justAddedGoogleWallet.observe(this, Observer { googleWallets ->
            googleWallets?.run {
                viewModel.onGooglePaymentOptionAdded(this)
            }
        })

        observePaymentMethods()
        // Selecting a credit card only toggles the loading overlay here. The outcome of the
        // selection arrives as an Action.
        viewModel.selectCreditCard.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> showLoading()
                else -> hideLoading()
            }
        })

        // A null action or an unmatched type falls through without effect. Most branches open a
        // side fragment on the deck; the rest change the checkout state or show dialogs.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is CheckoutPaymentViewModel.Action.OpenEditCreditCard -> deck.showSideFragment(
                    this, AddCreditCardFragment.newInstance(
                        AddCreditCardFragment.Scenario.edit(action.supportDebit, scenario
                        ), action.creditCard, getAccessPoint(arguments)
                    )
                )

                is CheckoutPaymentViewModel.Action.OpenReviewCreditCard -> deck.showSideFragment(
                    this, AddCreditCardFragment.newInstance(
                        AddCreditCardFragment.Scenario.review(
                            action.supportDebit, scenario
                        ), action.creditCard,
                        getAccessPoint(arguments)
                    )
                )

                is CheckoutPaymentViewModel.Action.OpenAddCreditCard -> deck.showSideFragment(
                    this,
                    AddCreditCardFragment.newInstance(
                        AddCreditCardFragment.Scenario.add(action.supportDebit, scenario),
                        accessPoint = getAccessPoint(arguments)
                    )
                )

                is CheckoutPaymentViewModel.Action.OpenOfflinePayments ->
                    deck.showSideFragment(
                        this, newInstance(
                            navigationStackName(arguments),
                            Scenario.PAYMENT_OFFLINE,
                            accessPoint = getAccessPoint(arguments)
                        )
                    )

                is CheckoutPaymentViewModel.Action.OpenCardValidation -> {
                    // Passes PAYMENT_OPTIONS as the origin, so the validation screen knows it was
                    // opened from this list.
                    CardConfirmationRouter(
                        deck = deck,
                        userInteractionListener = this,
                        origin = CardValidation.Origin.PAYMENT_OPTIONS
                    ).openScreenWith(action.creditCard)
                }

                is CheckoutPaymentViewModel.Action.OpenVisaCheckout -> {
                    // Does nothing while the fragment has no fragment manager.
                    fragmentManager?.let { VisaCheckoutFragment.show(it) }
                }
                is CheckoutPaymentViewModel.Action.OpenMasterpass -> {
                    // The chosen wallet returns through onActivityResult under
                    // REQUEST_CODE_MASTERPASS and is handed to the card view model, which then
                    // emits justAddedMasterpassWallet.
                    startActivityForResult(MasterpassActivity.newIntent(context!!), REQUEST_CODE_MASTERPASS)
                }
                is CheckoutPaymentViewModel.Action.OpenGooglePayment -> {
                    // The SDK result comes back under REQUEST_CODE_GOOGLE_PAYMENT and is passed
                    // back to the same SDK instance.
                    googlePaymentSdk.start(REQUEST_CODE_GOOGLE_PAYMENT)
                }
                is CheckoutPaymentViewModel.Action.ShowCreditCardNotAvailable -> {
                    showCreditCardNotAvailable()
                }
                is CheckoutPaymentViewModel.Action.ShowDebitCardNotAvailable -> {
                    showDebitCardNotAvailable()
                }
                is CheckoutPaymentViewModel.Action.ShowMoneyChangeDialog -> {
                    // This fragment is the dialog's target, so the change amount returns under
                    // REQUEST_CODE_MONEY_CHANGE_DIALOG. The dialog receives the order total and
                    // the restaurant's localization for formatting.
                    fragmentManager?.apply {
                        MoneyChangeDialogFragment.showForResult(
                            this,
                            this@CheckoutPaymentFragment,
                            REQUEST_CODE_MONEY_CHANGE_DIALOG,
                            action.order.totalPrice(),
                            action.order.restaurantEntity.localization,
                            MoneyChangeDialogFragment.Origin.PAYMENT
                        )
                    }
                }
                is CheckoutPaymentViewModel.Action.ClearCreditCard -> {
                    checkoutViewModel.clearCreditCard(action.creditCard)
                }
                is CheckoutPaymentViewModel.Action.ShowRemoveCreditCardError -> {
                    DropAlert.show(
                        activity,
                        deck,
                        getString(R.string.something_went_wrong),
                        1
                    )
                }
                is CheckoutPaymentViewModel.Action.ClearVisaCheckout -> {
                    checkoutViewModel.clearVisaCheckout()
                }
                is CheckoutPaymentViewModel.Action.ClearMasterpass -> {
                    checkoutViewModel.clearMasterpass()
                }
                is CheckoutPaymentViewModel.Action.ClearGooglePayment -> {
                    checkoutViewModel.clearGooglePayment()
                }
                is CheckoutPaymentViewModel.Action.ClearTodito -> {
                    // The list is rebuilt from action.availablePayments, but the availablePayments
                    // field keeps its earlier value, and the ready-to-pay callbacks rebuild from
                    // that field. The layer is then closed.
                    checkoutViewModel.clearToditoCheckout()
                    binding.list.adapter = CheckoutPaymentAdapter(
                            imageLoader,
                            viewModel,
                            action.availablePayments,
                            viewModel.paymentRemoteMessages,
                            scenario
                    ).also { adapter = it }
                    deck.goBack(this)
                }
                is CheckoutPaymentViewModel.Action.Finish -> {
                    // The selection is reported before the named back stack is cleared, so the
                    // checkout screen has it when it becomes visible again.
                    checkoutViewModel.onPaymentSelected(action.selectedPayment)
                    deck.clearBackStack(this, navigationStackName(arguments))
                }
                is CheckoutPaymentViewModel.Action.OpenPayPalAuthorization -> {
                    // The web view returns its result to this fragment under REQUEST_CODE_PAYPAL,
                    // and only RESULT_OK is acted on.
                    deck.showSideFragment(this, PayPalWebViewFragment.newInstance(action.paypalToken, this, REQUEST_CODE_PAYPAL))
                }
                is CheckoutPaymentViewModel.Action.ClearPaypal -> {
                    checkoutViewModel.clearPayPalPayment()
                    // Same rebuild as for Todito, but the layer stays open.
                    binding.list.adapter = CheckoutPaymentAdapter(
                            imageLoader,
                            viewModel,
                            action.availablePayments,
                            viewModel.paymentRemoteMessages,
                            scenario
                    ).also { adapter = it }
                }
                is CheckoutPaymentViewModel.Action.ShowAddPayPalError -> {
                    DropAlert.show(
                        activity,
                        deck,
                        getString(R.string.something_went_wrong),
                        1
                    )

                }
                is CheckoutPaymentViewModel.Action.ShowLogin -> {
                    // Only makes the login view visible; the other views keep their current state.
                    showLogin()
                }
                is CheckoutPaymentViewModel.Action.OpenLogin -> {
                    deck.showSideFragment(this, AuthenticationHomeFragment.newInstance(LoginOrigin.WALLET))
                }
                is CheckoutPaymentViewModel.Action.ShowDeleteCreditCardDialog -> {
                    showDeleteCreditCardDialog(action.creditCard)
                }
                is CheckoutPaymentViewModel.Action.OpenAddToditoCard -> {
                    // Targets this fragment, so the new Todito wallet returns under
                    // REQUEST_CODE_TODITO. The edit branch below passes the existing cardNumber as
                    // well.
                    deck.showSideFragment(this, AddDocumentFragment.newInstance(targetFragment = this, requestCode = REQUEST_CODE_TODITO, documentType = 1))
                }
                is CheckoutPaymentViewModel.Action.EditTodito -> {
                    deck.showSideFragment(this, AddDocumentFragment.newInstance(targetFragment = this, requestCode = REQUEST_CODE_TODITO, documentType = 1, cardNumber = action.cardNumber))
                }
            }
        })

        // While a card is being validated, the loading overlay covers the list; an ERROR hides it
        // and shows a drop alert.
        viewModel.cardValidation.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> binding.loading?.root?.show()
                Status.ERROR -> {
                    binding.loading?.root?.hide()
                    showFetchingDataErrorMessage()
                }
                else -> binding.loading?.root?.hide()
            }
        })

        // selectPaypal() is called once here, and only the LiveData it returns at that moment is
        // observed.
        viewModel.selectPaypal().observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> binding.loading.root.show()
                else -> binding.loading.root.hide()
            }
        })
    }

    /**
     * Hides the list, login and error views so that only the overlay shows while loading.
     */
    private fun showLoading() {
        binding.list.hide()
        binding.loading?.root?.show()
        binding.login?.root?.hide()
        binding.error?.root?.hide()
    }

    /**
     * Touches only the overlay; each caller decides whether the list is shown.
     */
    private fun hideLoading() {
        binding.loading?.root?.hide()
    }

    /**
     * Leaves only the error view, with its retry button, visible.
     */
    private fun showError() {
        hideLoading()
        binding.list.hide()
        binding.loading?.root?.hide()
        binding.login?.root?.hide()
        binding.error?.root?.show()
    }

    private fun hideError() {
        binding.error?.root?.hide()
    }

    private fun showLogin() {
        binding.login?.root?.show()
    }

    private fun showFetchingDataErrorMessage() {
        DropAlert.show(
            activity,
            deck,
            getString(R.string.error_fetching_data)
        )
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code acts only on RESULT_OK; cancellations and other result codes are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MONEY_CHANGE_DIALOG -> {
                when (resultCode) {
                    // changeFromResultData reads the change value from the returned intent, which
                    // may be null.
                    Activity.RESULT_OK -> viewModel.onMoneyChangeDialogResult(MoneyChangeDialogFragment.changeFromResultData(data))
                }
            }
            REQUEST_CODE_MASTERPASS -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        cardViewModel.onMasterpassAdded(MasterpassActivity.selectedMasterpassWalletFromIntent(data))
                }
            }
            REQUEST_CODE_GOOGLE_PAYMENT -> {
                when(resultCode) {
                    // A new listener instance is created, so success goes to
                    // cardViewModel.onGooglePaymentAdded and failure shows the dialog.
                    Activity.RESULT_OK ->
                        googlePaymentSdk.onActivityResult(requestCode, resultCode, data, GooglePaymentListener())
                }
            }
            REQUEST_CODE_PAYPAL -> {
                when(resultCode) {
                    Activity.RESULT_OK -> viewModel.onPaypalAuthSuccess()
                }
            }
            REQUEST_CODE_TODITO -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // The wallet is read from the result and handed to the view model before
                        // the payment list is observed again.
                        val todito = AddDocumentFragment.toditoWalletFromResultData(data)
                        viewModel.onToditoPaymentOptionSelected(todito)
                        observePaymentMethods()
                    }
                }
            }
        }
    }

    /**
     * Stored in the arguments by name and read back with valueOf, so a name that matches no
     * constant throws IllegalArgumentException.
     */
    enum class Scenario {
        PAYMENT,
        PAYMENT_ONLINE,
        PAYMENT_ONLINE_FIRST,
        PAYMENT_OFFLINE,
        PAYMENT_PLUS,
        WALLET,
        PAYMENT_QRCODE,
        PAYMENT_WALLET,
        WALLET_DEEPLINK;

        /**
         * True only for WALLET and WALLET_DEEPLINK, which hide the header and the action card.
         */
        fun isWallet() = arrayListOf(WALLET, WALLET_DEEPLINK).contains(this)
    }

    /**
     * Put into the arguments as a Serializable and passed on unchanged to AddCreditCardFragment
     * and to the offline instance of this fragment.
     */
    enum class AccessPoint {
        CHECKOUT,
        PLUS,
        WALLET,
        DEEP_LINK,
        PAYMENT_SHEET,
        IFOOD_WALLET
    }

    /**
     * Inner so it can reach the fragment's fields. The ready-to-pay callbacks store the flag and
     * rebuild the adapter; the payment callbacks report the new wallet or show an alert.
     */
    inner class GooglePaymentListener : SdkWalletPayment<GoogleWallet>, SdkWalletReadyToPay {

        override fun onCancel() {
            // do nothing...
        }

        /**
         * For example, false leaves the Google payment option disabled in the new adapter.
         */
        override fun onReadyToPaySuccess(isReadyToPay: Boolean) {
            availablePayments.setGooglePaymentEnabled(isReadyToPay)
            binding.list.adapter = CheckoutPaymentAdapter(
                imageLoader,
                viewModel,
                availablePayments,
                viewModel.paymentRemoteMessages,
                scenario
            ).also { adapter = it }
        }

        /**
         * Any readiness error is treated as not ready, and the message itself is not used.
         */
        override fun onReadyToPayError(errorMessage: String?) {
            availablePayments.setGooglePaymentEnabled(false)
            binding.list.adapter = CheckoutPaymentAdapter(
                imageLoader,
                viewModel,
                availablePayments,
                viewModel.paymentRemoteMessages,
                scenario
            ).also { adapter = it }
        }

        /**
         * The wallet reaches this screen's view model through justAddedGoogleWallet on the card
         * view model.
         */
        override fun onSuccess(wallet: GoogleWallet) {
            cardViewModel.onGooglePaymentAdded(wallet)
        }

        override fun onError(errorMessage: String?) {
            // Needs an attached activity, because activity!! throws otherwise.
            SafeAlertDialog.Builder(activity!!)
                .setTitle(R.string.checkout_payment_card_not_accepted_dialog_title)
                .setMessage("")
                .setPositiveButton(R.string.ok)
                .show()
        }
    }

    /**
     * Differs from the debit version only in its message; both show a single OK button.
     */
    private fun showCreditCardNotAvailable() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.checkout_payment_card_not_accepted_dialog_title))
            .setMessage(getString(R.string.checkout_payment_card_not_accepted_dialog_message))
            .setPositiveButton(getString(R.string.ok))
            .show()
    }

    private fun showDebitCardNotAvailable() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.checkout_payment_card_not_accepted_dialog_title))
            .setMessage(getString(R.string.checkout_payment_card_debit_not_accepted_dialog_message))
            .setPositiveButton(getString(R.string.ok))
            .show()
    }

    private fun showDeleteCreditCardDialog(creditCard: CreditCard) {
        // The confirm button asks the view model to delete the card and then closes the dialog.
        // The decline button has no handler of its own.
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.remove_credit_card_dialog_title))
            .setMessage(getString(R.string.remove_credit_card_dialog_message))
            .setPositiveButton(getString(R.string.remove_credit_card_dialog_confirm_button)) {
                viewModel.onDeleteCreditCardConfirm(creditCard)
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.remove_credit_card_dialog_decline_button))
            .show()
    }

    companion object {
        private const val EXTRA_SCENARIO = "EXTRA_SCENARIO"
        private const val EXTRA_BACK_STACK_NAME = "EXTRA_BACK_STACK_NAME"
        private const val EXTRA_PAYMENT_OPTION_CODE = "EXTRA_PAYMENT_OPTION_CODE"
        private const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"

        /**
         * The request codes must stay distinct, because onActivityResult routes each result by
         * this value alone.
         */
        private const val REQUEST_CODE_MONEY_CHANGE_DIALOG = 322
        private const val REQUEST_CODE_MASTERPASS = 323
        private const val REQUEST_CODE_GOOGLE_PAYMENT = 324
        private const val REQUEST_CODE_PAYPAL = 325
        private const val REQUEST_CODE_TODITO = 326

        @Suppress("UnsafeCallOnNullableType")
        private fun getScenario(args: Bundle?) = args?.getString(EXTRA_SCENARIO)?.let {
            Scenario.valueOf(
                it
            )
        } ?: Scenario.PAYMENT!!

        private fun getPaymentOptionCode(args: Bundle?) = args?.getString(EXTRA_PAYMENT_OPTION_CODE)

        private fun navigationStackName(args: Bundle?) = args?.getString(EXTRA_BACK_STACK_NAME)

        /**
         * The value is cast without a null check, so it has to be present in the arguments.
         */
        private fun getAccessPoint(args: Bundle?) = (args?.getSerializable(EXTRA_ACCESS_POINT) as AccessPoint)

        /**
         * accessPoint has no default and must be given. The scenario is stored as its name,
         * paymentOptionCode is stored even when null, and the back stack name is stored only when
         * non-null.
         */
        fun newInstance(
            @NavigationStack backStackName: String? = null,
            scenario: Scenario = Scenario.PAYMENT,
            paymentOptionCode: String? = null,
            accessPoint: AccessPoint
        ) = CheckoutPaymentFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_SCENARIO, scenario.name)
                putString(EXTRA_PAYMENT_OPTION_CODE, paymentOptionCode)
                putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                backStackName?.let {
                    putString(EXTRA_BACK_STACK_NAME, it)
                }
            }
        }
    }
}
