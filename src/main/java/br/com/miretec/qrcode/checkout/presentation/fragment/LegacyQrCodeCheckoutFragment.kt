/*
 * Screen that shows a QR code checkout, gets its dependencies from the application and forwards
 * user input and lifecycle events to LegacyQrCodeCheckoutViewModel. On creation it injects itself
 * from the application's dependency container. When the view exists it wires the layout binding,
 * sends a load event carrying the raw code and the accessibility flag, and then reacts to action
 * events from the view model by focusing input, hiding the keyboard, navigating or showing errors.
 * A secure code returned from another screen is fed back to the view model as a CVV event.
 */
package br.com.miretec.qrcode.checkout.presentation.fragment

import accessibility.isAccessibilityTouchExplorationEnabled
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.payment.presentation.view.OnlinePaymentListFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import checkout.LegacyQrCodeCheckoutArgs
import com.google.android.material.textfield.TextInputEditText
import com.evvedex.movilepaysdk.toolkit.hideSoftInput
import app.common.orFalse
import app.checkout.binding.AbstractLegacyQrCodeCheckoutBinding as LegacyQrCodeCheckoutFragmentBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import qrcode.checkout.di.QrCodeCheckoutComponentFactory
import qrcode.checkout.di.QrCodeCheckoutDependencies
import app.ui.attrs.setTopPadding
import app.ui.util.bindMoneyInput
import javax.inject.Inject
import payment.navigation.FeatureNavigator
import payment.navigation.PaymentNavigator
import util.numeric.toIntOrZero
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.args.OnlinePaymentListArgs
import app.resourceids3.StringIds
import app.factory.offers.QrCodeAlteVio
import ui.snackbar.SnackBarView
import app.checkout.state.CheckoutEvent
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.navigation11.BackHandlers
import validation.fragmentArgs
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel

class LegacyQrCodeCheckoutFragment : CoreFragment(), screen.ScreenState {

    @Inject
    lateinit var analytics: FeatureNavigator

    @Inject
    lateinit var remoteConfig: PaymentNavigator

    @Inject
    lateinit var qrCodeCheckoutNavigator: QrCodeAlteVio

    private val delegate = BackHandlers

    private val args: LegacyQrCodeCheckoutArgs by fragmentArgs()

    /**
     * Created on first access, so it must not be touched before the fragment can provide view
     * models.
     */
    private val viewModel by lazy { getViewModel(LegacyQrCodeCheckoutViewModel::class.java) }

