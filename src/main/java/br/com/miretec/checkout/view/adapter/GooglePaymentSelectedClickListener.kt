/*
 * Reports a tap to the adapter's listener as onGooglePaymentOptionSelected, handing over the
 * GoogleWallet captured when this listener was created.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.payment.repository.GoogleWallet

internal class GooglePaymentSelectedClickListener(
    private val wallet: GoogleWallet,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onGooglePaymentOptionSelected(wallet)
    }
}
