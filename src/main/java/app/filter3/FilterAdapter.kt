/*
 * Base list adapter that diffs FilterItem rows, leaving to subclasses how updateItems submits a
 * new list.
 */
package app.filter3

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class FilterAdapter(diffItemCallback: DiffUtil.ItemCallback<FilterItem>) : ListAdapter<FilterItem, FilterViewHolder>(diffItemCallback) {
    abstract fun updateItems(items: List<FilterItem>)
}
