/*
 * Diffs match rows by id and redraw a row when any field, isSelected included, differs between old
 * and new.
 */
package app.di.orders

import androidx.recyclerview.widget.DiffUtil

object TakeAwayMethodDiffCallback : DiffUtil.ItemCallback<TakeAwayMethod>() {
    override fun areItemsTheSame(oldItem: TakeAwayMethod, newItem: TakeAwayMethod): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TakeAwayMethod, newItem: TakeAwayMethod): Boolean =
        oldItem == newItem
}
