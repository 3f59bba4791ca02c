/*
 * Compares card brand rows by full equality for both checks, so any changed field makes DiffUtil
 * treat them as different items.
 */
package cardbrand.ui

import androidx.recyclerview.widget.DiffUtil

class CardBrandDiffCallback : DiffUtil.ItemCallback<CardBrandListUiModel>() {
    override fun areItemsTheSame(oldItem: CardBrandListUiModel, newItem: CardBrandListUiModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: CardBrandListUiModel, newItem: CardBrandListUiModel) = oldItem == newItem
}
