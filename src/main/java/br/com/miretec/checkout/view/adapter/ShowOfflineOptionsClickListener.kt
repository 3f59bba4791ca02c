/*
 * Reports a tap to the adapter's listener as onShowOfflineOptions, passing no data.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

internal class ShowOfflineOptionsClickListener(private val holder: CheckoutPaymentAdapter.ItemViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener.onShowOfflineOptions()
    }
}
