/*
 * Hosts a list of payment methods and turns the view model's one-off effects into navigation,
 * Google Pay calls and snackbars. Taps on list items, the balance switch and the title are sent to
 * the view model as screen actions. The view model answers through viewEffects, which handleAction
 * routes to a helper. Child screens and Google Pay return through onActivityResult, keyed by the
 * request codes in the companion, and their extras are parsed back into actions for the same view
 * model.
 */
package br.com.miretec.payment.tallenor.presentation.multiple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment
import ui.binding3.PaymentMethodsBinding as MultipleTalleNorFragmentBinding
import br.com.miretec.payment.tallenor.presentation.TalleNorFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.model.PaymentBrandModel as PaymentBrand
import app.payment.model.PaymentMethodModel as PaymentMethod
import app.payment.model.TicketType
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.state.PaymentScreenAction
import app.payment4.PaymentResult
import app.payment5.ExclusivePaymentIssuerModel
import app.payment5.MultipleTalleNorItemUiModel
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.paymentmethods.MultipleTalleNorViewModel
import app.paymentmethods.MultipleTalleNorViewState.ViewEffect
import app.paymentmethods.PaymentMethodAdapter
import ui.snackbar.SnackBarView
import payment.ui2.TalleNorFragmentArgs
import paymentresources.R
import googlepay.GooglePayFlow as GooglePayProvider
import paylisteners.GooglePayListener

/**
 * As the GooglePayListener, the availability check's answer is turned into an action: available
 * dispatches Retry and unavailable dispatches Cancel.
 */
class MultipleTalleNorFragment : TalleNorFragment(), GooglePayListener {

    /**
     * Must be injected before any Google Pay effect arrives, since startGooglePay,
     * launchGooglePayDialog and handleGooglePayResult all read it without a check.
     */
    @Inject
    lateinit var googlePayProvider: GooglePayProvider

    /**
     * Clicks go through only while loadingState is exactly false; a null value (not yet set) also
     * blocks the click, since null == false is false.
     */
    private val paymentMethodsAdapter =
        PaymentMethodAdapter { paymentMethodItem, position ->
            if (viewModel.viewState.loadingState.value == false) {
                viewModel.dispatchViewAction(PaymentScreenAction.PaymentMethodClicked(paymentMethodItem, position))
            }
        }

    /**
     * Resolved on first access, so the adapter's click lambda and the binding can both reach it
     * before onViewCreated without creating it twice.
     */
    private val viewModel: MultipleTalleNorViewModel by lazy {
        getViewModel(MultipleTalleNorViewModel::class.java)
    }

    /**
     * Exposes this screen's view model to the base fragment under the name it expects.
     */
    override val store get() = viewModel

