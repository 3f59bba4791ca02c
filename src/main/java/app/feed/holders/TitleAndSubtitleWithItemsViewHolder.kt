/*
 * Binds a card with an image, title, subtitle, background color and content description, plus a
 * nested vertical list of TitleItem entries shown through TitleItemsAdapter. bind fills the card
 * first. The nested RecyclerView is shown and filled through bindItems only when the item list is
 * non-empty, and is hidden otherwise. bindItems sets a new layout manager and adapter on every
 * bind, but adds the spacing decoration just once.
 */
package app.feed.holders

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import merchant.menu.R
import merchant.menu.databinding.TitleAndSubtitleWithItemsBinding
import summary.ui.SummaryItem
import summary.ui.TitleItemsAdapter
import app.ui.spacing.SpacingItemDecoration

class TitleAndSubtitleWithItemsViewHolder(
    private val binding: TitleAndSubtitleWithItemsBinding
) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TitleAndSubtitleWithItemsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return TitleAndSubtitleWithItemsViewHolder(
                TitleAndSubtitleWithItemsBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * Gives each nested row only a bottom inset of item_spacing; for example, a 16-pixel dimension
     * gives Rect(0, 0, 0, 16), with left, top and right staying at zero.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val res = binding.root.resources
        val padding = res.getDimensionPixelOffset(R.dimen.item_spacing)
        val rect = Rect(0, 0, 0, padding)

        return SpacingItemDecoration(rect, LinearLayoutManager.VERTICAL, false)
    }

    private fun bindItems(items: List<SummaryItem.TitleItem>) {
        binding.recyclerItems.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on each bind, so the nested list always shows the bound
            // item's entries.
            adapter = TitleItemsAdapter(items)
            // The decoration is added only once per RecyclerView, so a rebound holder keeps a
            // single bottom gap per row.
            if (itemDecorationCount == 0) addItemDecoration(createItemDecoration())
        }
    }

    override fun bind(item: SummaryItem) {
        if (item is SummaryItem.TitleAndSubtitleWithItems) {
            binding.apply {
                imageView.setImageResource(item.image)
                titleView.text = item.title
                subtitleView.text = item.subtitle
                // The description is set on the whole container, not on the image.
                itemContainer.contentDescription = item.contentDescription
                itemContainer.setBackgroundColor(item.backgroundColor)
                // Visibility is set in both branches because a recycled holder may come from a row
                // in the opposite state.
                if (item.itemsList.isNotEmpty()) {
                    recyclerItems.visibility = View.VISIBLE
                    bindItems(item.itemsList)
                } else {
                    recyclerItems.visibility = View.GONE
                }
            }
        }
    }
}
