/*
 * Tells the debit option list how to diff: an option is the same item only when it equals the new
 * one. For such a pair, its asset, brand and banks decide whether the row is rebound.
 */
package app.informative

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.payment.domain.models.DebitOptionModel

class DebitOptionDiffCallback : DiffUtil.ItemCallback<DebitOptionModel>() {

    override fun areContentsTheSame(oldItem: DebitOptionModel, newItem: DebitOptionModel): Boolean {
        return oldItem.asset == newItem.asset &&
            oldItem.brand == newItem.brand &&
            oldItem.banks == newItem.banks
    }

    override fun areItemsTheSame(oldItem: DebitOptionModel, newItem: DebitOptionModel): Boolean {
        return oldItem == newItem
    }
}
