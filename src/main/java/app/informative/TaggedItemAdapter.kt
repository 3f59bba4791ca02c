/*
 * Lists add-card options, each with an icon, a view model for the binding and up to two tags. A
 * new list goes from bind to submitList and is diffed by id through ItemDiffCallback. A tap passes
 * the bound option to onItemClick.
 */
package app.informative

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding6.BindableAdapter
import app.ui.bindingRootContext
import app.ui.binding5.TagItemBinding
import payment.presentation.AddCardOptionsModel

class TaggedItemAdapter(private val onItemClick: (AddCardOptionsModel) -> Unit) : ListAdapter<AddCardOptionsModel, TaggedItemAdapter.TaggedItemViewHolder>(ItemDiffCallback()),
    BindableAdapter<List<AddCardOptionsModel>> {

    override fun onBindViewHolder(holder: TaggedItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.viewModel = item
        // The icon comes from the item's drawable resource id, resolved with the binding's
        // context.
        holder.binding.image.setImageDrawable(ContextCompat.getDrawable(bindingRootContext(holder.binding), item.iconId))
        holder.binding.root.setOnClickListener { onItemClick.invoke(item) }
        // Each tag follows its own flag on every bind, so a recycled row never keeps another
        // option's tag; for example, a discount-only option shows the container with just the
        // discount tag.
        holder.binding.dialogDiscountTag.isVisible = item.isDiscountTagVisible
        holder.binding.allowedCombinationTag.isVisible = item.allowedCombination
        // The container is shown only when at least one of its tags is visible
        holder.binding.tagsContainer.isVisible = item.isDiscountTagVisible || item.allowedCombination
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaggedItemViewHolder {
        return TaggedItemViewHolder(TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bind(data: List<AddCardOptionsModel>) {
        submitList(data)
    }

    class TaggedItemViewHolder(val binding: TagItemBinding) : RecyclerView.ViewHolder(binding.root)
}
