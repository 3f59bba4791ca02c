/*
 * Forwards a tap to the adapter's listener as onGooglePaymentOptionDeleteClick with the
 * GoogleWallet this listener was built with, changing no views itself.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.payment.repository.GoogleWallet

internal class GooglePaymentDeleteClickListener(
    private val wallet: GoogleWallet,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onGooglePaymentOptionDeleteClick(wallet)
    }
}
