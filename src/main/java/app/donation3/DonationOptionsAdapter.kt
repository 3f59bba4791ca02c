/*
 * Shows donation options in a RecyclerView, one inflated CheckableItemBinding3 per row. Each bind
 * gives the row its model, the shared listener, and a SetDonationOption action that carries that
 * option's id, so row clicks are resolved through data binding. OptionDiffCallback diffs the lists
 * submitted to the adapter.
 */
package app.donation3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding4.CheckableItemBinding3

class DonationOptionsAdapter : ListAdapter<DonationOptionUiModel, DonationOptionsAdapter.OptionViewHolder>(OptionDiffCallback)  {

    /**
     * Read on every bind, so a value set after rows are bound reaches them only when they are
     * bound again.
     */
    var listener: DonationPluginViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = CheckableItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    inner class OptionViewHolder(private val binding: CheckableItemBinding3) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DonationOptionUiModel) {
            binding.viewModel = listener
            binding.item = model
            binding.presenter = DonationPluginAction.SetDonationOption(model.id)
        }
    }

    private object OptionDiffCallback : DiffUtil.ItemCallback<DonationOptionUiModel>() {

        /**
         * Identity is the amount. BigDecimal equality also compares scale, so 5 and 5.00 count as
         * different items.
         */
        override fun areItemsTheSame(oldItem: DonationOptionUiModel, newItem: DonationOptionUiModel): Boolean
            = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DonationOptionUiModel, newItem: DonationOptionUiModel): Boolean =
            oldItem.isEnabled == newItem.isEnabled
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.text == newItem.text
    }
}