    private val binding by viewBinding {
        LegacyQrCodeCheckoutFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Injection runs before super.onCreate so injected fields are ready for anything the base
     * class does during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val componentFactory = QrCodeCheckoutComponentFactory
        val applicationContext = requireContext().applicationContext
        // Fails fast with a specific exception when the application does not expose dependencies
        // or exposes the wrong kind.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is QrCodeCheckoutDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, QrCodeCheckoutDependencies::class.java)
        }
        componentFactory.createComponent(dependencies).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * The load event is dispatched before the observer is attached, so any reaction to it relies
     * on how the actions stream delivers past values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding(binding)
        dispatchLoadAction()
        observeViewState()
    }

    /**
     * Each layout variable gets a fixed event object that the layout can pass back to the view
     * model; the viewLifecycleOwner ties layout observation to the view's life rather than the
     * fragment's.
     */
    private fun setupBinding(binding: LegacyQrCodeCheckoutFragmentBinding) {
        with(binding) {
            checkoutInfo = this@LegacyQrCodeCheckoutFragment
            viewModel = this@LegacyQrCodeCheckoutFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            actionSuccess = CheckoutEvent.Refresh
            actionTypeValue = CheckoutEvent.Submit
            actionResume = CheckoutEvent.Close
            actionToolbar = CheckoutEvent.Dismiss
            actionError = CheckoutEvent.Cancel
            actionQrCode = CheckoutEvent.Pay
            actionClose = CheckoutEvent.Reset

            includesContent.inputField.bindKeyboardInput()
            activity?.setLightStatusBar(true)
            root.setTopPadding(getFragmentStatusBarHeight())
        }
    }

    /**
     * Every parsed money value typed into the field is written into the UI model's typedAmount.
     */
    private fun TextInputEditText.bindKeyboardInput() {
        bindMoneyInput { typedValue ->
            viewModel.state.updateUiModel {
                it.typedAmount = typedValue
            }
        }
    }

    private fun observeViewState() {
        // The when covers every event type; the ones mapped to Unit cause no reaction on this
        // screen.
        viewModel.state.actions.observe(viewLifecycleOwner, Observer { viewEvent ->
            when (viewEvent) {
                is CheckoutEvent.Back -> Unit
                is CheckoutEvent.Start -> focusTypedValue()
                is CheckoutEvent.Open -> hideKeyboard()
                is CheckoutEvent.Dismiss -> showTransactionsPage()
                is CheckoutEvent.ShowErrorMessage -> showError(viewEvent.message)
                is CheckoutEvent.Resume -> showError(getString(StringIds.generic_error_message))
                is CheckoutEvent.Refresh -> openOnlinePaymentList()
                is CheckoutEvent.Cancel -> leaveScreen()
                is CheckoutEvent.Close -> Unit
                is CheckoutEvent.Pay -> Unit
                is CheckoutEvent.Submit -> Unit
                is CheckoutEvent.Reset -> Unit
                is CheckoutEvent.LoadCheckoutResume -> Unit
                is CheckoutEvent.SetCreditCardCvv -> Unit
            }
        })
    }

    private fun hideKeyboard() = binding.includesContent.inputField.hideSoftInput()

    private fun focusTypedValue() {
        with(binding.includesContent.inputField) {
            requestFocus()
            // Puts the cursor after the last character; null text counts as length 0.
            text?.length.toIntOrZero().let { length -> setSelection(length) }
        }
    }

    private fun openOnlinePaymentList() {
        val args = OnlinePaymentListArgs(
            paymentListType = PaymentListType.WALLET,
            accessPoint = AccessPoint2.WALLET_HOME
        )
        // Passes this fragment's own target fragment onward, not this fragment, and uses request
        // code 200, which onActivityResult here does not handle.
        navigator.showFragmentForResult(
            fragment = OnlinePaymentListFragment.newInstance(args), targetFragment = targetFragment, requestCode = 200
        )
    }

    private fun showTransactionsPage() {
        // The back stack is cleared even when context is null, in which case no transactions page
        // is opened.
        navigator.clearBackStack()
        context?.let { context ->
            val pageTitle = context.getString(StringIds.transactions_page_title)
            qrCodeCheckoutNavigator.openTransactions(pageTitle)
        }
    }

    private fun showError(message: String) {
        SnackBarView.show(
            context = requireContext(), message = message, parent = binding.root,
            snackBarType = SnackBarView.SnackBarType.ERROR, gravity = 48
        )
    }

    private fun dispatchLoadAction() {
        // A null context gives false for the accessibility flag.
        val event =
            CheckoutEvent.LoadCheckoutResume(args.rawBrCode, context?.isAccessibilityTouchExplorationEnabled().orFalse())
        viewModel.dispatchViewAction(event)
    }

    private fun handleSecureCodeResult(data: Intent?) {
        // Nothing is dispatched when data is null or has no secure code extra.
        data?.getStringExtra("EXTRA_SECURE_CODE")?.let { secureCode ->
            viewModel.dispatchViewAction(CheckoutEvent.SetCreditCardCvv(secureCode))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 is treated as a secure code.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            handleSecureCodeResult(data)
        }
    }

    override fun shouldShowToolbar() = delegate.isToolbarVisible

    override fun handleBack() = delegate.canHandleBack()

    /**
     * Calls the parent implementation directly, bypassing the override below that would dispatch
     * Back.
     */
    private fun leaveScreen() = super.isEnabled2()

    /**
     * Dispatches Back to the view model and reports the press as consumed by returning true.
     */
    override fun isEnabled2(): Boolean {
        viewModel.dispatchViewAction(CheckoutEvent.Back)
        return true
    }

    companion object {
        /**
         * The args are stored in the fragment's arguments bundle, which the system keeps when the
         * fragment is recreated.
         */
        fun newInstance(args: LegacyQrCodeCheckoutArgs): LegacyQrCodeCheckoutFragment {
            val fragment = LegacyQrCodeCheckoutFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
