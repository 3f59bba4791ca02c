/*
 * ListAdapter matches rows by id and redraws one only when data-class equality finds a change, and
 * that equality includes isFavorite.
 */
package app.menu.options

import androidx.recyclerview.widget.DiffUtil

class MenuOptionsDiffCallback: DiffUtil.ItemCallback<MenuOptionsModel>() {
    override fun areItemsTheSame(oldItem: MenuOptionsModel, newItem: MenuOptionsModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MenuOptionsModel, newItem: MenuOptionsModel): Boolean {
        return oldItem == newItem
    }
}
