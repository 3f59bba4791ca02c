/*
 * Binds simple header cards to a three-text layout. Bind runs only for content state holding a
 * simple header card whose content is header data; otherwise it leaves the views as they are.
 * Title, subtitle, the see-more button and the root description are then set from that data.
 * Clicking see-more dispatches the action first and then the optional analytics event.
 */
package app.pririmex

import android.view.View
import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.TripleTextBinding
import simpleheader.SimpleHeaderCard
import simpleheader.SimpleHeaderCardData
import ui.richtext.RichTextFormatter

class PririMexSimpleHeaderViewHolder(private val binding: TripleTextBinding) : CardViewHolder(binding.root) {

    private fun bindHeader(content: SimpleHeaderCardData) {
        // The accessibility description reuses the formatted title text rather than the raw title.
        binding.thirdText.apply {
            text = RichTextFormatter.format(content.title)
            contentDescription = text
        }

        // A null or blank subtitle hides the view entirely instead of leaving an empty gap.
        binding.pririMexSimpleHeaderSubtitle.apply {
            text = content.subtitle
            visibility = if (content.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // When there is no action the button is set to GONE explicitly, so visibility left by an
        // earlier bind on this holder does not carry over.
        content.action?.let { action ->
            binding.pririMexSimpleHeaderSeeMoreButton.run {
                visibility = View.VISIBLE
                setOnClickListener { onSeeMoreClick(action, content, it) }
            }
        } ?: run {
            binding.pririMexSimpleHeaderSeeMoreButton.visibility = View.GONE
        }

        binding.root.contentDescription = content.contentDescription
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Both checks must pass; any other state or card type skips binding without an error.
        if (state is CardState.Content2 && card is SimpleHeaderCard) {
            when (val cardData = state.content) {
                is SimpleHeaderCardData -> bindHeader(cardData)
            }
        }
    }

    /**
     * The card's action is dispatched before its analytics event, and the analytics event is sent
     * only when the content carries one.
     */
    private fun onSeeMoreClick(action: CardAction, content: SimpleHeaderCardData, view: View) {
        dispatch(action)
        content.cardClickAnalytics?.let { dispatch(it) }
    }
}
