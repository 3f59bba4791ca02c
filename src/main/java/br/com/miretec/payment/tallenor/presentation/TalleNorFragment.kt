/*
 * Bridges a payment screen's store (TalleNorViewModel) and a PaymentSourceViewModel that it shares
 * with its parent fragment. Events from the store become dialogs, navigation to payment-list
 * screens, or calls on the shared view model. Actions from the shared view model, dialog choices
 * and results from launched screens come back as PaymentScreenActions dispatched to the store.
 * Subclasses supply the store and binding, and the lateinit collaborators must be injected before
 * onCreate runs. The observers are registered in onViewCreated, and the security session is opened
 * in onCreate and cancelled in onDestroy.
 */
package br.com.miretec.payment.tallenor.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.payment.tallenor.presentation.dialog.ChangeForDialogFragment
import dialog.simpleBottomDialog
import payment.selector.TalleNorScenario as PaymentError
import validation.ArgsProvider
import kotlinx.coroutines.launch
import error.logging.ErrorLogger
import money.change.ChangeForDialogResult
import payment.navigation.PaymentNavigator
import paymentaction.PaymentActionResult
import app.payment4.PaymentResult
import app.payment5.PaymentSourceModel
import resources.R
import checkout.threeds.ThreeDsSession
import app.payment.state.PaymentScreenAction
import app.payment.state.TalleNorViewModel
import app.payment.state.PaymentSourceViewModel
import app.payment.state.PaymentViewState
import payment.ui2.TalleNorFragmentArgs
import app.navigation11.BackHandlers
import java.math.BigDecimal

abstract class TalleNorFragment : BaseFragment() {

    private val backHandlers = BackHandlers

