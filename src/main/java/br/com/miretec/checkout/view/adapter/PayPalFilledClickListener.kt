/*
 * When the filled PayPal row is tapped, sends both the PayPalFilled item's OrderPaymentModel and
 * its paypalWallet to the adapter's listener.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class PayPalFilledClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.PayPalFilled
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onPayPalPaymentFilledOptionClick(item.orderPaymentModel, item.paypalWallet)
    }
}
