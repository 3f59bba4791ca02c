/*
 * TitleRow and BagItem pairs match only when they are the same instance, so an equal but newly
 * built row counts as removed and inserted. Other pairs match by subclass, and contents compare by
 * equality.
 */
package payment.list

import androidx.recyclerview.widget.DiffUtil
import app.bag.summary.BagSummaryRow

object SummaryDiffCallback : DiffUtil.ItemCallback<BagSummaryRow>() {

    override fun areItemsTheSame(oldItem: BagSummaryRow, newItem: BagSummaryRow) =
        when {
            oldItem is BagSummaryRow.TitleRow && newItem is BagSummaryRow.TitleRow -> {
                newItem === oldItem
            }
            oldItem is BagSummaryRow.BagItem && newItem is BagSummaryRow.BagItem -> {
                newItem === oldItem
            }
            else -> oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: BagSummaryRow, newItem: BagSummaryRow) =
        oldItem == newItem
}
