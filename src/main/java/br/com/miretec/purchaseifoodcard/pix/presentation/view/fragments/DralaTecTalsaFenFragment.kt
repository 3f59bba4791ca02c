/*
 * Shows the screen that waits for a Pix payment, drawn in Compose from the view model's state and
 * driven by one-off actions it emits. onCreate sends the initial load with the fragment args, and
 * onDestroy sends an exit action. Each action the view model emits is turned into a navigator
 * call, a clipboard copy or a top snackbar. Screen events from the Compose UI go straight back to
 * the view model, so the view model decides which action follows which click.
 */
package br.com.miretec.purchaseifoodcard.pix.presentation.view.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.purchaseifoodcard.R
import dralatec.DralaTecTalsaFenFragmentArgs
import dralatec.navigation.DralaTecNavigator
import app.ui.attrs.ClipboardUtils
import validation.argsProvider
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import pixwaitingstate.DralaTecTalsaFenViewState
import app.factory.settings.DralaTecUiAction
import app.ifood.renderScreen
import b22.DralaTecTalsaFenViewModel
import fragmentdelegate.FragmentDelegate.Default as DefaultScreenBehavior
import fragmentdelegate.FragmentDelegate as ScreenBehavior
import ui.snackbar.SnackBarView
import waiting.payment.navigation.WaitingPaymentNavigation

class DralaTecTalsaFenFragment : BaseFragment(), ScreenBehavior by DefaultScreenBehavior {

    /**
     * These navigators are set from outside and never inside this class, so they must be assigned
     * before the first action that uses them arrives, or that handler throws on the uninitialized
     * lateinit.
     */
    lateinit var purchaseDralaTecNavigator: DralaTecNavigator
    lateinit var helpNavigator: HelpRouter
    lateinit var waitingPaymentNavigator: WaitingPaymentNavigation
    /**
     * Created on first use, which is the InitialLoad dispatch in onCreate.
     */
    private val viewModel: DralaTecTalsaFenViewModel by lazy {
        getViewModel(DralaTecTalsaFenViewModel::class.java)
    }
    /**
     * Kept so that every snackbar can anchor to its root view; it is assigned in onCreateView, and
     * an action handled before that would throw on this lateinit.
     */
    private lateinit var composeView: ComposeView
    /**
     * Read in onCreate, so the fragment's arguments must already be set when it is created;
     * newInstance sets them.
     */
    private val args: DralaTecTalsaFenFragmentArgs by argsProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onCreateView, so the load runs once per fragment instance
        // and not each time the view is rebuilt.
        viewModel.dispatchViewAction(DralaTecUiAction.InitialLoad(args))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent after super.onDestroy, so the view model hears of the exit on every destroy of this
        // instance.
        dispatchExitAction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the view tree's lifecycle, the same
            // lifecycle the action observer is bound to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView = this
            observeViewState()
            setContent {
                // The initial null means nothing is drawn until the view model publishes its first
                // state.
                val viewState = viewModel.viewState.state.observeAsState(null).value
                if (viewState != null) {
                    // Back presses go to onBackPressed, and every other UI event is sent unchanged
                    // to the view model as an action.
                    renderScreen(
                        uiData = viewState,
                        { onBackPressed() },
                        { viewModel.dispatchViewAction(it) }
                    )
                }
            }
        }
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so actions stop arriving once the view is destroyed, and a
        // rebuilt view registers a fresh observer.
        viewModel.viewState.action.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    private fun handleViewState(viewState: DralaTecTalsaFenViewState.Action) {
        // OpenBankSelection and CopyCode both copy the payment code, but only CopyCode confirms it
        // with a snackbar, and only OpenBankSelection moves on to bank selection.
        when (viewState) {
            is DralaTecTalsaFenViewState.Action.OpenBankSelection -> onCopyCodeClicked()
            is DralaTecTalsaFenViewState.Action.OpenHelp -> openHelp()
            is DralaTecTalsaFenViewState.Action.FinishWaitingPayment -> finishWaitingPayment()
            is DralaTecTalsaFenViewState.Action.PaymentNotConfirmed -> showPaymentNotConfirmed()
            is DralaTecTalsaFenViewState.Action.NavigateToSuccess -> navigateToSuccess(args)
            is DralaTecTalsaFenViewState.Action.CopyCode -> copyPixCode()
            is DralaTecTalsaFenViewState.Action.PaymentTimeExpired -> showTimeExpiredError()
        }
    }

    /**
     * Reports the Pix payment result to the waiting-payment navigator as true.
     */
    private fun finishWaitingPayment() = waitingPaymentNavigator.handlePixPaymentResult(true)

    /**
     * The success snackbar is shown first, then the confirmation screen opens with the payment
     * details taken from the args.
     */
    private fun navigateToSuccess(args: DralaTecTalsaFenFragmentArgs) {
        showSuccessMessage(R.string.ifood_card_topup_purchase_success)
        purchaseDralaTecNavigator.showDralaTecConfirm(
            paymentId = args.paymentId,
            paymentDescription = args.paymentDescription,
            rescueDate = args.rescueDate,
            dralaTecCode = "",
            amount = args.amount,
            purchaseDate = args.purchaseDate,
            autoRedeem = args.autoRedeem
        )
    }

    private fun showPaymentNotConfirmed() {
        // All three snackbars here are placed at the top of the compose view's root, with error
        // style for failures and success style for confirmations.
        SnackBarView.show(requireActivity(), requireActivity().getString(R.string.ifood_card_help_payment_not_confirmed), composeView.rootView,
            style = SnackBarView.SnackBarType.ERROR, gravity = Gravity.TOP)
    }

    private fun showSuccessMessage(message: Int) {
        SnackBarView.show(requireActivity(), requireActivity().getString(message), composeView.rootView,
            style = SnackBarView.SnackBarType.SUCCESS, gravity = Gravity.TOP)
    }

    private fun showTimeExpiredError() {
        SnackBarView.show(requireActivity(), requireActivity().getString(R.string.ifood_card_pix_help_payment_time_expired),
            composeView.rootView, style = SnackBarView.SnackBarType.ERROR, gravity = Gravity.TOP)
    }

    private fun copyPixCode() {
        // The label comes from a string resource and the copied text is the Pix code from the
        // args.
        ClipboardUtils.copy(requireActivity(), requireActivity()
            .getString(R.string.ifood_card_help_generated_code_label), args.pixPaymentCode
        )
        showSuccessMessage(R.string.ifood_card_help_generated_code_copied)
    }

    private fun onCopyCodeClicked() {
        ClipboardUtils.copy(requireActivity(), requireActivity()
            .getString(R.string.ifood_card_help_generated_code_label), args.pixPaymentCode
        )
        // The same code is then handed to bank selection.
        waitingPaymentNavigator.showBankSelection(args.pixPaymentCode)
    }

    /**
     * Opens help at the waiting-payment entry point.
     */
    private fun openHelp() = helpNavigator.showHelpScreen(HelpEntryPoint.WAITING_PAYMENT)

    private fun dispatchExitAction() {
        viewModel.dispatchViewAction(DralaTecUiAction.ExitAction)
    }

    companion object {
        /**
         * Packs the args as a Parcelable under a fixed key in a new arguments bundle.
         */
        fun newInstance(args: DralaTecTalsaFenFragmentArgs): DralaTecTalsaFenFragment {
            return DralaTecTalsaFenFragment().apply { arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args) } }
        }
    }
}
