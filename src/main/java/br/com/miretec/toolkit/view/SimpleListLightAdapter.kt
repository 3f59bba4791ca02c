/*
 * Shows a list of arbitrary items as text rows in a RecyclerView, one inflated label panel per
 * item, and reports taps back to the Listener by position. Callers replace the contents through
 * updateData, which refreshes every row.
 */
package br.com.miretec.toolkit.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import app.databinding10.FrameLabelPanelBinding as SimpleListLightItemBinding

class SimpleListLightAdapter(val listener: Listener) :
    RecyclerView.Adapter<SimpleListLightAdapter.ViewHolder>() {
    val list = mutableListOf<Any>()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SimpleListLightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Copies the items of newList rather than keeping the caller's list, so later changes to it
     * show only after another call.
     */
    fun updateData(newList: List<Any>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: SimpleListLightItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            binding.container.setOnClickListener { listener.onItemSelect(adapterPosition) }
            binding.labelView.text = item.toString()
        }
    }


    interface Listener {
        fun onItemSelect(position: Int)
    }
}
