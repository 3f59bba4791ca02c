/*
 * When the edit option is tapped, passes the PayPalFilled item's OrderPaymentModel, not a wallet,
 * to the adapter's listener.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class PayPalEditClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.PayPalFilled
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onPayPalPaymentEditOptionClick(item.orderPaymentModel)
    }
}
