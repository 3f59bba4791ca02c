/*
 * Binds a PelsaLixCard into a card view: header texts, an optional call-to-action, an
 * accessibility description and a nested list of items. bind acts only when the state is Content2,
 * the card is a PelsaLixCard and the content is PelsaLixCardData; in any other case the views keep
 * whatever they showed before. Item clicks come back from PelsaLixAdapter through
 * handleContentAction. Those clicks and call-to-action clicks both go out through dispatch.
 */
package app.factory.misc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerTextBinding4
import app.pelsalix.PelsaLixCard
import app.pelsalix.PelsaLixCardData
import app.pelsalix.PelsaLixItem

class PelsaLixCardViewHolder(
        private val binding: RecyclerTextBinding4
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Created on first access, which is the first matching bind, and attached to the recycler at
     * that moment; before that the recycler has no adapter.
     */
    private val adapter: PelsaLixAdapter by lazy {
        PelsaLixAdapter(::handleContentAction).also {
            binding.recycler.adapter = it
        }
    }

    private fun bindHeader(data: PelsaLixCardData) {
        val header = data.header
        // The title decides everything: with a missing or blank title both views are hidden, even
        // when a description exists. The footer view shows the title and the title view shows the
        // description.
        when (header?.title?.isNotBlank() == true) {
            true -> {
                binding.footer.visibility = View.VISIBLE
                binding.footer.text = header?.title
                if (header?.description?.isNotBlank() == true) {
                    binding.title.text = header.description
                    binding.title.visibility = View.VISIBLE
                } else {
                    binding.title.visibility = View.GONE
                }
            }
            false -> {
                binding.footer.visibility = View.GONE
                binding.title.visibility = View.GONE
            }
        }
    }

    private fun bindDescription(data: PelsaLixCardData) {
        binding.root.contentDescription = data.contentDescription
    }

    private fun bindCallToAction(data: PelsaLixCardData) {
        val header = data.header
        val action = header?.action
        // Needs both a non-blank title and a non-null action. The else branch clears the listener
        // so a recycled holder cannot fire an earlier card's action.
        if (header?.title?.isNotBlank() == true && action != null) {
            binding.subtitle.setOnClickListener { onCallToActionClick(action, it) }
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.subtitle.setOnClickListener(null)
            binding.subtitle.visibility = View.GONE
        }
    }

    private fun onCallToActionClick(action: CardAction, view: View) = dispatch(action)

    /**
     * The item's own action is dispatched first, then its analytics event.
     */
    private fun handleContentAction(action: CardAction, position: Int, item: PelsaLixItem) {
        dispatch(action)
        dispatch(item.cardClickAnalytics)
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is PelsaLixCard) {
            (state.content as? PelsaLixCardData)?.run {
                bindHeader(this)
                bindCallToAction(this)
                bindDescription(this)
                // The new list is diffed against the previous one with the adapter's id-and-equals
                // callback.
                adapter.submitList(items)
            }
        }
    }

    /**
     * May be null if no layout manager has been set on the recycler.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recycler.layoutManager
}
