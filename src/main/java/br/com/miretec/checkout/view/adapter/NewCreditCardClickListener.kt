/*
 * Calls the same listener method as AddCreditCardClickListener, onAddCreditCardClick, but reads
 * supportDebit from a NewCreditCard item instead.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class NewCreditCardClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.NewCreditCard
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener.onAddCreditCardClick(item.supportDebit)
    }
}
