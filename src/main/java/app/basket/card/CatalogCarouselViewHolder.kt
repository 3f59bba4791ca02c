/*
 * Binds a horizontal carousel card, and bind reacts only to a Content2 state whose card is a
 * CatalogItemV3CarouselCard and whose content is CatalogItemV3CarouselCardData; any other
 * combination is ignored. bindSection sets the layout manager, the header texts and the title
 * click, then submits the items to CatalogItemListAdapter. Clicks on those items come back through
 * handleContentClick.
 */
package app.basket.card

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ListHeaderBinding3
import app.ui.bindingRootContext
import catalog3.CatalogItemListV3CardData
import catalog3.CatalogItemV3CarouselCard
import catalog3.CatalogItemV3CarouselCardData

internal class CatalogCarouselViewHolder(
    private val binding: ListHeaderBinding3,
) : CardViewHolder(binding.root), LayoutManagerProvider {


    /**
     * Created on first use in bindSection, and it attaches itself to the RecyclerView at that
     * moment, so the list is given its adapter only once.
     */
    private val adapter by lazy {
        CatalogItemListAdapter(::handleContentClick).also { adapter ->
            binding.recyclerView.adapter = adapter
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        if(state is CardState.Content2){
            val content = state.content
            if(card is CatalogItemV3CarouselCard && content is CatalogItemV3CarouselCardData)
                bindSection(card = content)
        }
    }

    private fun bindSection( card:CatalogItemV3CarouselCardData) {
        // A new horizontal LinearLayoutManager is set on every bind, replacing the previous one.
        setupLayoutManager()
        binding.root.contentDescription = card.contentDescription

        val header = card.header

        binding.apply {
            actionView.text = header?.title.orEmpty()
            subtitleView.text = header?.description.orEmpty()
            bindShareAction(card = card)
            adapter.submitList(card.items)
        }
    }

    private fun bindShareAction(card: CatalogItemV3CarouselCardData) {
        card.header?.action.let { action ->
            when {
                // The title view is hidden and its listener cleared unless there is both a
                // non-blank title and an action. Clearing matters because the holder is reused for
                // other cards.
                card.header?.title.isNullOrBlank() || action == null -> {
                    binding.titleView.setOnClickListener(null)
                    binding.titleView.isVisible = false
                }
                else -> {
                    binding.titleView.setOnClickListener {
                        dispatch(action)
                    }
                    binding.titleView.isVisible = true
                }
            }
        }
    }

    /**
     * The item's own action is dispatched before its analytics action.
     */
    private fun handleContentClick(action: CardAction, item: CatalogItemListV3CardData) {
        dispatch(action)
        dispatch(item.cardActionAnalytics)
    }

    private fun setupLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            bindingRootContext(binding),
            RecyclerView.HORIZONTAL,
            false
        )
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }
}
