/*
 * Forwards a tap to the adapter's listener as onPayPalPaymentOptionDeleteClick with the
 * PayPalWallet given at construction, leaving the row's views unchanged.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.payment.repository.PayPalWallet

internal class PayPalDeleteClickListener(
    private val wallet: PayPalWallet,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onPayPalPaymentOptionDeleteClick(wallet)
    }
}
