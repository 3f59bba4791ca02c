/*
 * RecyclerView list adapter for CsatOption items. Each item's layoutRes serves as its view type:
 * onCreateViewHolder inflates a data binding for that layout and wraps it in a holder, and
 * onBindViewHolder hands the item at that position to the holder. List updates are diffed with
 * ItemDiffCallback.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import app.binding2.CheckBoxBaseBinding
import app.res.LayoutRes
import rating.CsatOption
import selectableitem.BaseViewHolder
import selectableitem.SelectableItemViewHolder

class ItemListAdapter : ListAdapter<CsatOption, BaseViewHolder<CsatOption>>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CsatOption> = when (viewType) {
        // Only the check-box layout is handled, and any other layoutRes makes creation throw
        // IllegalArgumentException, so a new item layout needs its own branch here.
        LayoutRes.checkBoxItem -> {
            val binding = inflateBinding<CheckBoxBaseBinding>(parent, viewType)
            SelectableItemViewHolder(binding)
        }
        else -> {
            throw IllegalArgumentException("View Holder not supported")
        }
    }

    private fun <VIEW : ViewDataBinding> inflateBinding(
            parent: ViewGroup,
            layoutRes: Int
    ): VIEW {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutRes,
                parent,
                false
        )
    }

    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onBindViewHolder(holder: BaseViewHolder<CsatOption>, position: Int) {
        getItem(position).run {
            holder.bind(this)
        }
    }
}
