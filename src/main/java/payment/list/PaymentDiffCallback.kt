/*
 * Item rows match by value equality, any other pair matches when both share a subclass, and
 * contents compare by equality.
 */
package payment.list

import androidx.recyclerview.widget.DiffUtil
import app.bag.summary.PaymentSummaryItem

object PaymentDiffCallback : DiffUtil.ItemCallback<PaymentSummaryItem>() {

    override fun areItemsTheSame(oldItem: PaymentSummaryItem, newItem: PaymentSummaryItem) =
        if (oldItem is PaymentSummaryItem.Item && newItem is PaymentSummaryItem.Item) {
            newItem == oldItem
        } else {
            // For example, two Title rows always match, so a changed title is rebound in place.
            oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: PaymentSummaryItem, newItem: PaymentSummaryItem) =
        oldItem == newItem
}