    /**
     * Provided by subclasses; it is already used in onCreate, so it must be available before the
     * fragment's first lifecycle callback.
     */
    abstract val store: TalleNorViewModel
    /**
     * Its root is returned as this fragment's view, so a subclass must have inflated it by the
     * time onCreateView runs.
     */
    abstract val binding: ViewDataBinding

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent see the same
     * instance; requireParentFragment throws if this fragment is not nested in another.
     */
    private val viewModel: PaymentSourceViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelProviderFactory },
    )

    protected val args: TalleNorFragmentArgs by ArgsProvider()

    /**
     * These lateinit collaborators are read from onCreate onward; if one is not set by then, the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var paymentNavigator: PaymentNavigator

    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var securityService: ThreeDsSession

    lateinit var commonErrorLogger: ErrorLogger

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created elsewhere; this only hands its root to the framework, so inflater
        // and container go unused.
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is started before the arguments reach the store, so any security work the
        // store starts can already rely on it.
        securityService.launchChallenge(this)
        store.dispatchViewAction(PaymentScreenAction.ArgsReceived(args))
    }

    override fun onDestroy() {
        // The session is cancelled before super.onDestroy, while the fragment is still fully
        // alive.
        securityService.cancelChallenge()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewActions()
        observeViewModelEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 123: payment list / checkout request, 466: change-for dialog request
        when (requestCode) {
            123 -> handleActivityResult(data)
            466 -> handleMoneyChangeResult(data)
        }
    }

    private fun getSecurityParameters(email: String?) {
        // Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed before
        // getProfileData returns.
        lifecycleScope.launch {
            val params = securityService.getProfileData(email.orEmpty())
            // The parameters are dispatched even when empty, so the store always gets an answer;
            // the empty case is only logged in addition.
            store.dispatchViewAction(PaymentScreenAction.SecurityParametersReceived(params))
            if (params.isEmpty()) {
                commonErrorLogger.log(PaymentError.EmptySecurityParamsError())
            }
        }
    }

    private fun onChangeForAmount(amount: BigDecimal) {
        store.dispatchViewAction(PaymentScreenAction.OrderUpdated(amount))
    }
    
    private fun onPaymentMethodSelected(result: PaymentActionResult) {
        store.dispatchViewAction(PaymentScreenAction.ResultReceived(result))
    }

    protected fun setProcessing(isProcessing: Boolean) {
        store.dispatchViewAction(PaymentScreenAction.CheckedChanged(isProcessing))
    }

    protected fun dispatchRetry() {
        store.dispatchViewAction(PaymentScreenAction.Back)
    }

    private fun onSelectPaymentOption(paymentSourceModel: PaymentSourceModel) {
        viewModel.setPaymentSource(paymentSourceModel)
    }
    
    private fun observeViewModelEvents() {
        // Bound to viewLifecycleOwner, so the observer stops with the view and is registered
        // again, without duplicates, when the view is recreated.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PaymentSourceViewModel.PaymentSourceAction.ResultAction -> onPaymentMethodSelected(action.result)
                is PaymentSourceViewModel.PaymentSourceAction.OrderAction -> onChangeForAmount(action.order)
            }
        }
    }

    private fun observeViewActions() {
        store.viewState.events.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun handleAction(action: PaymentViewState.PaymentEvent) {
        // Maps each store event to one UI step: Idle opens the balance-payment dialog, Finished
        // the no-balance dialog, EmailChanged fetches security parameters, and other listed events
        // navigate or call the shared view model; unlisted events are ignored.
        when (action) {
            is PaymentViewState.PaymentEvent.PaymentSourceSelected -> onSelectPaymentOption(action.paymentSourceModel)
            is PaymentViewState.PaymentEvent.Idle -> showBalanceDialog()
            is PaymentViewState.PaymentEvent.Finished -> showNoBalanceDialog()
            is PaymentViewState.PaymentEvent.EmailChanged -> getSecurityParameters(action.email)
            is PaymentViewState.PaymentEvent.PaymentSourceWithData -> selectPaymentOption(action)
            is PaymentViewState.PaymentEvent.TotalUpdated -> showChangeForDialog(action)
            is PaymentViewState.PaymentEvent.PaymentMethodChanged -> navigateToAddCard(action)
            is PaymentViewState.PaymentEvent.PaymentSelected -> navigateToCheckout(action)
            is PaymentViewState.PaymentEvent.PaymentCodesLoaded -> selectChangeFor(action)
            else -> {}
        }
    }

    /**
     * Hands the source and its extra data back to the shared view model, whose later actions come
     * back through observeViewModelEvents.
     */
    private fun selectPaymentOption(action: PaymentViewState.PaymentEvent.PaymentSourceWithData) =
        viewModel.retryPayment(action.paymentSourceModel, action.additionalData)

    private fun showChangeForDialog(action: PaymentViewState.PaymentEvent.TotalUpdated) {
        // The dialog is given this fragment and request code 466, so its result arrives in
        // onActivityResult and reaches handleMoneyChangeResult.
        ChangeForDialogFragment.show(
            parentFragmentManager,
            this,
            466,
            action.orderTotal,
            action.isTotalPriceChanged
        )
    }

    private fun showBalanceDialog() {
        val title = getString(R.string.balance_payment_dialog_title)
        val message = getString(R.string.balance_payment_dialog_subtitle)
        val positiveText = getString(R.string.balance_payment_dialog_confirm)
        val negativeText = getString(R.string.balance_payment_dialog_cancel)
        showUnavailableBalanceDialog(
            title = title,
            message = message,
            positiveAction = { dispatchRetry() },
            negativeAction = {},
            positiveText = positiveText,
            negativeText = negativeText,
        )
    }

    private fun navigateToCheckout(action: PaymentViewState.PaymentEvent.PaymentSelected) {
        val merchantUuid = args.merchantUuid.orEmpty()
        val tags = args.tags.orEmpty()
        val isTakeAway = args.isTakeAway
        // A missing total falls back to BigDecimal.ZERO, so checkout always receives an amount.
        val amount = action.orderTotal ?: BigDecimal.ZERO
        val paymentSource = viewModel.paymentSourceHolder.paymentSource
        val selectedWalletBalance = paymentSource?.walletBalance?.balance
        // When no payment source or wallet balance is set, the balance passed on is null and the
        // wallet counts as disabled.
        val isWalletEnabled = paymentSource?.walletBalance?.isBalanceEnabled ?: false
        paymentNavigator.showCheckoutPaymentListFragmentForResult(
            targetFragment = this,
            merchantId = merchantUuid,
            totalOrder = amount,
            walletBalance = selectedWalletBalance,
            selectedPayment = action.selectedPayment,
            isBalanceEnabled = isWalletEnabled,
            isTakeAway = isTakeAway,
            tags = tags,
            requestCode = 123
        )
    }

    private fun navigateToAddCard(action: PaymentViewState.PaymentEvent.PaymentMethodChanged) {
        val accessPoint = args.accessPoint
        val paymentType = args.paymentType
        val exclusiveIssuers = args.exclusiveAcceptedIssuerList
        val paymentSource = viewModel.paymentSourceHolder.paymentSource
        val selectedWalletBalance = paymentSource?.walletBalance?.balance
        val isWalletEnabled = paymentSource?.walletBalance?.isBalanceEnabled ?: false
        // Uses the same request code as checkout, so results from both screens are handled by
        // handleActivityResult.
        paymentNavigator.showPaymentListFragmentForResult(
            accessPoint = accessPoint,
            paymentListType = paymentType,
            selectedPayment = action.selectedPayment,
            targetFragment = this,
            requestCode = 123,
            exclusiveAcceptedIssuerList = exclusiveIssuers,
            walletBalance = selectedWalletBalance,
            isBalanceEnabled = isWalletEnabled,
        )
    }

    private fun showNoBalanceDialog() {
        val title = getString(R.string.balance_dialog_title)
        val message = getString(R.string.balance_dialog_message)
        val positiveText = getString(R.string.balance_dialog_button)
        showUnavailableBalanceDialog(
            title = title,
            message = message,
            positiveAction = {},
            positiveText = positiveText,
        )
    }

    private fun showUnavailableBalanceDialog(
        title: String,
        message: String,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        positiveText: String? = null,
        negativeText: String? = null,
    ) {
        simpleBottomDialog {
            setTitle(title)
            setSubtitle(message)
            // A button is added only when its action is non-null; showNoBalanceDialog passes no
            // negative action, so that dialog shows just one button.
            positiveAction?.let { action ->
                positiveButton {
                    setText(positiveText.orEmpty())
                    // Each button runs its action first and then dismisses the dialog.
                    setListener { dialog ->
                        action()
                        dialog.dismiss()
                    }
                }
            }
            negativeAction?.let { action ->
                negativeButton {
                    setText(negativeText.orEmpty())
                    setListener { dialog ->
                        action()
                        dialog.dismiss()
                    }
                }
            }
            // Separate from the button listeners above; it always dispatches Start, whichever
            // caller built the dialog.
            setPositiveAction {
                store.dispatchViewAction(PaymentScreenAction.Start)
            }
        }.build().show(childFragmentManager, "")
    }

    private fun handleActivityResult(data: Intent?) {
        // PAYMENT_RESULT_EXTRA is checked first, so an intent carrying both extras is handled only
        // as a payment result; a null intent or one with neither extra does nothing.
        when {
            (data?.hasExtra("PAYMENT_RESULT_EXTRA") == true) -> handlePaymentResult(data)
            (data?.hasExtra("REMOVED_PAYMENT_RESULT") == true) -> handleRemovedPaymentResult(data)
        }
    }

    private fun handleMoneyChangeResult(data: Intent?) {
        // The safe cast yields null when the extra is missing or has another type, and then
        // nothing is dispatched.
        val result = data?.getParcelableExtra<Parcelable>("RESULT_MONEY_CHANGE") as? ChangeForDialogResult
        result?.let {
            store.dispatchViewAction(PaymentScreenAction.ChangeRequested(it))
        }
    }

    private fun handlePaymentResult(data: Intent?) {
        val result = data?.getParcelableExtra<Parcelable>("PAYMENT_RESULT_EXTRA") as? PaymentResult
        result?.let {
            store.dispatchViewAction(PaymentScreenAction.PaymentResultReceived(result))
        }
    }

    private fun handleRemovedPaymentResult(data: Intent?) {
        val removedPayment = data?.getParcelableExtra<Parcelable>("REMOVED_PAYMENT_RESULT") as? PaymentResult
        removedPayment?.let {
            // A removed-payment result is sent to the store as PaymentMethodSelected, not as
            // PaymentResultReceived.
            store.dispatchViewAction(PaymentScreenAction.PaymentMethodSelected(removedPayment))
        }
    }

    private fun selectChangeFor(action: PaymentViewState.PaymentEvent.PaymentCodesLoaded) {
        // Passes both lists to the shared view model, which can answer through its OrderAction,
        // observed in observeViewModelEvents.
        viewModel.setVoucherPaymentCodes(action.paymentCodes, action.paymentTypes)
    }
}
