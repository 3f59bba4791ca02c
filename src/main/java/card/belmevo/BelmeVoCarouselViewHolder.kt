/*
 * Displays a carousel card. bind goes on only when the model is in Content2 state, holds a
 * BelmeVoItemCarouselCard and carries BelmeVoItemCarouselCardData; otherwise the views keep what
 * they showed before. Binding sets the content description, title, footer and subtitle action,
 * then submits the items to a nested BelmeVoAdapter laid out horizontally.
 */
package card.belmevo

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.catalogcard.BelmeVoItemCarouselCard
import app.databinding2.RecyclerTextsBinding
import app.belmevo.BelmeVoItemCarouselCardData
import app.ui.bindingRootContext
import discovery.card2.CardBinder

class BelmeVoCarouselViewHolder(
    private val binding: RecyclerTextsBinding,
    private val cardBinder: CardBinder
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Created on first use and attached to the recycler at that moment, so one adapter instance
     * serves every later bind of this holder.
     */
    private val adapter: BelmeVoAdapter by lazy {
        BelmeVoAdapter(::dispatchAction, cardBinder).also {
            binding.recycler.adapter = it
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        if (state !is CardState.Content2) return
        if (card !is BelmeVoItemCarouselCard) return

        (state.content as? BelmeVoItemCarouselCardData)?.let(::bindCarousel)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recycler.layoutManager

    private fun bindCarousel(carousel: BelmeVoItemCarouselCardData) {
        // Each bind installs a fresh horizontal LinearLayoutManager, so the row starts again from
        // its first item.
        setupLayoutManager()

        binding.root.contentDescription = carousel.contentDescription

        binding.title.text = carousel.header.title
        binding.footer.text = carousel.header.description

        bindActionButton(carousel)
        adapter.submitList(carousel.items)
    }

    private fun bindActionButton(carousel: BelmeVoItemCarouselCardData) {
        val action = carousel.header.action
        val title = carousel.header.title
        // The subtitle serves as the header's action button. With a blank title or no action it is
        // hidden and its listener cleared, so a recycled holder keeps no stale click.
        if (title.isNullOrBlank() || action == null) {
            binding.subtitle.setOnClickListener(null)
            binding.subtitle.isVisible = false
            return
        }

        binding.subtitle.setOnClickListener { onActionClicked(action, it) }
        binding.subtitle.isVisible = true
    }

    private fun onActionClicked(action: CardAction, view: View) {
        dispatchAction(action)
    }

    private fun setupLayoutManager() {
        val linearManager =
            LinearLayoutManager(binding.bindingRootContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.layoutManager = linearManager
    }
}
