/*
 * Shows debit options in a RecyclerView, with one inflated item row per option. A new list reaches
 * the adapter through bind, which passes it to submitList so that DebitOptionDiffCallback decides
 * which rows change. Each bound row gets its option through setOption.
 */
package app.informative

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding6.BindableAdapter
import app.ui.binding5.DebitOptionItemBinding
import br.com.miretec.payment.domain.models.DebitOptionModel

class DebitOptionAdapter : ListAdapter<DebitOptionModel, DebitOptionAdapter.DebitOptionViewHolder>(DebitOptionDiffCallback()),
    BindableAdapter<List<DebitOptionModel>> {

    override fun onBindViewHolder(holder: DebitOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setOption(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebitOptionViewHolder {
        return DebitOptionViewHolder(DebitOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bind(data: List<DebitOptionModel>) {
        submitList(data)
    }

    /**
     * Keeps the item binding so that onBindViewHolder can reach it without looking up views.
     */
    class DebitOptionViewHolder(val binding: DebitOptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
