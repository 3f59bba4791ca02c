/*
 * Binds a merchant item carousel card into a horizontally scrolling grid. On bind it checks that
 * the model holds carousel content, fills the header texts and the optional action link, installs
 * a GridLayoutManager with data.rowLimit rows, and submits the items to the adapter. The adapter
 * is created lazily and attached in init. It reports item clicks to handleContentClick, which
 * dispatches the item's action and then the card's click analytics. getLayoutManager exposes
 * whatever manager the recycler currently holds, which each bind replaces.
 */
package app.merchantcard

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerTextBinding4
import app.imageload.ActionDispatcher
import app.imageload.MerchantCard
import app.ui.bindingRootContext
import merchant.carousel2.MerchantItemCarouselCard
import merchant.carousel2.MerchantItemCarouselCardData

class MerchantCardViewHolder(
    private val binding: RecyclerTextBinding4,
    merchantItemCardBinder: ActionDispatcher,
) : CardViewHolder(binding.root), LayoutManagerProvider {
    /**
     * The adapter gets the full screen width from display metrics, not the recycler's measured
     * width.
     */
    private val adapter by lazy {
        EvdaDorAdapter(
            merchantItemBinder = merchantItemCardBinder,
            dispatchAction = ::handleContentClick,
            recyclerWidthPx = binding.bindingRootContext().resources.displayMetrics.widthPixels
        )
    }

    init {
        binding.recycler.adapter = adapter
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        // For any other state or card type nothing is changed, so the views keep what an earlier
        // bind set on this holder.
        if (state is CardState.Content2 && card is MerchantItemCarouselCard) {
            val data = state.content
            if (data is MerchantItemCarouselCardData) {
                bindTexts(data)
                bindActionButton(data)
                // A new manager is made on every bind. In horizontal orientation the span count is
                // the number of rows, so rowLimit 2 lays the items out in two rows that scroll
                // sideways. GridLayoutManager rejects a span count below 1.
                val layoutManager =
                    GridLayoutManager(binding.bindingRootContext(), data.rowLimit, GridLayoutManager.HORIZONTAL, false)
                binding.recycler.layoutManager = layoutManager
                binding.root.contentDescription = data.contentDescription
                adapter.submitList(data.items)
            }
        }
    }

    /**
     * The footer view shows the header title and the title view shows the description. A blank or
     * missing title hides both views, even when a description exists.
     */
    private fun bindTexts(data: MerchantItemCarouselCardData) {
        if (data.header?.title.isNullOrBlank()) {
            binding.footer.visibility = View.GONE
            binding.title.visibility = View.GONE

        } else {
            binding.footer.visibility = View.VISIBLE
            binding.footer.text = data.header?.title

            if (data.header?.description.isNullOrBlank()) {
                binding.title.visibility = View.GONE
            } else {
                // title shows the description and footer the title.
                binding.title.text = data.header?.description
                binding.title.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The subtitle view acts as the header's action link. It is shown only when the title is
     * non-blank and an action exists. Otherwise its listener is cleared so a reused holder cannot
     * fire an action from earlier data.
     */
    private fun bindActionButton(data: MerchantItemCarouselCardData) {
        val actionButton = data.header?.action
        val footerText = data.header?.title
        if (footerText.isNullOrBlank() || actionButton == null) {
            binding.subtitle.setOnClickListener(null)
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.setOnClickListener { dispatch(actionButton) }
            binding.subtitle.visibility = View.VISIBLE
        }

    }

    /**
     * Dispatches the item's action first, then its click analytics.
     */
    private fun handleContentClick(action: CardAction, position: Int, content: MerchantCard) {
        dispatch(action)
        // As the sibling app.merchant.card.MerchantCardViewHolder: the card's click analytics follow the action.
        dispatch(content.state.cardClickAnalytics)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
         binding.recycler.layoutManager
}
