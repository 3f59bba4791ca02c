/*
 * When the empty Todito row is tapped, passes the ToditoEmpty item's OrderPaymentModel to the
 * adapter's listener.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class ToditoEmptyClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.ToditoEmpty
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onToditoPaymentEmptyOptionClick(item.orderPaymentModel)
    }
}
