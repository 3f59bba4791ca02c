/*
 * Diffs payment options: the same code means the same option, and any inequality between two such
 * options rebinds that row.
 */
package app.informative

import androidx.recyclerview.widget.DiffUtil
import app.payment.card.CardBrandUiModel

class PaymentOptionDiffCallback : DiffUtil.ItemCallback<CardBrandUiModel>() {

    override fun areContentsTheSame(oldItem: CardBrandUiModel, newItem: CardBrandUiModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: CardBrandUiModel, newItem: CardBrandUiModel): Boolean {
        return oldItem.code == newItem.code
    }
}
