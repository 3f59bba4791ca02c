/*
 * Reports a tap on another payment option to the adapter's listener, passing the OrderPaymentModel
 * supplied when this listener was built.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.database.model.OrderPaymentModel

internal class OtherPaymentOptionClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val orderPaymentModel: OrderPaymentModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onOtherPaymentOptionSelected(orderPaymentModel)
    }
}
