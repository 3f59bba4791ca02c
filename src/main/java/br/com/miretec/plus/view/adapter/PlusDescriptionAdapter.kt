/*
 * A RecyclerView adapter that shows description strings as bulleted rows. It owns a mutable list
 * that callers replace as a whole through updateData, which redraws every row.
 */
package br.com.miretec.plus.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.databinding.PlusDescriptionItemRowBinding
import br.com.miretec.toolkit.getResources

class PlusDescriptionAdapter : RecyclerView.Adapter<PlusDescriptionAdapter.ViewHolder>() {

    /**
     * Public and mutable, so changes made to it directly bypass notifyDataSetChanged and are not
     * shown until something triggers a refresh.
     */
    val list = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        PlusDescriptionItemRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the contents wholesale; passing an empty list leaves the adapter with zero rows.
     */
    fun updateData(newList: List<String>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: PlusDescriptionItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(description: String) {
            binding.title.text = setDot(description)
        }

        // Prefixes the description with a bullet unless it already starts with one
        private fun setDot(description: String): String = if (!description.startsWith("•")) {
            // The bullet's exact form lives in the format resource, which receives the description
            // as its only argument.
            getResources().getString(R.string.voucher_main_rule_bullet, description)
        } else {
            description
        }
    }
}
