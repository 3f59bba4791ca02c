/*
 * Forwards a tap on the adapter's empty credit-card item to the adapter's listener as
 * onAddCreditCardClick, passing along that item's supportDebit flag.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class AddCreditCardClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.CreditCardEmpty
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener.onAddCreditCardClick(item.supportDebit)
    }
}
