/*
 * Shows delivery-note options as a RecyclerView list, inflating one checked-item binding per row.
 * Each row is bound to the shared view model, its own option, and a SelectOption action carrying
 * that option's id. List updates go through DiffUtil. Rows are matched by id and redrawn only when
 * their enabled, selected or text state changes.
 */
package app.checkout.deliverynotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding4.CheckedItemBinding2

class DeliveryNotesCarouselAdapter :
    ListAdapter<DeliveryNotesCarouselOption, DeliveryNotesCarouselAdapter.DeliveryNotesViewHolder>(
        DiffCallback
    ) {
    /**
     * The plugin assigns this before it attaches the adapter. Rows bound while it is still null
     * receive a null header.
     */
    var viewModel: DeliveryNotesCarouselPluginViewModel? = null

    inner class DeliveryNotesViewHolder(private val binding: CheckedItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: DeliveryNotesCarouselOption) {
            binding.setHeader(viewModel)
            binding.setDetail(option)
            binding.setGroup(DeliveryNotesCarouselAction.SelectOption(option.id))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryNotesViewHolder {
        val binding = CheckedItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryNotesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryNotesViewHolder, position: Int) {
        val option = getItem(position)
        holder.bind(option)
    }

    private object DiffCallback : DiffUtil.ItemCallback<DeliveryNotesCarouselOption>() {
        override fun areContentsTheSame(
            oldItem: DeliveryNotesCarouselOption,
            newItem: DeliveryNotesCarouselOption
        ): Boolean {
            // isSelectable is not compared, so a change to that flag alone does not rebind the
            // row.
            return oldItem.isEnabled == newItem.isEnabled &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.text == newItem.text
        }

        override fun areItemsTheSame(
            oldItem: DeliveryNotesCarouselOption,
            newItem: DeliveryNotesCarouselOption
        ): Boolean {
            // Equal ids mean the same row, so a changed text on the same id updates that row in
            // place rather than replacing it.
            return oldItem.id == newItem.id
        }
    }
}
