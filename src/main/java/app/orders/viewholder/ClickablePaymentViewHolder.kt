/*
 * Binds a refund row whose whole layout acts as one click target. The refund title becomes the
 * row's accessibility description, and a tap calls the payment listener.
 */
package app.orders.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.PaymentSummaryItem
import app.ui.binding17.FontIconBaseBinding
import payment.list.PaymentListAdapter

class ClickablePaymentViewHolder(private val binding: FontIconBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    constructor(viewGroup: ViewGroup) : this(
        FontIconBaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    fun bind(uiModel: PaymentSummaryItem.RefundItem, paymentListener: PaymentListAdapter.PaymentListener) {
        binding.rootLayout.contentDescription = uiModel.title
        // Setting the listener on every bind replaces the one from the item the recycled holder
        // showed before.
        binding.rootLayout.setOnClickListener { dispatchClick(paymentListener, it) }
    }

    private fun dispatchClick(paymentListener: PaymentListAdapter.PaymentListener, item: View?) {
        paymentListener.onPaymentClick()
    }
}
