/*
 * Shows the QR code checkout success screen. On creation it sends the navigation arguments to
 * CheckoutSummaryViewModel as an Open action. Once the view exists, it binds the view model's
 * viewState and sets this fragment as the binding's listener. Back and close availability come
 * from BackHandlers. Dismissal clears the "QR" back stack on the navigator, whether it comes
 * through the listener or through isEnabled2.
 */
package br.com.miretec.qrcode.checkout.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.miretec.core.base.BaseFragment
import app.checkout.binding.PaymentMethodItemBinding as QrCodeCheckoutSuccessFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callback.DismissListener
import checkout.QrCodeCheckoutSuccessFragmentArgs
import kotlin.properties.ReadOnlyProperty
import app.checkout.state.CheckoutDestination
import app.navigation11.BackHandlers
import validation.ArgsProvider
import qrcode.checkout.viewmodel.CheckoutSummaryViewModel

class QrCodeCheckoutSuccessFragment : BaseFragment(), DismissListener {

    private val lifecycleDelegate = BackHandlers
    /**
     * The binding is inflated from the fragment's own layoutInflater, not from the inflater passed
     * to onCreateView. Its root becomes this fragment's view.
     */
    private val bindingDelegate = viewBinding { _: QrCodeCheckoutSuccessFragment ->
        QrCodeCheckoutSuccessFragmentBinding.inflate(layoutInflater)
    }
    private val argsDelegate: ReadOnlyProperty<Fragment, QrCodeCheckoutSuccessFragmentArgs> =
        ArgsProvider.fragmentArgs()

    private val viewModel: CheckoutSummaryViewModel by lazy {
        getViewModel(CheckoutSummaryViewModel::class.java)
    }

    private val args by argsDelegate

    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is dispatched in onCreate rather than onViewCreated, so it runs once per fragment
        // instance and not again each time the view is recreated. It is also the first access to
        // viewModel, which creates it lazily.
        viewModel.dispatchViewAction(CheckoutDestination.Open(args))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setListener(this)
        binding.setViewModel(viewModel.viewState)
    }

    override fun isCloseEnabled(): Boolean =
        lifecycleDelegate.isCloseEnabled()

    override fun isBackEnabled(): Boolean =
        lifecycleDelegate.isBackEnabled()

    override fun isEnabled2(): Boolean {
        // The back stack is cleared before the base result is returned, so every call has this
        // side effect, whatever value comes back.
        onDismissed()

        return super.isEnabled2()
    }

    override fun onDismissed() {
        navigator.clearBackStack("QR")
    }

    companion object Factory {
        fun newInstance(args: QrCodeCheckoutSuccessFragmentArgs) =
            QrCodeCheckoutSuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
