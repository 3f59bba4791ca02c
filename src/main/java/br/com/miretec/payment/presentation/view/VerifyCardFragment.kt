/*
 * Hosts a card-verification sheet that forwards user input to VerifyCardViewModel as
 * CheckoutSheetEvent values and reacts to the CheckoutAction stream it emits by opening other
 * payment screens. Each screen is opened for a result under its own request code, and
 * onActivityResult routes the returned Intent by that code to a handler. Each handler either sends
 * a further event to the view model or hands a PaymentResult back to the caller. submitCardResult
 * picks where a finished card goes: a payment action handler, a checkout fragment or the previous
 * screen. The googlePayProvider reports availability through GooglePayListener and its payment
 * through onActivityResult.
 */
package br.com.miretec.payment.presentation.view

import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.navigation.isCheckoutAccessPoint
import app.informative.InformativeMessageAdapter
import app.informative.PaymentSuggestionsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation11.BackHandlers
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.designsystem.toPx
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment
import app.ui.binding5.ScreenContentBinding as VerifyCardFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import payment.presentation.AddCardOptionsModel
import payment.presentation.PaymentSheetEvent as CheckoutSheetEvent
import payment.presentation.CheckoutViewModel.CheckoutAction
import payment.presentation.PaymentSuggestion
import app.payment.selection.SelectedPaymentPluginResult
import app.layout.grid.GridSpacingItemDecoration
import validation.fragmentArgs
import paylisteners.GooglePayListener
import app.help3.HelpRouter
import app.help2.HelpEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import paymentaction.PaymentActionResult
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.model.PaymentMethodModel as OnlinePaymentMethod
import app.payment.model.PaymentBrandModel
import app.payment.model.TicketType
import payment.navigation.PaymentNavigator
import paymentresources.PaymentStrings
import app.payment4.PaymentResult
import app.payment.args.AddPaymentListArgs
import googlepay.GooglePayFlow as GooglePayProvider
import app.payment.remoteconfig.PaymentRemoteConfigService
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import app.ui.spacing.LinearSpacingDecoration
import app.factories2.VerifyCardViewModel
import app.payment.args.VerifyCardFragmentArgs

class VerifyCardFragment : BaseFragment(), GooglePayListener {

    /**
     * isCloseEnabled and isBackEnabled both answer through this object; isEnabled2 uses the
     * navigator instead.
     */
    private val delegate = BackHandlers

    /**
     * Called by googlePayProvider because startGooglePay registers this fragment as its listener;
     * the view model decides what SubmitEvent or EditEvent leads to.
     */
    override fun onGooglePayAvailable() = viewModel.dispatchViewAction(CheckoutSheetEvent.SubmitEvent)

    override fun onGooglePayUnavailable() = viewModel.dispatchViewAction(CheckoutSheetEvent.EditEvent)

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    @Inject
    lateinit var paymentRemoteConfigService: PaymentRemoteConfigService

    @Inject
    lateinit var helpNavigator: HelpRouter

    @Inject
    lateinit var googlePayProvider: GooglePayProvider

    /**
     * Stays null until setupList runs on a GridToggledAction, so setupRecycler and
     * notifyAdapterChanged do nothing before that.
     */
    private var adapter: PaymentSuggestionsAdapter? = null

    private val viewModel: VerifyCardViewModel by lazy { getViewModel(VerifyCardViewModel::class.java) }

    private val binding: VerifyCardFragmentBinding by viewBinding { VerifyCardFragmentBinding.inflate(layoutInflater) }

    // Checkout flows deliver the card under a different extra key
    private val resultKey: String by lazy {
        // The key chosen here is only read by handleCardResultByKey, i.e. for results coming back
        // under ADD_CARD_ACTION_REQUEST_CODE.
        if (args.accessPoint.isCheckoutAccessPoint()) {
            CHECKOUT_ACTION_RESULT
        } else {
            PAYMENT_RESULT_EXTRA
        }
    }

