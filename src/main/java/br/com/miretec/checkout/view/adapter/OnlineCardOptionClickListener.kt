/*
 * Selects a stored card: a tap hands the card to the adapter's listener through
 * onOnlineCreditCardOptionSelected, with the second argument always fixed at false.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.payment.data.CreditCard

internal class OnlineCardOptionClickListener(
    private val creditCard: CreditCard,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.CreditCardFilled
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener.onOnlineCreditCardOptionSelected(creditCard, false)
    }
}
