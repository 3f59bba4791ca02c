/*
 * Passes a tap straight to the adapter's listener as onCardValidationClick with the card given at
 * construction, leaving the row's views untouched.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.payment.data.CreditCard

internal class CardValidationClickListener(
    private val creditCard: CreditCard,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.CreditCardFilled
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener.onCardValidationClick(creditCard)
    }

}
