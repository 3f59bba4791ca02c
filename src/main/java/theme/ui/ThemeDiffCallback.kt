/*
 * Compares card themes by full equality for both identity and contents, so a changed field counts
 * as a different item.
 */
package theme.ui

import androidx.recyclerview.widget.DiffUtil
import ifood.card.ui.CardThemeItemModel

class ThemeDiffCallback : DiffUtil.ItemCallback<CardThemeItemModel>() {

    override fun areItemsTheSame(oldItem: CardThemeItemModel, newItem: CardThemeItemModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CardThemeItemModel, newItem: CardThemeItemModel): Boolean {
        return oldItem == newItem
    }
}
