package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.ViewTextBinding

/**
 * Creates ItemViewHolder instances with a freshly inflated text-view binding.
 */
class ItemViewHolderFactory() : ViewHolderFactory {
    /**
     * Passing false keeps the inflated view detached from parent, while still using parent for
     * layout parameters.
     */
    override fun createViewHolder(parent: ViewGroup) =
        ItemViewHolder(
            binding = ViewTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
