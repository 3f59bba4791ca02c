/*
 * Shows a horizontal row of BelmeVoItemCardData items, each inflated from ProfileHeaderBinding and
 * styled once as a carousel item. Binding a row is delegated to the shared CardBinder, with clicks
 * routed to dispatchAction. ListAdapter computes list updates through DiffCallback, which matches
 * items by id and redraws a matched item only when equals reports a change.
 */
package card.belmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.ProfileHeaderBinding
import app.belmevo.BelmeVoItemCardData
import app.resources.AppResources
import app.ui.attrs.setMargins
import androidx.core.view.setPadding
import app.ui.bindingRootContext
import discovery.card2.CardBinder

class BelmeVoAdapter(
    private val dispatchAction: (action: CardAction) -> Unit,
    private val cardBinder: CardBinder
) : ListAdapter<BelmeVoItemCardData, BelmeVoAdapter.BelmeVoViewHolder>(DiffCallback()) {

    /**
     * Done once per inflated view rather than per bind, because the padding, end margin and
     * two-line limit do not depend on the item.
     */
    private fun configureCarouselItem(binding: ProfileHeaderBinding) {
        val padding =
            binding.bindingRootContext.resources.getDimensionPixelSize(AppResources.Dimens.carouselItemPadding)
        val endMargin =
            binding.bindingRootContext.resources.getDimensionPixelSize(AppResources.Dimens.carouselItemEndMargin)

        val root = binding.root
        root.setPadding(padding)
        root.setMargins(0, 0, endMargin, 0)
        binding.fifthTextView.maxLines = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BelmeVoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileHeaderBinding.inflate(inflater, parent, false)
        configureCarouselItem(binding)
        // Each holder gets the adapter's own dispatchAction and cardBinder, so all rows report
        // actions to the same place.
        return BelmeVoViewHolder(binding, dispatchAction, cardBinder)
    }

    override fun onBindViewHolder(holder: BelmeVoViewHolder, position: Int) {
        val card = getItem(position)
        holder.bind(card)
    }

    class BelmeVoViewHolder(
        private val binding: ProfileHeaderBinding,
        private val dispatchAction: (action: CardAction) -> Unit,
        private val cardBinder: CardBinder
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: BelmeVoItemCardData) {
            cardBinder.bind(binding, card, dispatchAction)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<BelmeVoItemCardData>() {

        override fun areItemsTheSame(
            oldItem: BelmeVoItemCardData,
            newItem: BelmeVoItemCardData
        ): Boolean {
            // Identity is the id alone, so an item whose other fields change but whose id stays is
            // treated as an update, not as a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BelmeVoItemCardData,
            newItem: BelmeVoItemCardData
        ): Boolean {
            // Relies on equals of BelmeVoItemCardData; if equals reported unequal for identical
            // data, every submit would rebind the row.
            return oldItem == newItem
        }
    }
}
