/*
 * Reports a tap on the empty Google payment row to the adapter's listener, passing no data.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class GooglePaymentEmptyClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onGooglePaymentEmptyOptionClick()
    }
}
