/*
 * Lists ValvaLia options in a RecyclerView, diffing rows by their amount id. Each row is bound to
 * the shared view model and to a SelectedOption action for its id. The viewModel field must be set
 * before rows bind, or the bindings receive null.
 */
package valvalia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding4.CheckedItemBinding

internal class ValvaLiaOptionsAdapter :
    ListAdapter<ValvaLiaOptionUiModel, ValvaLiaOptionsAdapter.ValvaLiaViewHolder>(ValvaLiaDiffCallback) {

    /**
     * Set by the owner and read only at bind time, so rows bound before it is set keep null until
     * they are rebound.
     */
    var viewModel: ValvaLiaPluginViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValvaLiaViewHolder {
        val itemBinding = CheckedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ValvaLiaViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ValvaLiaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ValvaLiaViewHolder(private val binding: CheckedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: ValvaLiaOptionUiModel) {
            binding.setItemState(this@ValvaLiaOptionsAdapter.viewModel)
            binding.setItemDetail(option)
            binding.setItemOption(ValvaLiaPluginAction.SelectedOption(option.id))
        }
    }

    private object ValvaLiaDiffCallback : DiffUtil.ItemCallback<ValvaLiaOptionUiModel>() {

        override fun areItemsTheSame(
            oldItem: ValvaLiaOptionUiModel,
            newItem: ValvaLiaOptionUiModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ValvaLiaOptionUiModel,
            newItem: ValvaLiaOptionUiModel
        ): Boolean {
            // Compares only selection and text. isSelectable is left out because the mapper
            // derives it as the inverse of isSelected.
            return oldItem.run { isSelected == newItem.isSelected && text == newItem.text }
        }
    }
}
