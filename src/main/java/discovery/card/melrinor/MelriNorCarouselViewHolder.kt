/*
 * Binds a MelriNor card into a nested RecyclerView with a title, a subtitle and a footer action.
 * bind accepts only a Content2 state whose card is a MelriNorCard and whose content is
 * MelriNorCardData. It then fills the header, footer and description before submitting the items
 * to the inner adapter, and any other input leaves the views as they were. Item clicks come back
 * through handleContentAction, which dispatches the item action and then its click analytics.
 */
package discovery.card.melrinor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.banner.BannerCarouselItem
import app.card.core.CardModel
import app.card.core.CardState
import app.cards.content.MelriNorCard
import app.cards.content.MelriNorCardData
import app.databinding2.NestedRecyclerBinding

internal class MelriNorCarouselViewHolder(
    private val binding: NestedRecyclerBinding
) : CardViewHolder(binding.root),
    LayoutManagerProvider {

    /**
     * The adapter is created on first use and attached to the recycler at that moment, so the
     * inner list gets its adapter on the first bind.
     */
    private val adapter: MelriNorCarouselAdapter by lazy {
        MelriNorCarouselAdapter(::handleContentAction).also {
            binding.recyclerView.adapter = it
        }
    }

    private fun bindHeader(cardData: MelriNorCardData) {
        cardData.header.run {
            // A blank or missing title hides the subtitle too, even when a description exists.
            if (this?.title.isNullOrBlank()) {
                binding.apply {
                    titleText.visibility = View.GONE
                    subtitleText.visibility = View.GONE
                }

                return
            }

            binding.titleText.apply {
                visibility = View.VISIBLE
                text = this@run?.title
            }

            if (this?.description.isNullOrBlank()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.apply {
                    text = this@run?.description
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun bindHeaderAction(cardData: MelriNorCardData) {
        cardData.header.run {
            val card = this?.action
            // The footer appears only with a non-blank title and a non-null action. Otherwise its
            // listener is cleared so a recycled view cannot fire the action of a previous card.
            if (this?.title.isNullOrBlank() || card == null) {
                binding.footerText.apply {
                    setOnClickListener(null)
                    visibility = View.GONE
                }

                return
            }

            binding.footerText.apply {
                setOnClickListener { dispatch(card) }
                visibility = View.VISIBLE
            }
        }
    }

    private fun bindContentDescription(cardData: MelriNorCardData) {
        binding.root.contentDescription = cardData.description
    }

    private fun handleContentAction(card: CardAction, position: Int, melriNorItem: BannerCarouselItem) {
        dispatch(card)
        dispatch(melriNorItem.cardClickAnalytics)
    }

    override fun bind(cardModel: CardModel) {
        (cardModel.state as? CardState.Content2)?.let { cardState ->
            cardModel.card.takeIf { it is MelriNorCard }?.let {
                val cardData: MelriNorCardData = (cardState.content as? MelriNorCardData)
                    ?: return@let

                bindHeader(cardData)
                bindHeaderAction(cardData)
                bindContentDescription(cardData)
                adapter.submitList(cardData.items)
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
         binding.recyclerView.layoutManager

}
