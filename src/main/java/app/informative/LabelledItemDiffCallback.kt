/*
 * Diffs card brand items by plain equality for both checks, so any changed item is removed and
 * inserted rather than updated in place.
 */
package app.informative

import androidx.recyclerview.widget.DiffUtil
import app.payment.card.CardBrandListUiModel

class LabelledItemDiffCallback : DiffUtil.ItemCallback<CardBrandListUiModel>() {
    override fun areItemsTheSame(oldItem: CardBrandListUiModel, newItem: CardBrandListUiModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CardBrandListUiModel, newItem: CardBrandListUiModel): Boolean {
        return oldItem == newItem
    }
}
