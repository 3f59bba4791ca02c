/*
 * Displays merchant cards in a RecyclerView, sizing each card from the recycler width and choosing
 * margins by the card's position in the list. The view type encodes whether a card is first,
 * middle, last or the only one, and onCreateViewHolder uses it to set width and margins once per
 * holder. Binding is delegated to the supplied ActionDispatcher, and user actions are forwarded
 * with the holder's position and its card.
 */
package app.merchantcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.nortalin.R
import app.imageload.ActionDispatcher
import app.imageload.MerchantCard
import app.ui.attrs.setMargins
import app.ui.attrs.setWidth
import app.ui.bindingRootContext
import nb0.RestaurantEvaluationBinding
import app.ui.dpToPx

internal class EvdaDorAdapter(
    private val merchantItemBinder: ActionDispatcher,
    private val dispatchAction: (CardAction, Int, MerchantCard) -> Unit,
    private val recyclerWidthPx: Int
) : ListAdapter<MerchantCard, EvdaDorAdapter.EvdaDorViewHolder>(MerchantItemDiffCallback()) {

    /**
     * View type codes; the values only need to be distinct.
     */
    companion object {
        private const val ONLY_CARD = 4
        private const val FIRST_CARD = 2
        private const val LAST_CARD = 3
        private const val MIDDLE_CARD = 1
    }

    private val maxCardWidthPx = dpToPx(312)
    /**
     * Spacing values are read from resources on first use and then cached for later holders.
     */
    private var spacingSmallPx: Int? = null
    private var spacingLargePx: Int? = null

    private fun resolveSpacingSmall(context: Context) = spacingSmallPx
        ?: context.resources.getDimensionPixelSize(R.dimen.merchant_carousel_spacing_small)
            .also { spacingSmallPx = it }

    private fun resolveSpacingLarge(context: Context) = spacingLargePx
        ?: context.resources.getDimensionPixelSize(R.dimen.merchant_carousel_spacing_large)
            .also { spacingLargePx = it }

    /**
     * Example: with 3 items, positions 0, 1 and 2 get FIRST_CARD, MIDDLE_CARD and LAST_CARD; with
     * 0 or 1 items every position is ONLY_CARD.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemCount > 1 -> {
                when (position) {
                    0 -> FIRST_CARD
                    itemCount - 1 -> LAST_CARD
                    else -> MIDDLE_CARD
                }
            }
            else -> ONLY_CARD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvdaDorViewHolder {
        // Cards take 83% of the recycler width; for 1080 px this is 896 px.
        val itemWidth = (recyclerWidthPx * 0.83).toInt()

        val binding = RestaurantEvaluationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rootLayout.setWidth(itemWidth)
        when (viewType) {
            // First and middle cards get the small spacing on the right only, so the last card
            // ends flush.
            MIDDLE_CARD, FIRST_CARD -> binding.rootLayout.setMargins(
                left = 0,
                right = resolveSpacingSmall(binding.bindingRootContext)
            )
            LAST_CARD -> binding.rootLayout.setMargins(left = 0, right = 0)
            ONLY_CARD -> {
                // A lone card spans the recycler width minus the large spacing on both sides, e.g.
                // 1080 - 2 * 48 = 984 px, and is not capped by the maximum below.
                resolveSpacingLarge(binding.bindingRootContext)?.let { spacing ->
                    binding.rootLayout.setWidth(recyclerWidthPx - (spacing * 2))
                }
            }
        }

        if (viewType != ONLY_CARD) {
            // Uses the computed width, since the view has no width before any layout pass.
            itemWidth
                .takeIf { it > maxCardWidthPx }
                ?.run {
                    binding.rootLayout.setWidth(maxCardWidthPx)
                }
        }

        return EvdaDorViewHolder(
            binding,
            merchantItemBinder,
            dispatchAction
        )
    }

    override fun onBindViewHolder(holder: EvdaDorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class EvdaDorViewHolder constructor(
        private val binding: RestaurantEvaluationBinding,
        private val merchantItemBinder: ActionDispatcher,
        private val dispatchAction: (CardAction, Int, MerchantCard) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(merchantItemCard: MerchantCard) {
            merchantItemBinder.invoke(binding, merchantItemCard.state, {
                // adapterPosition is read when the action fires, not at bind time, so it reflects
                // where the holder sits at that moment.
                dispatchAction.invoke(it, adapterPosition, merchantItemCard)
            })
        }
    }

    private class MerchantItemDiffCallback : DiffUtil.ItemCallback<MerchantCard>() {

        override fun areItemsTheSame(oldItem: MerchantCard, newItem: MerchantCard): Boolean {
            // Items are matched by subtitle alone, so two cards with the same subtitle are treated
            // as the same item.
            return oldItem.subtitle == newItem.subtitle
        }

        override fun areContentsTheSame(oldItem: MerchantCard, newItem: MerchantCard): Boolean {
            return oldItem == newItem
        }
    }
}
