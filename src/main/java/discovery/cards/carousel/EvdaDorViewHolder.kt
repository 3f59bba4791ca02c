/*
 * Binds a merchant carousel card into a horizontal RecyclerView of items, together with a footer
 * text, an optional title and an optional see-more link. bind proceeds only for a Content state
 * whose card is a MerchantWithCatalogItemsCarouselCard holding
 * MerchantWithCatalogItemsCarouselCardData; anything else leaves the views as they were. Item
 * clicks and favorite toggles come back from FavoriteCarouselAdapter through callbacks and are
 * forwarded with dispatch. sectionId is refreshed on each bind so that favorite actions carry it.
 */
package discovery.cards.carousel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.SectionListBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.ui.bindingRootContext
import chat.favorite.FavoriteAction
import favorites2.FavoriteContent
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import merchant.catalog.carousel.MerchantWithCatalogItemsCarouselCard
import merchant.catalog.carousel.MerchantWithCatalogItemsCarouselCardData
import merchant.catalog.carousel.MerchantCatalogItemCard as MerchantWithCatalogItemsCarouselCardDataItems

class EvdaDorViewHolder(
    private val binding: SectionListBinding,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Set from the card's type on every accepted bind; before the first one, favorite actions
     * carry an empty string.
     */
    private var sectionId: String? = null

    /**
     * The adapter is created on first use and attached to the RecyclerView at that moment, so one
     * adapter serves every later rebind of this holder.
     */
    private val contentAdapter: FavoriteCarouselAdapter
            by lazy {
                return@lazy FavoriteCarouselAdapter(
                    favoriteCardAnimationBinder = favoriteCardAnimationBinder,
                    dispatchFavoriteAction = ::handleFavoriteClick,
                    dispatchAction = ::handleContentClick
                ).also {
                    binding.recyclerView.adapter = it
                }
            }

    /**
     * Returns null until the first content bind has installed the layout manager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recyclerView.layoutManager

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        // Other states and card classes are ignored, and whatever was bound before stays on
        // screen.
        if (state is CardState.Content && card is MerchantWithCatalogItemsCarouselCard) {
            sectionId = card.type.orEmpty()
            with(state.content) {
                if (this is MerchantWithCatalogItemsCarouselCardData) {
                    bindContent(this)
                }
            }
        }
    }

    private fun bindContent(data: MerchantWithCatalogItemsCarouselCardData) {
        // The layout manager is set once, so rebinding keeps the scroll position.
        if (binding.recyclerView.layoutManager == null) setupLayoutManager()

        binding.root.contentDescription = data.contentDescription

        // The header title goes to footerText, while bindTitle receives the header description for
        // titleText.
        binding.footerText.text = data.header.title

        bindTitle(data.header.description)
        bindFooterAction(data)

        contentAdapter.submitList(data.items)
    }

    private fun bindTitle(title: String?) {
        binding.titleText.visibility = when {
            // A null or blank description hides the view but leaves its previous text in place.
            title.isNullOrBlank() -> View.GONE
            else -> {
                binding.titleText.text = title
                View.VISIBLE
            }
        }
    }

    private fun bindFooterAction(data: MerchantWithCatalogItemsCarouselCardData) {
        val action = data.header.action
        // The footer is only clickable when there is both a title and an action
        binding.subtitleText.visibility = if (!data.header.title.isNullOrBlank() && action != null) {
            binding.subtitleText.setOnClickListener { view -> dispatchActionClick(action, view) }
            View.VISIBLE
        } else {
            binding.subtitleText.setOnClickListener(null)
            View.GONE
        }
    }

    private fun setupLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.bindingRootContext(),
            RecyclerView.HORIZONTAL,
            false
        )
    }

    /**
     * Dispatches the item's own action first and then its analytics. The position argument is not
     * forwarded, because the analytics already hold the index fixed at mapping time.
     */
    private fun handleContentClick(
        action: CardAction,
        position: Int,
        card: MerchantWithCatalogItemsCarouselCardDataItems
    ) {
        dispatch(action)
        dispatch(card.cardClickAnalytics)
    }

    private fun handleFavoriteClick(content: FavoriteContent) {
        dispatch(FavoriteAction(content, sectionId.orEmpty()))
    }

    /**
     * Sends the header's see-more action through the same dispatch path that item clicks use.
     */
    private fun dispatchActionClick(action: CardAction, view: View) {
        dispatch(action)
    }
}
