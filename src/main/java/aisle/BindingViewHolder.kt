/*
 * Base for view holders that keep a view binding and use its root view as the item; getInflater
 * derives an inflater from the parent's context.
 */
package aisle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<T, VB : ViewBinding> (val binding: VB) :
    GroupedItemsAdapter.AisleViewHolder(binding.root) {

    private val context: Context by lazy { itemView.context }

    companion object {
        fun getInflater(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }
}
