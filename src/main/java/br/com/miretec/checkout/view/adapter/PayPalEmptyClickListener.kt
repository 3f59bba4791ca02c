/*
 * When the empty PayPal row is tapped, passes the PayPalEmpty item's OrderPaymentModel to the
 * adapter's listener.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class PayPalEmptyClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.PayPalEmpty
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onPayPalPaymentEmptyOptionClick(item.orderPaymentModel)
    }
}
