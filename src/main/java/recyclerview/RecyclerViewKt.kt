/*
 * Always installs the new adapter, but resubmits the list only when the list or the adapter is no
 * longer equal to the old one.
 */
package recyclerview

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T :Any> RecyclerView.updateAdapter(
    oldList: List<T>?,
    oldAdapter: ListAdapter<T, *>?,
    newList: List<T>?,
    newAdapter: ListAdapter<T, *>?
) {
    this.adapter = newAdapter
    if (oldList != newList || oldAdapter != newAdapter) {
        newAdapter?.submitList(newList)
    }
}
