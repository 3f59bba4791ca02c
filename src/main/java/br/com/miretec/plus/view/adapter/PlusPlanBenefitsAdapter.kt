/*
 * A RecyclerView adapter over a fixed list of benefit strings given at construction. Each string
 * becomes one row whose title shows the text unchanged.
 */
package br.com.miretec.plus.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.databinding.PlusBenefitItemRowBinding

/**
 * The list is never replaced or re-notified, so showing different benefits needs a new adapter
 * instance.
 */
class PlusPlanBenefitsAdapter(val data: List<String>) : RecyclerView.Adapter<PlusPlanBenefitsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        PlusBenefitItemRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: PlusBenefitItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(benefit: String) {
            // Unlike PlusDescriptionAdapter, no bullet is added here.
            binding.title.text = benefit
        }
    }
}
