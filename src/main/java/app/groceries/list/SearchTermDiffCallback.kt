/*
 * Terms match only when the strings are equal, so an edited term is a removal plus an insertion.
 */
package app.groceries.list

import androidx.recyclerview.widget.DiffUtil

internal object SearchTermDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem
}
