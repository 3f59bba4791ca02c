/*
 * Shows payment summary rows in a RecyclerView. Each of four row subclasses maps to a view-type
 * number, onCreateViewHolder builds the holder for that number, and binding runs only when the
 * holder and item types agree. Only RefundItem rows receive the payment listener, and
 * PaymentDiffCallback drives the diffing.
 */
package payment.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.PaymentSummaryItem
import app.orders.viewholder.CardPaymentViewHolder
import app.orders.viewholder.ClickablePaymentViewHolder
import app.orders.viewholder.PaymentBrandViewHolder
import app.orders.viewholder.PaymentTextViewHolder

class PaymentListAdapter(
    private val paymentListener: PaymentListener
) : ListAdapter<PaymentSummaryItem,
        RecyclerView.ViewHolder>(PaymentDiffCallback) {

    /**
     * These numbers must match the cases in onCreateViewHolder. Any other subclass falls back to
     * the default type 0, which onCreateViewHolder rejects by throwing IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaymentSummaryItem.SinglePaymentItem -> 1
            is PaymentSummaryItem.Title -> 2
            is PaymentSummaryItem.Item -> 3
            is PaymentSummaryItem.RefundItem -> 4
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder and item pair that matches no branch is left unbound, because no else branch
        // exists.
        when {
            holder is CardPaymentViewHolder && item is PaymentSummaryItem.SinglePaymentItem -> {
                holder.bind(item)
            }
            holder is PaymentTextViewHolder && item is PaymentSummaryItem.Title -> {
                holder.bind(item)
            }
            holder is PaymentBrandViewHolder && item is PaymentSummaryItem.Item -> {
                holder.bind(item)
            }
            holder is ClickablePaymentViewHolder && item is PaymentSummaryItem.RefundItem -> {
                holder.bind(item, paymentListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> CardPaymentViewHolder(parent)
            2 -> PaymentTextViewHolder(parent)
            3 -> PaymentBrandViewHolder(parent)
            4 -> ClickablePaymentViewHolder(parent)
            else -> throw IllegalArgumentException("Unmapped viewType: $viewType")
        }
    }

    /**
     * Passed only to ClickablePaymentViewHolder when it binds a RefundItem row.
     */
    interface PaymentListener {
        fun onPaymentClick()
    }
}
