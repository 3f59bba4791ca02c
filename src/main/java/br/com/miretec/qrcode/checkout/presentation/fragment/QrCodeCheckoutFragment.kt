/*
 * Runs the QR code checkout screen. It binds the payment method layout to QrCodeCheckoutViewModel,
 * sends user and lifecycle events to it as PaymentEvent values, and reacts to the actions it emits
 * by showing messages or navigating. Picking a payment opens the payment list with request code
 * 285. Its result comes back through onActivityResult and is turned into a Success or Removed
 * event. That event loops back to the view model, which can emit PaymentChosen for the payment
 * action handler or Receipt for the success screen.
 */
package br.com.miretec.qrcode.checkout.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.callback.ActionListener
import app.checkout.binding.PaymentMethodBinding
import app.checkout.state.PaymentEvent
import app.checkout.state.PaymentViewModel.Action as PaymentViewState
import app.checkout.state.PaymentViewModel.Action.BrandSelected
import app.checkout.state.PaymentViewModel.Action.Completed
import app.checkout.state.PaymentViewModel.Action.ErrorMessage
import app.checkout.state.PaymentViewModel.Action.Idle
import app.checkout.state.PaymentViewModel.Action.PaymentChosen
import app.checkout.state.PaymentViewModel.Action.Processing
import app.checkout.state.PaymentViewModel.Action.Receipt
import app.factory.offers.QrCodeAlteVio
import app.payment2.ImageUrlType
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.action3.NextAction
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethodGroup
import app.payment4.PaymentResult
import app.payment3.SelectedPayment
import app.resources.DrawableIds
import app.resourceids3.StringIds
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import checkout.QrCodeCheckoutFragmentArgs
import app.ui.exhaustive
import groceries.payment.actions.PaymentActionHandler
import paymentaction.PaymentActionResult
import javax.inject.Inject
import payment.navigation.PaymentNavigator
import payment2.firstItemId
import payment2.lastFourDigits
import qrcode.checkout.viewmodel.QrCodeCheckoutViewModel
import app.navigation11.BackHandlers
import screen.ScreenState
import ui.snackbar.SnackBarView
import validation.fragmentArgs
import java.math.BigDecimal
import java.util.Date

/**
 * Acts as the screen's ActionListener and ScreenState, so the layout's callbacks and the toolbar's
 * back and close hooks all land in this class.
 */
class QrCodeCheckoutFragment : BaseFragment(), ActionListener, ScreenState {

