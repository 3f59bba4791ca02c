/*
 * Shows a list of arbitrary objects as one text label each, using toString(), and reports taps to
 * the Listener by adapter position. updateData replaces the whole contents and redraws every row.
 */
package br.com.miretec.toolkit.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding10.FrameLabelBinding as SimpleListItemBinding

class SimpleListAdapter(val listener: Listener) : RecyclerView.Adapter<SimpleListAdapter.ViewHolder>() {

    interface Listener {
        fun onItemSelect(position: Int)
    }

    /**
     * Public and mutable; edits made directly, rather than through updateData, trigger no notify
     * call, so rows are not redrawn.
     */
    val list = mutableListOf<Any>()

    override fun getItemCount(): Int = list.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SimpleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateData(newList: List<Any>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: SimpleListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            // adapterPosition is read at click time rather than bind time, so it reflects moves
            // since binding; RecyclerView reports NO_POSITION (-1) for a holder no longer bound.
            binding.container.setOnClickListener { listener.onItemSelect(adapterPosition) }
            binding.labelView.text = item.toString()
        }
    }
}
