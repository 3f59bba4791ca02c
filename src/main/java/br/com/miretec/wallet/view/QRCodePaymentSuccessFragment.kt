/*
 * Shows the receipt for a finished wallet payment, built from a WalletTransactionEntity that
 * newInstance stores in the fragment arguments. The toolbar back button, the bottom button and
 * isEnabled2 all call viewModel.onBackPressed, and the view model answers with a BackToWallet
 * action that clears the back stack. The success animation loops through replayHandler, which
 * onDestroyView empties so no replay runs after the view is gone.
 */
package br.com.miretec.wallet.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.wallet.WalletTransactionEntity
import br.com.miretec.databinding.QrCodePaymentSuccessFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.wallet.viewmodel.QRCodePaymentSuccessViewModel
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

class QRCodePaymentSuccessFragment : BaseFragment() {

    private var binding: QrCodePaymentSuccessFragmentBinding? = null

    /**
     * Shared by the animation listener and onDestroyView, so pending replays can be cancelled from
     * one place.
     */
    private val replayHandler = Handler()

    private val viewModel: QRCodePaymentSuccessViewModel by lazy {
        getViewModel(QRCodePaymentSuccessViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = QrCodePaymentSuccessFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        // Null when there are no arguments or newInstance got a null transaction; the payment info
        // views then keep their inflated contents.
        val walletTransaction = getTransactionFromBundle(arguments)

        val toolbar = binding.toolbar
        statusBarHeightOverCard().also {
            toolbar.container
                .addPaddingTop(it)
        }
        toolbar.backButton.setOnClickListener { viewModel.onBackPressed() }
        toolbar.title.hide()
        toolbar.divider.hide()

        // Set information
        if (walletTransaction != null) {
            // Currency.getInstance throws IllegalArgumentException if the stored code is not a
            // valid ISO 4217 currency code.
            val walletCurrency = Currency.getInstance(walletTransaction.currency)
            // The month is spelled out in the device's default locale, and the quoted 'de' is
            // printed literally.
            val transactionDate = SimpleDateFormat("dd 'de' MMMM - HH:mm", Locale.getDefault()).format(walletTransaction.date)
            binding.paymentInfo.let {
                it.receiverName.text = walletTransaction.identificationName
                it.value.text = Prices.format(walletTransaction.amount, walletCurrency)
                it.date.text = transactionDate
            }
        }

        // Replays the success animation three seconds after each run ends
        binding.successIcon.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Each replay ends by triggering this callback again, so the animation keeps
                // looping until the handler is emptied.
                replayHandler.postDelayed({ binding.successIcon.playAnimation() }, 3000)
            }
        })

        binding.buttonBack.setOnClickListener { viewModel.onBackPressed() }

        observeChangesInViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so no replay touches binding after the view
        // is destroyed.
        replayHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun observeChangesInViewModel() {
        viewModel.action().observe(this, Observer { action ->
            when (action) {
                is QRCodePaymentSuccessViewModel.Action.BackToWallet -> {
                    // Navigation back to the wallet is handed to deck, along with this fragment
                    // and the "QR" key.
                    deck.clearBackStack(this, "QR")
                }
            }
        })
    }

    /**
     * Sends system back to the same view model path as both back buttons and always returns true.
     */
    override fun isEnabled2(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        private const val EXTRA_WALLET_TRANSACTION = "EXTRA_WALLET_TRANSACTION"

        /**
         * A null transaction still gives the fragment an empty Bundle, so the arguments are never
         * null.
         */
        fun newInstance(walletTransaction: WalletTransactionEntity?): BaseFragment {
            val fragment = QRCodePaymentSuccessFragment()
            val args = Bundle().apply {
                walletTransaction?.let {
                    putSerializable(EXTRA_WALLET_TRANSACTION, it)
                }
            }
            fragment.arguments = args

            return fragment
        }

        /**
         * The safe cast returns null instead of throwing when the key is missing or holds another
         * type.
         */
        private fun getTransactionFromBundle(args: Bundle?) = args?.getSerializable(EXTRA_WALLET_TRANSACTION) as? WalletTransactionEntity
    }
}
