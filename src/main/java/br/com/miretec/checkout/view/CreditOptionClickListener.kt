package br.com.miretec.checkout.view

import android.view.View
import br.com.miretec.checkout.data.SelectedPayment

/**
 * OnClickListener for the layout of the Credit Option Radio
 */
internal class CreditOptionClickListener(
    private val observer: SelectedPaymentObserver,
    private val selectedPayment: SelectedPayment
) : View.OnClickListener {

    /**
     * Lets a tap on the whole credit row act like a tap on its radio.
     */
    override fun onClick(view: View) {
        observer.fragment.viewModel.selectOnlineCardCreditOption()
    }
}
