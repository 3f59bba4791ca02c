/*
 * A row with a single tap target for creating a list. The layout is inflated into the parent but
 * not attached, and each bind wires the root view to the onCreateList callback.
 */
package app.list

import android.view.View
import android.view.ViewGroup

import app.databinding9.AbstractStepBinding

import alrenix.CreateItemUiModel

import catalog.carousel.ui.BindingViewHolder
import catalog.carousel.ui.BindingViewHolder.Companion.getInflater

internal class CreateListViewHolder(
    parent: ViewGroup,
    private val onCreateList: () -> Unit,
) : BindingViewHolder<CreateItemUiModel, AbstractStepBinding>(
    AbstractStepBinding.inflate(getInflater(parent), parent, false)
) {
    private fun onCreateClicked(view: View) {
        onCreateList()
    }

    /**
     * The bound item is not read. Only the click listener is set.
     */
    override fun bind(item: CreateItemUiModel) = with(binding) {
        root.setOnClickListener(::onCreateClicked)
    }
}