    /**
     * The binding is built lazily on first use; setting lifecycleOwner to viewLifecycleOwner lets
     * the bound view state update only while the view exists.
     */
    override val binding by viewBinding<MultipleTalleNorFragment, MultipleTalleNorFragmentBinding> {

        MultipleTalleNorFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner

            viewModel = this@MultipleTalleNorFragment.viewModel.viewState
            items = paymentMethodsAdapter
            // Every check change, from the user or from uncheckWalletOption, goes straight to
            // setProcessing.
            balanceBinding.balanceSwitch.setOnCheckedChangeListener { _, isChecked ->
                setProcessing(isChecked)
            }
            titleView.setOnClickListener { this@MultipleTalleNorFragment.viewModel.dispatchViewAction(PaymentScreenAction.Dismiss) }
        }
    }

    /**
     * Effects without a branch fall into the empty else and are dropped.
     */
    private fun handleAction(action: ViewEffect) {
        when (action) {
            is ViewEffect.BlankPaymentMethods -> showSelectedCards(action.blankPaymentMethods)
            is ViewEffect.ShowPaymentDetails -> showAddCardFragment(action.payment)
            is ViewEffect.ShowBrandsForMethod -> showCardForm(action.method, action.brands)
            is ViewEffect.NoPaymentMethodsFound -> {
                openOfficeActivation()
            }
            is ViewEffect.Finish -> uncheckWalletOption()
            is ViewEffect.ShowCardNetworks -> startGooglePay(action)
            is ViewEffect.ShowWaiting -> launchGooglePayDialog()
            is ViewEffect.ShowUnavailableState -> showCompanyChooser()
            is ViewEffect.PaymentMethodsLoaded -> updateCards(action.paymentMethods)
            is ViewEffect.ScrollToPosition -> scrollToPosition(action.itemPosition)
            else -> {
            }
        }
    }

    private fun updateCards(cards: List<MultipleTalleNorItemUiModel>?) {
        paymentMethodsAdapter.bind(cards)
    }

    private fun uncheckWalletOption() {
        // Setting false only fires the switch listener when it was checked, so a Finish effect on
        // an unchecked switch does not call setProcessing again.
        binding.balanceBinding.balanceSwitch.isChecked = false
    }

    override fun onGooglePayUnavailable() {
        viewModel.dispatchViewAction(PaymentScreenAction.Cancel)
    }

    private fun onError() {
        showMessage(SnackBarView.SnackBarType.ERROR, R.string.payment_brand_unable_to_load)
    }

    private fun handleGooglePayResult(data: Intent) {
        // A null parse result means the returned intent held no usable payment, which shows the
        // load error instead of confirming.
        val paymentMethod = googlePayProvider.parseResult(data)
        if (paymentMethod != null) {
            viewModel.dispatchViewAction(PaymentScreenAction.PaymentConfirmed(paymentMethod))
        } else {
            onError()
        }
    }

    override fun onGooglePayAvailable() {
        viewModel.dispatchViewAction(PaymentScreenAction.Retry)
    }

    private fun startGooglePay(action: ViewEffect.ShowCardNetworks) {
        // With no attached activity the Google Pay start is silently skipped.
        activity?.run {
            googlePayProvider.start(this, action.payment, action.allowedCardNetworks, this@MultipleTalleNorFragment)
        }
    }

    private fun launchGooglePayDialog() {
        // The payment sheet opens only outside the WALLET and PAYMENT_AREA access points. A
        // missing order total is sent as zero, so a null orderTotal asks Google Pay for
        // BigDecimal.ZERO.
        activity?.takeIf { args.accessPoint != AccessPoint.WALLET && args.accessPoint != AccessPoint.PAYMENT_AREA }
            ?.run {
                val totalAmount = args.orderTotal ?: BigDecimal.ZERO
                googlePayProvider.requestPayment(this, totalAmount)
            }
    }

    private fun showSelectedCards(cards: List<PaymentMethod>?) {
        // Its selection comes back under REQUEST_SELECT_CARDS_CODE and is read by
        // handleSelectedResult.
        paymentNavigator.showFragment(
            fragmentManager = parentFragmentManager,
            targetFragment = this,
            requestCode = REQUEST_SELECT_CARDS_CODE,
            list = cards
        )
    }

    private fun showCardForm(
        brandType: PaymentMethodType,
        brands: List<PaymentBrand>
    ) {
        // Returns under REQUEST_SEE_MORE_PAYMENT_CODE, the same code the add-card screen uses, so
        // handleTicketResult must tell the two results apart by their extras.
        paymentNavigator.showCardBrandListFragment(
            targetFragment = this,
            requestCode = REQUEST_SEE_MORE_PAYMENT_CODE,
            paymentListType = args.paymentType,
            method = brandType,
            cardBrands = brands,
            merchantId = args.merchantUuid,
            accessPoint = args.accessPoint
        )
    }

    private fun openOfficeActivation() {
        showFragment(OfficeActivateFragment.newInstance())
    }

    private fun showCompanyChooser() {
        // The second argument is true only when the list type is WALLET. The chosen company comes
        // back under REQUEST_COMPANY_CHOOSER_CODE.
        showFragmentForResult(
            fragment = OfficeCompanyChooserFragment.newInstance(
                args.orderTotal,
                args.paymentType == PaymentListType.WALLET
            ),
            targetFragment = this,
            requestCode = REQUEST_COMPANY_CHOOSER_CODE
        )
    }

    private fun showAddCardFragment(paymentMethod: PaymentMethod) {
        // showAddCardFragment is launched in lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it runs.
        lifecycleScope.launch {
            paymentNavigator.showAddCardFragment(
                targetFragment = this@MultipleTalleNorFragment,
                paymentListType = args.paymentType,
                paymentMethod = paymentMethod.code.code,
                accessPoint = args.accessPoint,
                merchantId = args.merchantUuid,
                requestCode = REQUEST_SEE_MORE_PAYMENT_CODE
            )
        }
    }

    /**
     * The snackbar is attached to the parent fragment's view, which may be null, and is shown at
     * the top of the screen.
     */
    private fun showMessage(type: SnackBarView.SnackBarType, messageRes: Int) {
        SnackBarView.show(
            requireContext(),
            getString(messageRes),
            view = parentFragment?.view,
            snackBarType = type,
            gravity = Gravity.TOP
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here rather than in onCreate so it is tied to the view lifecycle.
        observeViewActions()
    }

    private fun observeViewActions() {
        // Using viewLifecycleOwner drops the observer when the view is destroyed and registers a
        // fresh one when it is recreated, so effects are not handled twice.
        viewModel.viewState.viewEffects.observe(viewLifecycleOwner, Observer {
            handleAction(it)
        })
    }

    private fun scrollToPosition(itemPosition: Int?) {
        // A null position leaves the list where it is.
        itemPosition?.let { binding.methodsList.smoothScrollToPosition(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code maps to one parser; codes not listed here go to the base fragment.
        when (requestCode) {
            REQUEST_SELECT_CARDS_CODE -> handleSelectedResult(data)
            REQUEST_SEE_MORE_PAYMENT_CODE -> handleTicketResult(data)
            REQUEST_COMPANY_CHOOSER_CODE -> handleCompanyResult(data)
            GOOGLE_PAY_REQUEST_CODE -> handleResultCode(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleResultCode(resultCode: Int, data: Intent?) {
        when {
            // Only an OK result with data goes to parsing and a cancel closes the screen. OK
            // without data, or any other result code, causes no action.
            resultCode == Activity.RESULT_OK && data != null -> handleGooglePayResult(data)
            resultCode == Activity.RESULT_CANCELED -> handleCancelled()
        }
    }

    private fun handleCompanyResult(data: Intent?) {
        // Absent extras, or a null intent, become empty strings, and CompanyValidation is still
        // dispatched with them.
        val companyName = data?.getStringExtra("extra_result_company_name").orEmpty()
        val validationKey = data?.getStringExtra("extra_result_validation_key").orEmpty()
        viewModel.dispatchViewAction(PaymentScreenAction.CompanyValidation(companyName, validationKey))
    }

    private fun handleTicketResult(data: Intent?) {
        // A ticket needs both the ticket type and the brand id. If either is missing, for example
        // a ticket with no brand id, the intent is read as a card result instead.
        val ticketModel = data?.getSerializableExtra("TICKET_RESULT_EXTRA") as? TicketType
        val brandId = data?.getStringExtra("TICKET_RESULT_BRAND_ID_EXTRA")
        if (ticketModel != null && brandId != null) {
            handleTicketSelected(ticketModel, brandId)
        } else {
            handleCardResult(data)
        }
    }

    private fun handleTicketSelected(model: TicketType, brandId: String) {
        viewModel.dispatchViewAction(PaymentScreenAction.TicketSelected(model, brandId))
    }

    private fun handleCardResult(data: Intent?) {
        // Nothing is dispatched when the intent or its card result extra is missing.
        data?.getParcelableExtra<PaymentResult>("CARD_RESULT_EXTRA")
            ?.let { viewModel.dispatchViewAction(PaymentScreenAction.PaymentResultSubmitted(it)) }
    }

    private fun handleCancelled() {
        viewModel.dispatchViewAction(PaymentScreenAction.Close)
    }

    private fun handleSelectedResult(data: Intent?) {
        // A missing selection string dispatches nothing.
        data?.getStringExtra("EXTRA_SELECTED_RESULT")?.let { viewModel.dispatchViewAction(PaymentScreenAction.OptionSelected(it)) }
    }

    companion object {
        /**
         * These values must stay distinct, because onActivityResult picks the handler from the
         * request code alone.
         */
        private const val GOOGLE_PAY_REQUEST_CODE = 327
        private const val REQUEST_SEE_MORE_PAYMENT_CODE = 3
        private const val REQUEST_SELECT_CARDS_CODE = 2
        private const val REQUEST_COMPANY_CHOOSER_CODE = 4

        /**
         * All options are packed into one parcelable args object under a single key. The issuer
         * list is copied into a new mutable list and the last constructor argument is always true.
         */
        fun newInstance(
            paymentListType: PaymentListType,
            merchantUuid: String?,
            tags: String?,
            orderTotal: BigDecimal?,
            showWalletBalanceOption: Boolean,
            isTakeAway: Boolean,
            accessPoint: AccessPoint,
            exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel>,
            avoidCache: Boolean
        ): MultipleTalleNorFragment {
            return MultipleTalleNorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ifood:fragment:arg",
                        TalleNorFragmentArgs(
                            paymentListType,
                            accessPoint,
                            merchantUuid,
                            tags,
                            orderTotal,
                            isTakeAway,
                            showWalletBalanceOption,
                            exclusiveAcceptedIssuerList.toMutableList(),
                            avoidCache,
                            true
                        )
                    )
                }
            }
        }
    }
}
