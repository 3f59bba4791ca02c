/*
 * Lets the user enter an amount to pay the receiver named in the navigation arguments. Each change
 * in the money input enables the binding only for positive values and is forwarded to
 * CheckoutAmountViewModel. The view model answers through its events LiveData. A SetAmount event
 * opens the checkout through the injected navigator, passing the receiver data and the amount. A
 * Clear event shows an error snackbar at the top of the screen. The fragment is itself the
 * ScreenState, and its back action goes to the navigator.
 */
package br.com.miretec.qrcode.checkout.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.qrcode.checkout.R
import app.checkout.binding.PaymentDetailsBinding
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import app.factory.offers.QrCodeAlteVio
import ui.snackbar.SnackBarView
import app.checkout.state.AmountInput
import app.checkout.state.PaymentAmountViewModel.PaymentAmountEvent
import app.navigation11.BackHandlers
import app.ui.util.bindMoneyInput
import app.navigation.ui.NavigatorCallbacks
import moneyrequest.qrcode.QrCodeInputArgs as QrCodeInputValueArgs
import screen.ScreenState
import validation.ArgsProvider
import qrcode.checkout.viewmodel.CheckoutAmountViewModel

class QrCodeCheckoutInputValueFragment : BaseFragment(), ScreenState {

    /**
     * This field is injected and must be set before an amount is confirmed, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var qrCodeCheckoutNavigator: QrCodeAlteVio

    private val lifecycleDelegate = BackHandlers
    private val argsDelegate: ReadOnlyProperty<Fragment, QrCodeInputValueArgs> =
        ArgsProvider.fragmentArgs()

    private val viewModel: CheckoutAmountViewModel by lazy {
        getViewModel(CheckoutAmountViewModel::class.java)
    }

    private val args by argsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PaymentDetailsBinding.inflate(inflater, container, false)

        binding.setPaymentItem(this)
        binding.setText(args.receiverName)
        binding.setViewModel(viewModel)
        binding.setActionHandler(AmountInput.Clear)

        // it is the current value from the input. For example, 0 disables the binding while 12.5
        // enables it, and both are still dispatched as OnValueChanged.
        binding.inputField.bindMoneyInput {
            binding.setEnabled(it > 0)

            viewModel.dispatchViewAction(AmountInput.OnValueChanged(it))
        }

        // The observer is registered with viewLifecycleOwner on each view creation, so it is
        // removed when that view is destroyed.
        observeState()

        return binding.root
    }

    private fun observeState() {
        viewModel.state.events.observe(
            viewLifecycleOwner,
            handleAction()
        )
    }

    private fun handleAction(): Observer<PaymentAmountEvent> =
        Observer {
            when (it) {
                is PaymentAmountEvent.Clear -> showInputError()
                is PaymentAmountEvent.SetAmount -> confirmAmount(it.value)
            }
        }

    /**
     * The amount from the event is passed unchanged. It goes along with the money request id and
     * the receiver id, name and type from the navigation arguments.
     */
    private fun confirmAmount(decimal: BigDecimal) {
        val receiverId = args.receiverId
        val receiverName = args.receiverName
        val receiverType = args.receiverType

        qrCodeCheckoutNavigator.openCheckout(
            args.moneyRequestId,
            receiverId,
            receiverName,
            receiverType,
            decimal
        )
    }

    private fun showInputError() {
        SnackBarView.showMessage(
            requireContext(),
            getString(R.string.qr_code_input_value_error),
            view?.rootView,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    // The toolbar's back control (this screen is the binding's payment item) goes back.
    override fun goBack() = NavigatorCallbacks(navigator).goBack()

    override fun isCloseEnabled(): Boolean =
        lifecycleDelegate.isCloseEnabled()

    override fun isBackEnabled(): Boolean =
        lifecycleDelegate.isBackEnabled()

    companion object Factory {
        fun newInstance(args: QrCodeInputValueArgs) =
            QrCodeCheckoutInputValueFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