    companion object {
        /**
         * Puts the args into the fragment's arguments Bundle as a parcelable, which the framework
         * keeps when the fragment is recreated.
         */
        fun newInstance(
            qrCodeCheckoutFragmentArgs: QrCodeCheckoutFragmentArgs
        ) = QrCodeCheckoutFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", qrCodeCheckoutFragmentArgs)
                }
            }
    }

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    @Inject
    lateinit var paymentActionHandler: PaymentActionHandler

    @Inject
    lateinit var qrCodeNavigator: QrCodeAlteVio

    private val backHandlers = BackHandlers
    private val binding by viewBinding { PaymentMethodBinding.inflate(layoutInflater) }
    private val args: QrCodeCheckoutFragmentArgs by fragmentArgs()
    /**
     * Lazy, so the view model is first fetched by the Start dispatch in onCreate.
     */
    private val viewModel by lazy { getViewModel(QrCodeCheckoutViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Start carries the screen args to the view model; onBack sends the same event again.
        viewModel.dispatchViewAction(PaymentEvent.Start(args))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        binding.run {
            // The view lifecycle owner lets the layout's LiveData bindings refresh only while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
            paymentItem = this@QrCodeCheckoutFragment
            callback = this@QrCodeCheckoutFragment
            // Replaces the payment container's background with the content background drawable.
            paymentOption.paymentContainer.background = ContextCompat.getDrawable(view.context, DrawableIds.contentBackground)
        }
    }

    override fun setLoading(loading: Boolean) {
        viewModel.dispatchViewAction(PaymentEvent.Toggle(loading))
    }

    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()

    /**
     * Closing does not leave the screen; it reopens the payment list with the current selection.
     */
    override fun onClose() = startPayment()

    override fun onBack() = viewModel.dispatchViewAction(PaymentEvent.Start(args))

    /**
     * Confirming sends Cancel to the view model.
     */
    override fun onConfirm() = viewModel.dispatchViewAction(PaymentEvent.Cancel)

    /** The toolbar's back arrow leaves the screen. */
    override fun goBack() {
        requireActivity().onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked, not resultCode. 285 is the code startPayment uses; any
        // other code is ignored.
        when (requestCode) {
            285 -> handleActivityIntent(data)
            887 -> handlePaymentActionResult(data)
        }
    }

    private fun observeState() = viewModel.viewState
        .actions
        .observe(viewLifecycleOwner) { state -> handleState(state) }

    /**
     * Completed and Processing both show a 3000 ms error snackbar, each with its own string. Idle
     * reopens the payment list, and the when covers each imported action type.
     */
    private fun handleState(state: PaymentViewState) = when (state) {
        is BrandSelected -> showPaymentMessage(state.brandId, state.brandName)
        is Completed -> showSnackbarRes(SnackBarView.SnackBarType.ERROR, StringIds.completedErrorMessage, 3000L)
        is Processing -> showSnackbarRes(SnackBarView.SnackBarType.ERROR, StringIds.processingErrorMessage, 3000L)
        is ErrorMessage -> showErrorMessage(state.message)
        is Idle -> startPayment()
        is Receipt -> openReceipt(
            receiverName = state.receiverName,
            totalValue = state.totalValue,
            purchaseTime = state.purchaseTime
        )
        is PaymentChosen -> handlePaymentAction(
            paymentMethod = state.payment,
            nextAction = state.paymentAction,
            amount = state.amount
        )
    }.exhaustive

    private fun startPayment() {
        // Every selection field is nullable. With no payment method, the type is null. For a
        // method that is not a CardModel, the as? cast passes null to lastFourDigits.
        val paymentMethod = viewModel.viewState.paymentMethod.value
        val paymentMethodType = paymentMethod?.code?.code?.name
        val paymentMethodId = paymentMethod.firstItemId()
        val cardLastDigits = (paymentMethod as? PaymentMethod.CardModel)
            .lastFourDigits()
        // The QR_CODE access point and list type scope the list to QR code payments, and
        // merchantId narrows it to the current receiver.
        paymentNavigator.showPaymentListFragmentForResult(
            accessPoint = AccessPoint.QR_CODE,
            paymentListType = PaymentListType.QR_CODE,
            selectedPayment = SelectedPayment(
                paymentMethodType,
                paymentMethodId,
                cardLastDigits
            ),
            targetFragment = this,
            requestCode = 285,
            merchantId = viewModel.receiverId
        )
    }

    private fun handlePaymentActionResult(intent: Intent?) {
        // Returns silently when the intent or extra is missing or is not a PaymentActionResult, so
        // nothing is dispatched.
        val paymentResult = intent?.getParcelableExtra<Parcelable>("PAYMENT_ACTION_RESULT") as? PaymentActionResult ?: return

        viewModel.dispatchViewAction(
            PaymentEvent.Result(
                paymentResult
            )
        )
    }

    private fun handlePaymentResult(intent: Intent?) {
        val paymentResult = intent?.getParcelableExtra<Parcelable>("PAYMENT_RESULT_EXTRA") as? PaymentResult ?: return

        viewModel.dispatchViewAction(
            PaymentEvent.Success(
                paymentResult
            )
        )
    }

    private fun handleActivityIntent(intent: Intent?) {
        when {
            // PAYMENT_RESULT_EXTRA is checked first, so it wins when both extras are present. A
            // null intent, or one with neither extra, is ignored.
            intent != null && intent.hasExtra("PAYMENT_RESULT_EXTRA") -> handlePaymentResult(intent)

            intent != null && intent.hasExtra("REMOVED_PAYMENT_RESULT") -> handleRemovedPayment(intent)
        }
    }

    private fun handleRemovedPayment(intent: Intent?) {
        // Unlike the other handlers, this one dispatches even when the extra is missing or of
        // another type; Removed then carries null.
        viewModel.dispatchViewAction(
            PaymentEvent.Removed(
                intent?.getParcelableExtra<Parcelable>("REMOVED_PAYMENT_RESULT") as? PaymentResult
            )
        )
    }

    private fun handlePaymentAction(
        paymentMethod: PaymentMethodGroup,
        nextAction: NextAction,
        amount: BigDecimal?
    ) {
        // Hands the chosen method and its next action to the shared handler with this fragment and
        // the QRCODE_CHECKOUT access point. The amount is passed through the handler's keyValueCpf
        // parameter.
        paymentActionHandler.handlePaymentAction(
            action = nextAction,
            paymentMethodGroup = paymentMethod,
            fragment = this,
            accessPoint = AccessPoint.QRCODE_CHECKOUT,
            paymentListType = PaymentListType.QR_CODE,
            keyValueCpf = amount
        )
    }

    private fun showPaymentMessage(brandId: String, brandName: String?) {
        // Writes straight into the view state's LiveData, so the bound layout shows the message
        // and brand icon. A null brandName is still passed into the format string.
        viewModel.viewState.brandQuery.value = getString(StringIds.selectedPaymentMessage, brandName)
        viewModel.viewState.selectedBrand.value = ImageUrlType.BrandIconUrl(brandId)
    }

    private fun showErrorMessage(message: String?) {
        // A null or empty message falls back to the default error string.
        if (message.isNullOrEmpty()) {
            showSnackbarRes(SnackBarView.SnackBarType.ERROR, StringIds.defaultErrorMessage, 3000L)
        } else {
            showSnackbar(SnackBarView.SnackBarType.ERROR, message, 3000L)
        }
    }

    private fun showSnackbar(type: SnackBarView.SnackBarType, message: String, duration: Long) {
        // Every snackbar here is anchored to the fragment's root view and uses the same fixed
        // gravity.
        SnackBarView.show(
            context = requireContext(),
            message = message,
            rootView = view,
            duration = duration,
            type = type,
            gravity = 48
        )
    }

    private fun showSnackbarRes(type: SnackBarView.SnackBarType, messageRes: Int, duration: Long) {
        val message = getString(messageRes)
        showSnackbar(type, message, duration)
    }

    private fun openReceipt(receiverName: String, totalValue: BigDecimal, purchaseTime: Date) {
        // The purchase time goes to the navigator's date parameter.
        qrCodeNavigator.openCheckoutSuccess(
            receiverName = receiverName,
            date = purchaseTime,
            totalValue = totalValue
        )
    }
}
