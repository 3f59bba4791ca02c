/*
 * Forwards a tap on the credit radio button to the checkout fragment's view model, reaching it
 * through the observer that attached this listener.
 */
package br.com.miretec.checkout.view

import android.view.View
import br.com.miretec.checkout.data.SelectedPayment

/**
 * OnClickListener for the Credit Option RadioButton
 */
internal class CreditRadioClickListener(
    private val observer: SelectedPaymentObserver,
    private val selectedPayment: SelectedPayment
) : View.OnClickListener {

    override fun onClick(view: View) {
        observer.fragment.viewModel.selectOnlineCardCreditOption()
    }
}
