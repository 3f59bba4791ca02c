/*
 * Forwards a tap to the adapter's listener as onGooglePaymentOptionEditClick with the GoogleWallet
 * given at construction, without touching the row's views.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.payment.repository.GoogleWallet

internal class GooglePaymentEditClickListener(
    private val wallet: GoogleWallet,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onGooglePaymentOptionEditClick(wallet)
    }
}
