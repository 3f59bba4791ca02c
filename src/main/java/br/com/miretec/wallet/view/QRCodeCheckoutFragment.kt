/*
 * Shows a payment screen for a scanned QR code value and sends user input and results between the
 * layout and a QRCodeCheckoutViewModel obtained through getActivityViewModel. On every resume the
 * QR value is handed to the view model. Wallet content, payment results, payment selection and
 * pay-button state then arrive as LiveData and drive the layout. Typed amounts go through a
 * MoneyTextWatcher to onValueChange, and a pay click goes to onPayClick. View-model actions open
 * side fragments or a CVV dialog, and the CVV returns through onActivityResult. Destroying the
 * fragment clears the QR code and payment info held by the view model.
 */
package br.com.miretec.wallet.view

import android.app.Activity.RESULT_OK
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import br.com.miretec.R
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment
import br.com.miretec.checkout.view.VerifyCreditCardFragment
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.wallet.ExpectedActionType
import br.com.miretec.database.entity.wallet.TransactionStatusType
import br.com.miretec.databinding.QrCodeCheckoutFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.toolkit.MoneyTextWatcher
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.wallet.data.WalletContent
import br.com.miretec.wallet.viewmodel.QRCodeCheckoutViewModel
import java.io.Serializable
import java.util.Currency

class QRCodeCheckoutFragment : BaseFragment() {

    private lateinit var binding: QrCodeCheckoutFragmentBinding

    /**
     * Read lazily from the arguments bundle built by newInstance; this is null when the fragment
     * has no arguments.
     */
    private val qrCodeValue by lazy { arguments?.getString(EXTRA_QR_CODE_VALUE) }
    private val accessPoint : Serializable? by lazy { arguments?.getSerializable(EXTRA_ACCESS_POINT) }

    /**
     * Set to false while a payment is loading and back to true on success or error; isEnabled2
     * reads it.
     */
    private var isBackEnabled = true
    /**
     * Lazy, so the view model is only fetched on first use, which happens in onCreateView after
     * the fragment is attached.
     */
    val viewModel by lazy { getActivityViewModel(QRCodeCheckoutViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QrCodeCheckoutFragmentBinding.inflate(inflater, container, false)

        binding.toolbar.container?.addPaddingTop(statusBarHeightOverCard())

        binding.toolbar.backButton.setOnClickListener { deck.goBack(this) }
        binding.toolbar.title.hide()

        binding.creditView.bottomDivider.hide()

        binding.input
            .apply {
                MoneyTextWatcher()
                    .onValueChanged { viewModel.onValueChange(it) }
                    .bind(this)
                // Puts the cursor after any existing text, or at 0 when the text is null.
                setSelection(text?.length ?: 0)
                setOnFocusChangeListener { v, hasFocus -> if (hasFocus) v.showSoftInput() else v.hideSoftInput() }
                // Done hides the keyboard and consumes the event. Any other IME action returns
                // false, so the default handling still runs.
                setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        v.hideSoftInput()
                        return@setOnEditorActionListener true
                    } else {
                        return@setOnEditorActionListener false
                    }
                }
            }

        // Tapping the surrounding box focuses the input, and the focus listener above then shows
        // the keyboard.
        binding.moneyClickBox.setOnClickListener { binding.input.requestFocus() }

        binding.payButton
            .apply {
                // Starts disabled; the shouldEnablePayButton observer enables it later.
                isEnabled = false
                setOnClickListener { viewModel.onPayClick() }
            }

        binding.loadingError.tryAgainButton.setOnClickListener { viewModel.tryAgain() }

        // Swallows clicks on the content behind the lock overlay
        binding.lockView.setOnClickListener {  }

        observeChangesInViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a side fragment, so the view model is
        // given the QR value again each time.
        viewModel.setQRCodeContent(qrCodeValue)
        deck.setActionCardTemporarilyHiddenForLayerEnabled(this, true)
    }

    override fun onPause() {
        super.onPause()
        hideSoftInput()
    }

     /**
      * Both QR code and payment info are cleared on destroy, so they do not carry over to whatever
      * uses the view model next.
      */
     override fun onDestroy() {
        super.onDestroy()
         viewModel.clearQRCode()
         viewModel.clearPaymentInfo()
    }

    /**
     * Defers to the base class normally, but returns true while a payment is loading.
     */
    override fun isEnabled2(): Boolean {
        return if (isBackEnabled) super.isEnabled2() else true
    }

    private fun observeChangesInViewModel() {
        viewModel.action().observe(this, Observer {action ->
            when (action) {
                is QRCodeCheckoutViewModel.Action.OpenVerifyCreditCardScreen -> {
                    deck.showSideFragment(this, VerifyCreditCardFragment.newInstance(false, action.creditCard))
                }
                is QRCodeCheckoutViewModel.Action.OpenPaymentOptions -> {
                    deck.showSideFragment(
                        this,
                        CheckoutPaymentFragment.newInstance(
                            "PAYMENT_STACK",
                            CheckoutPaymentFragment.Scenario.PAYMENT_QRCODE,
                            accessPoint = CheckoutPaymentFragment.AccessPoint.PAYMENT_SHEET
                        ),
                        false,
                        "PAYMENT_STACK"
                    )
                }
                is QRCodeCheckoutViewModel.Action.OpenRequireCvvDialog -> {
                    // The CVV dialog only opens when a fragment manager is present. Its result
                    // comes back through onActivityResult under REQUEST_CODE_SECURE_CODE.
                    fragmentManager?.let {fragmentManager ->
                        CreditCardSecureCodeDialogFragment.showForResult(
                            fragmentManager,
                            this,
                            REQUEST_CODE_SECURE_CODE,
                            action.creditCard,
                            message = action.message
                        )
                    }
                }
            }
        })

        viewModel.amountPayment().observe(this, Observer {result ->
            when (result?.status) {
                // While the payment runs, the toolbar back button, the isEnabled2 flag and a
                // click-swallowing lock overlay all block leaving or touching the screen.
                Status.LOADING -> {
                    binding.toolbar.backButton.isEnabled = false
                    isBackEnabled = false
                    binding.payButton.setLoading(true)
                    binding.lockView.show()
                }
                Status.SUCCESS -> {
                    binding.payButton.setLoading(false)
                    binding.toolbar.backButton.isEnabled = true
                    isBackEnabled = true
                    binding.lockView.hide()
                    // A SUCCESS resource can still carry a FAILED transaction. When its expected
                    // action is REVIEW_CVV, the CVV flow is started instead of the success screen.
                    // Any other status or action counts as success.
                    if (result.data?.status == TransactionStatusType.FAILED.value
                        && result.data!!.expectedAction == ExpectedActionType.REVIEW_CVV.value) {
                        viewModel.handleReviewCvv()
                    } else {
                        viewModel.callbackPayment(result)
                        deck.showSideFragment(this, QRCodePaymentSuccessFragment.newInstance(result.data))
                    }
                }
                Status.ERROR -> {
                    binding.payButton.setLoading(false)
                    binding.toolbar.backButton.isEnabled = true
                    binding.lockView.hide()
                    isBackEnabled = true
                    // On error the QR code is cleared before the result is reported. A bottom
                    // dialog then shows the server message, or a generic text when the message is
                    // null.
                    viewModel.clearQRCode()
                    viewModel.callbackPayment(result)
                    SimpleBottomDialog.Builder(fragmentManager)
                        .setTitle(getString(R.string.something_went_wrong))
                        .setMessage(result.message ?: getString(R.string.something_went_wrong_try_again))
                        .setPositiveButton(getString(R.string.ok))
                        .show()
                }
            }
        })

        viewModel.shouldEnablePayButton().observe(this, Observer {
            // A null value is treated as disabled.
            binding.payButton.isEnabled = it ?: false
        })

        viewModel.walletContent().observe(this, Observer { result ->
            when (result?.status) {
                Status.LOADING -> {
                    binding.loading.root.show()
                    binding.contentViews.hide()
                    binding.loadingError.root.hide()
                }
                Status.SUCCESS -> {
                    binding.loading.root.hide()
                    binding.loadingError.root.hide()

                    // callbackQRCode is called on both SUCCESS and ERROR, but not while loading.
                    viewModel.callbackQRCode(result)

                    val providerView = binding.contentViews
                    // Only the RESTAURANT type shows contentViews. For any other type the content
                    // stays hidden, as the LOADING branch left it.
                    when (result.data?.type) {
                        WalletContent.WalletPaymentType.RESTAURANT -> {
                            providerView.show()
                            result?.data?.walletMoney?.let {
                                binding.restaurantName.text = it.identificationName
                                // The currency code from the wallet money is resolved with
                                // java.util.Currency to get the symbol shown before the input.
                                binding.inputPrefix.text = Currency.getInstance(it.currency).symbol
                            }
                        }
                    }

                    // A missing amount counts as 0. For example, 0 leaves the field editable,
                    // while 1500 locks it and fills it with "1500".
                    updateMoneyView(result.data?.walletMoney?.data?.amountCents ?: 0L)
                }
                Status.ERROR -> {
                    viewModel.callbackQRCode(result)
                    // Only the exact message "Not Found" closes the screen and shows an invalid-QR
                    // alert. Any other error shows the retry panel, whose button calls tryAgain.
                    if (result.message.equals("Not Found")) {
                        deck.goBack(this)
                        DropAlert.show(
                            owner = activity,
                            deck = deck,
                            message = getString(R.string.qr_code_scanner_invalid_result),
                            color = 1
                        )
                    } else {
                        binding.loading.root.hide()
                        binding.contentViews.hide()
                        binding.loadingError.root.show()
                    }
                }
            }
        })

        viewModel.availablePayments().observe(this, Observer {
            // When the list of payments reloads successfully, the current selection is applied to
            // the card view again.
            if (it.status == Status.SUCCESS) {
                val payment = viewModel.selectedPayment().value?.data?.payment
                if (payment != null) binding.creditView.updateSelectedCreditCard(payment)
            }
        })

        viewModel.selectedPayment().observe(this, Observer {
            // Only successful selections with a non-null payment update the card view.
            if (it?.status == Status.SUCCESS) {
                it.data?.payment?.let(binding.creditView::updateSelectedCreditCard)
            }
        })
    }

    private fun updateMoneyView(amountInCents: Long) {
        // A preset amount from the QR content locks both the box and the input. Only an amount of
        // 0 lets the user type one.
        binding.moneyClickBox.isEnabled = amountInCents == 0L
        binding.input.isEnabled = amountInCents == 0L

        if (binding.input.isEnabled) {
            binding.input.showSoftInput()
        } else {
            // The raw cent count is written as text, so it passes through the TextWatcher bound in
            // onCreateView.
            binding.input.setText(amountInCents.toString())
            binding.input.hideSoftInput()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to every child fragment before this fragment checks its own
        // request code.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

        // Only an OK result for the CVV request is handled, and a null secure code from the data
        // is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SECURE_CODE) {
            CreditCardSecureCodeDialogFragment.secureCodeFromData(data)?.let { code ->
                viewModel.onCreditCardSecureCodeInserted(code)
            }
        }
    }

    companion object {
        private const val EXTRA_QR_CODE_VALUE = "EXTRA_QR_CODE_VALUE"
        private const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"

        /**
         * Links the CVV dialog result in onActivityResult to the request made in the action
         * observer.
         */
        private const val REQUEST_CODE_SECURE_CODE = 7895

        /**
         * Stores the QR value, which may be null, and the access point in the arguments read by
         * the lazy properties above.
         */
        fun newInstance(qrCodeValue: String?, accessPoint: AccessPoint): QRCodeCheckoutFragment {
            return QRCodeCheckoutFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_QR_CODE_VALUE, qrCodeValue)
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                }
            }
        }
    }

    /**
     * The ways a caller can pass when opening this screen through newInstance.
     */
    enum class AccessPoint {
        WALLET,
        DEEP_LINK
    }
}