    private val args: VerifyCardFragmentArgs by fragmentArgs()

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so the bag is collapsed again after returning
        // from any screen opened for a result.
        if (bagVisibility.isExpanded()) {
            bagVisibility.showCollapsed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setHeader(CheckoutSheetEvent.BackEvent)
            setFooter(CheckoutSheetEvent.CloseEvent)
            setLifecycleOwner(viewLifecycleOwner)
            setSheet(viewModel)
            setState(this@VerifyCardFragment)
            // The retry callback leads to showCardVerification, the same path a CloseAction takes.
            recyclerView.adapter = InformativeMessageAdapter(viewModel.isDigitalSelected(), ::onRetryClicked)
            recyclerView.isNestedScrollingEnabled = false
            footerView.closeButton.setOnClickListener(::onCloseClicked)
            setLoading(paymentRemoteConfigService.isLoadingEnabled())
        }
        setupRecycler()
        // The observer is attached before ShowOptionsEvent is sent below, so actions the view
        // model emits in reply reach handleViewAction.
        observeViewState()
        viewModel.dispatchViewAction(CheckoutSheetEvent.ShowOptionsEvent(args))
    }

    private fun observeViewState() {
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleViewAction)
    }

    private fun handleViewAction(viewAction: CheckoutAction) {
        // Every CheckoutAction maps to one UI step; ReadyAction is the only one that does two
        // things, showing the primary button and then refreshing the suggestions list.
        when (viewAction) {
            is CheckoutAction.ShowOnlineOptionsAction -> showAddPaymentList(viewAction.onlineOptions)
            is CheckoutAction.LoadingAction -> showAddPaymentFlow()
            is CheckoutAction.CloseAction -> showCardVerification()
            is CheckoutAction.BrandsLoadedAction -> showPaymentMethodSelection(viewAction.method, viewAction.brands)
            is CheckoutAction.OnlineMethodSelectedAction -> showAddCardFragment(viewAction.onlineMethodCode)
            is CheckoutAction.DismissAction -> showOfficeActivation()
            is CheckoutAction.OfficeValidationAction -> showCompanyChooser()
            is CheckoutAction.ReadyAction -> {
                showPrimaryButton()
                notifyAdapterChanged()
            }
            is CheckoutAction.PaymentSelectedAction -> startGooglePay(viewAction)
            is CheckoutAction.PaymentResultAction -> submitCardResult(viewAction.result)
            is CheckoutAction.GridToggledAction -> setupList(viewAction.isGridEnabled)
            is CheckoutAction.CancelledAction -> startGooglePayFlow()
        }
    }

    private fun setupList(isGridLayout: Boolean) {
        // Grid mode uses a two-column GridLayoutManager that fills its parent, with spacing of
        // 16.toPx() for both columns.
        if (isGridLayout) {
            binding.bottomBar.paymentList.run {
                layoutManager = GridLayoutManager(context, 2)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addItemDecoration(GridSpacingItemDecoration(2, 16.toPx()))
            }
        } else {
            // The list mode keeps whatever layout manager the list already has and only adds
            // horizontal spacing: 16.toPx() between items and 6.toPx() before the first.
            binding.bottomBar.paymentList.addItemDecoration(
                LinearSpacingDecoration(
                    orientation = LinearSpacingDecoration.Orientation.HORIZONTAL,
                    betweenItemsMargin = 16.toPx(),
                    beforeMargin = 6.toPx()
                )
            )
        }
        // A new adapter replaces the previous one on each call, and clicks on its items become
        // SuggestionSelectedEvent through handleItemClick.
        adapter = PaymentSuggestionsAdapter(::handleItemClick, isGridLayout)
        binding.bottomBar.paymentList.adapter = adapter
    }

    private fun startGooglePayFlow() {
        activity?.run {
            // The payment request is skipped when there is no activity, when the access point is
            // WALLET or when totalOrder is null.
            if (args.accessPoint != AccessPoint.WALLET) {
                val totalOrderValue = args.totalOrder ?: return
                googlePayProvider.requestPayment(
                    activity = this,
                    totalPrice = totalOrderValue
                )
            }
        }
    }

    private fun startGooglePay(request: CheckoutAction.PaymentSelectedAction) {
        activity?.run {
            // Passing this fragment as listener ties the provider's availability answer back to
            // onGooglePayAvailable or onGooglePayUnavailable.
            googlePayProvider.start(
                activity = this,
                googlePaymentMethod = request.payment,
                allowedCardNetworks = request.allowedCardNetworks,
                listener = this@VerifyCardFragment
            )
        }
    }

    private fun setupRecycler() {
        // Only acts once an adapter exists; it then rebuilds the list, using
        // viewModel.isProcessing as the grid flag.
        adapter?.let { adapter ->
            binding.bottomBar.paymentList.adapter = adapter
            setupList(viewModel.isProcessing)
        }
    }

    private fun handleItemClick(paymentSuggestion: PaymentSuggestion, index: Int) =
        viewModel.dispatchViewAction(CheckoutSheetEvent.SuggestionSelectedEvent(paymentSuggestion, index))

    private fun onRetryClicked() = showCardVerification()

    private fun dispatchTicketResult(ticketType: TicketType, brandId: String) =
        viewModel.dispatchViewAction(CheckoutSheetEvent.TicketSelectedEvent(ticketType, brandId))

    private fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Results that are not RESULT_OK are ignored except for the Google Pay request, which
            // is reported to the view model as a cancel. A RESULT_OK with an unknown request code
            // is ignored too.
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    // A successful Google Pay result with no Intent is dropped without any event
                    // or error.
                    GOOGLE_PAY_REQUEST_CODE -> handleGooglePayResult(data ?: return)
                    PAYMENT_LIST_REQUEST_CODE -> handleSelectedResult(data)
                    CARD_VERIFICATION_REQUEST_CODE -> handleCardResult(data)
                    ADD_CARD_REQUEST_REQUEST_CODE -> handleTicketResult(data)
                    ADD_CARD_ACTION_REQUEST_CODE -> handleCardResultByKey(data)
                    ENTERPRISE_REQUEST_CODE -> handleCompanyNameResult(data)
                }
            }
            requestCode == GOOGLE_PAY_REQUEST_CODE -> onCancelled()
        }
    }

    private fun handleCompanyNameResult(data: Intent?) {
        // Missing extras become empty strings, so CompanyValidationEvent is always sent, even when
        // data is null.
        val companyName = data?.getStringExtra(EXTRA_RESULT_COMPANY_NAME).orEmpty()
        val tag = data?.getStringExtra(EXTRA_RESULT_VALIDATION_KEY).orEmpty()
        viewModel.dispatchViewAction(CheckoutSheetEvent.CompanyValidationEvent(companyName, tag))
    }

    private fun handleCardResultAction(data: Intent?) {
        // Unlike handleCardResult, this only hands the result to the view model and does not
        // navigate away.
        val paymentResult = data?.getParcelableExtra(CARD_RESULT_EXTRA) as? PaymentResult
        paymentResult?.let {
            viewModel.dispatchViewAction(CheckoutSheetEvent.PaymentResultEvent(it))
        }
    }

    private fun handleCardResult(data: Intent?) {
        val result = data?.getParcelableExtra<Parcelable>(CARD_RESULT_EXTRA) as? PaymentResult
        // Only the card-verification path asks for the payment methods to be reloaded; the other
        // callers keep the default false.
        result?.let { submitCardResult(it, reloadPayments = true) }
    }

    private fun handleCardResultByKey(data: Intent?) {
        val result = data?.getParcelableExtra<Parcelable>(resultKey) as? PaymentResult
        result?.let { submitCardResult(it) }
    }

    private fun submitCardResult(
        paymentResult: PaymentResult,
        reloadPayments: Boolean = false
    ) {
        // Works on a copy, so only the flag changes and the passed result keeps its own value.
        val result = paymentResult.copy(
            shouldReloadPaymentMethods = reloadPayments
        )
        // The order matters: a payment-action-handler caller wins even when the access point is a
        // checkout one.
        when {
            args.isFromPaymentActionHandler -> finishWithResult(result)
            args.accessPoint.isCheckoutAccessPoint() -> returnCardToCheckout(result)
            else -> navigator.goBackWithResult(
                fragment = this,
                intent = Intent().apply {
                    putExtra(PAYMENT_RESULT_EXTRA, result)
                },
            )
        }
    }

    private fun handleSelectedResult(data: Intent?) {
        val selectedResult = data?.getStringExtra(EXTRA_SELECTED_RESULT).orEmpty()
        viewModel.dispatchViewAction(CheckoutSheetEvent.OptionSelectedEvent(selectedResult))
    }

    private fun returnCardToCheckout(card: PaymentResult) {
        // When targetFragment3 is set it receives the card together with RETRY_PAYMENT true.
        // Otherwise the parent fragment gets the card without that flag. Both use requestCode, or
        // targetRequestCode when that is null.
        val targetFragment = targetFragment3
        if (targetFragment != null) {
            targetFragment.onActivityResult(
                (requestCode ?: targetRequestCode),
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(CHECKOUT_ACTION_RESULT, SelectedPaymentPluginResult(card))
                    putExtra(RETRY_PAYMENT, true)
                }
            )
        } else {
            parentFragment?.onActivityResult(
                (requestCode ?: targetRequestCode),
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(CHECKOUT_ACTION_RESULT, SelectedPaymentPluginResult(card))
                }
            )
        }
        navigator.canGoBack()
    }

    private fun handleTicketResult(data: Intent?) {
        // A ticket needs both extras. If either is missing, the Intent is read again as a plain
        // card result under CARD_RESULT_EXTRA.
        val ticket = data?.getSerializableExtra(TICKET_RESULT_EXTRA) as? TicketType
        val brandId = data?.getStringExtra(TICKET_RESULT_BRAND_ID_EXTRA)
        if (ticket != null && brandId != null) {
            dispatchTicketResult(ticket, brandId)
        } else {
            handleCardResultAction(data)
        }
    }

    private fun showSnackbar(style: SnackBarType, @StringRes text: Int, duration: Long) {
        SnackBarView.show(
            context = requireContext(),
            message = getString(text),
            rootView = view,
            duration = duration,
            type = style,
            gravity = Gravity.TOP
        )
    }

    /**
     * Shows an error snackbar at the top of the view for 3000 ms.
     */
    private fun showGenericError() {
        showSnackbar(
            SnackBarType.ERROR,
            PaymentStrings.genericErrorMessage,
            3000L
        )
    }

    private fun onCloseClicked(view: View) = onCloseAction()

    /**
     * Sent when the Google Pay request comes back with a result other than RESULT_OK.
     */
    private fun onCancelled() = viewModel.dispatchViewAction(CheckoutSheetEvent.ResetNavigationEvent)

    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()

    override fun isEnabled2(): Boolean = navigator.canGoBack()

    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()

    fun onCloseAction() {
        helpNavigator.showHelpScreen(HelpEntryPoint.PAYMENT)
    }

    /**
     * The dialog reports the chosen option back under PAYMENT_LIST_REQUEST_CODE, which
     * handleSelectedResult turns into OptionSelectedEvent.
     */
    private fun showAddPaymentList(paymentMethods: List<AddCardOptionsModel>) {
        AddPaymentListBottomDialogFragment.show(
            fragmentManager = parentFragmentManager,
            targetFragment = this,
            addPaymentListArgs = AddPaymentListArgs(paymentMethods),
            requestCode = PAYMENT_LIST_REQUEST_CODE
        )
    }

    private fun showAddPaymentFlow() {
        // The card picked here returns under ADD_CARD_ACTION_REQUEST_CODE and is read with
        // resultKey.
        paymentNavigator.showPaymentListFragmentForResult(
            accessPoint = args.accessPoint,
            paymentListType = args.paymentListType,
            targetFragment = this,
            requestCode = ADD_CARD_ACTION_REQUEST_CODE,
            merchantId = args.merchantId,
        )
    }

    private fun showCardVerification() {
        // Nothing opens while paymentState holds no value. Otherwise the stored card's number and
        // method code name are passed, with isCardValidation set to true.
        val card = viewModel.viewState.paymentState.value ?: return
        paymentNavigator.showEditCardFragment(
            targetFragment = this,
            paymentType = args.paymentListType,
            merchantId = args.merchantId,
            cardNumber = card.data.number,
            methodCode = card.code.code.name,
            isCardValidation = true,
            requestCode = CARD_VERIFICATION_REQUEST_CODE,
            accessPoint = args.accessPoint
        )
    }

    private fun showPaymentMethodSelection(paymentMethod: PaymentMethodType, brands: List<PaymentBrandModel>) {
        // Shares ADD_CARD_REQUEST_REQUEST_CODE with showAddCardFragment, so both results are
        // handled by handleTicketResult.
        paymentNavigator.showCardBrandListFragment(
            targetFragment = this,
            requestCode = ADD_CARD_REQUEST_REQUEST_CODE,
            paymentListType = args.paymentListType,
            method = paymentMethod,
            cardBrands = brands,
            merchantId = args.merchantId,
            accessPoint = args.accessPoint,
        )
    }

    /**
     * Launched in lifecycleScope, so the navigation call runs as a coroutine tied to the
     * fragment's lifecycle; the returned Job is not used.
     */
    private fun showAddCardFragment(paymentMethod: OnlinePaymentMethod) = lifecycleScope.launch {
        paymentNavigator.showAddCardFragment(
            targetFragment = this@VerifyCardFragment,
            paymentListType = args.paymentListType,
            paymentMethod = paymentMethod.code.code,
            accessPoint = args.accessPoint,
            merchantId = args.merchantId,
            requestCode = ADD_CARD_REQUEST_REQUEST_CODE,
        )
    }

    private fun showCompanyChooser() {
        // Auto-selection depends on paymentListType being WALLET, not on the access point.
        val isForWallet = args.paymentListType == PaymentListType.WALLET
        val fragment = OfficeCompanyChooserFragment.newInstance(
            orderTotal = args.totalOrder,
            isAutoSelect = isForWallet
        )
        // The chosen company comes back under ENTERPRISE_REQUEST_CODE and is handled by
        // handleCompanyNameResult.
        navigator.showFragmentForResult(
            fragment = fragment,
            targetFragment = this,
            requestCode = ENTERPRISE_REQUEST_CODE
        )
    }

    private fun showPrimaryButton() {
        binding.primaryButton.visibility = View.VISIBLE
    }

    private fun showOfficeActivation() {
        showFragment(
            fragment = OfficeActivateFragment.newInstance()
        )
    }

    /**
     * Copies the card fields into a PaymentActionResult with shouldRetry set to false;
     * shouldReloadPaymentMethods is not carried over.
     */
    private fun finishWithResult(paymentResult: PaymentResult) {
        navigator.goBackWithResult(
            fragment = this,
            intent = Intent().apply {
                putExtra(
                    PAYMENT_ACTION_RESULT, PaymentActionResult(
                        methodCode = paymentResult.methodCode,
                        brandId = paymentResult.brandId,
                        cardNumber = paymentResult.cardNumber,
                        token = paymentResult.token,
                        network = paymentResult.network,
                        shouldRetry = false
                    )
                )
            }
        )
    }

    private fun handleGooglePayResult(intent: Intent) {
        // A null parse result counts as a failure and shows the generic error instead of
        // dispatching an event.
        googlePayProvider.parseResult(intent)?.let {
            viewModel.dispatchViewAction(CheckoutSheetEvent.PaymentSelectedEvent(it))
        } ?: showGenericError()
    }

    companion object {
        /**
         * Each screen opened for a result uses a distinct code, which is what lets
         * onActivityResult tell the results apart.
         */
        private const val PAYMENT_LIST_REQUEST_CODE = 1255
        private const val ADD_CARD_REQUEST_REQUEST_CODE = 1256
        private const val CARD_VERIFICATION_REQUEST_CODE = 1254
        private const val ADD_CARD_ACTION_REQUEST_CODE = 1253
        private const val GOOGLE_PAY_REQUEST_CODE = 327
        private const val ENTERPRISE_REQUEST_CODE = 1258

        /**
         * These extra keys must match the keys used by the screens that send or receive these
         * Intents.
         */
        private const val PAYMENT_RESULT_EXTRA = "PAYMENT_RESULT_EXTRA"
        private const val PAYMENT_ACTION_RESULT = "PAYMENT_ACTION_RESULT"
        private const val CHECKOUT_ACTION_RESULT = "CHECKOUT_ACTION_RESULT"
        private const val RETRY_PAYMENT = "RETRY_PAYMENT"
        private const val CARD_RESULT_EXTRA = "CARD_RESULT_EXTRA"
        private const val TICKET_RESULT_EXTRA = "TICKET_RESULT_EXTRA"
        private const val TICKET_RESULT_BRAND_ID_EXTRA = "TICKET_RESULT_BRAND_ID_EXTRA"
        private const val EXTRA_SELECTED_RESULT = "EXTRA_SELECTED_RESULT"
        private const val EXTRA_RESULT_COMPANY_NAME = "extra_result_company_name"
        private const val EXTRA_RESULT_VALIDATION_KEY = "extra_result_validation_key"
        private const val FRAGMENT_ARG = "ifood:fragment:arg"

        /**
         * The args are stored as a Parcelable under FRAGMENT_ARG in a fresh arguments bundle.
         */
        fun newInstance(args: VerifyCardFragmentArgs) = VerifyCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable(FRAGMENT_ARG, args)
            }
        }
    }
}
