package app.nortalin.mapping2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.NestedRecyclerBinding
import catalog.carousel2.CatalogSimpleItem
import catalog.carousel2.CatalogSimpleItemCarouselCard
import catalog.carousel2.CatalogSimpleItemCarouselCardData

/**
 * Binds a catalog item carousel card into a view with header texts, an action link and a nested
 * list of item cards. bind does nothing unless the card is a CatalogSimpleItemCarouselCard and its
 * state is Content2 holding CatalogSimpleItemCarouselCardData. A click on the link dispatches the
 * header action, and a click on an item dispatches its action and then its analytics action.
 */
class CatalogSimpleItemViewHolder(private val binding: NestedRecyclerBinding) :
    CardViewHolder(binding.root), LayoutManagerProvider {

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.recyclerView.layoutManager

    /**
     * The adapter is created on first use in bind and attached to the nested RecyclerView at that
     * point, so a holder that never binds content has no adapter.
     */
    private val cardAdapter: CatalogCardAdapter by lazy {
        CatalogCardAdapter(this::handleContentClick).also { binding.recyclerView.adapter = it }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is CatalogSimpleItemCarouselCard) {
            val data = state.content
            if (data is CatalogSimpleItemCarouselCardData) {

                bindTitleAndSubtitle(data)

                // binds click behaviour to the subtitle
                bindAction(data)

                binding.root.contentDescription = data.contentDescription

                // submitList recomputes the card width from this list's size; item holders that
                // were already created keep their earlier width.
                cardAdapter.submitList(data.items)
            }
        }
    }

    private fun bindTitleAndSubtitle(data: CatalogSimpleItemCarouselCardData) {
        // footerText shows the header title and titleText shows the description; a blank title
        // hides both, even when a description exists.
        if (data.header?.title.isNullOrBlank()) {
            binding.footerText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.text = data.header?.title
            if (data.header?.description.isNullOrBlank()) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.text = data.header?.description
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }

    private fun bindAction(data: CatalogSimpleItemCarouselCardData) {
        val action = data.header?.action
        // The link is shown only with a non-blank title and an action; otherwise the listener is
        // cleared so a reused holder cannot fire the previous card's action.
        if (data.header?.title.isNullOrBlank() || action == null) {
            binding.subtitleText.setOnClickListener(null)
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.setOnClickListener { v ->
                onActionClick(action, v)
            }
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

    private fun onActionClick(action: CardAction, v: View) {
        dispatch(action)
    }

    private fun handleContentClick(action: CardAction, index: Int, item: CatalogSimpleItem) {
        dispatch(action)
        dispatch(item.cardActionAnalytics)
    }
}
