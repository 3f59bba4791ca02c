/*
 * Shows a rating card on an inflated image-and-three-texts layout. bind unwraps the model's state,
 * card and content. It then sets the click to dispatch the content's action, fills the texts and
 * image visibility, and finally tints the image by star state.
 */
package restaurantcard

import android.view.View
import app.card.core.CardModel
import app.card.core.CardState
import app.action.CardAction
import app.action.CardViewHolder
import app.colors.applyGrayscale
import app.colors.restoreColor
import app.databinding2.ImageTextsBinding
import merchant.menu.ValraTorOverallInfoCard
import merchant.menu.ValraTorOverallInfoCardData
import ratingstar.StarState
import ui.richtext.RichTextFormatter

class RatingCardViewHolder(
    private val binding: ImageTextsBinding
) : CardViewHolder(binding.root) {

    /**
     * Each full bind sets one of the two tints, so a recycled holder does not keep an earlier
     * card's grayscale.
     */
    private fun bindStarState(state: StarState) {
        when (state) {
            is StarState.Grayscale -> binding.image.applyGrayscale()
            is StarState.Normal -> binding.image.restoreColor()
        }
    }

    private fun bindContent(
        content: ValraTorOverallInfoCardData
    ) = binding.apply {
        titleText.text = content.name
        // A null rating leaves the footer showing an empty string.
        footerText.text = RichTextFormatter.format(content.rating ?: "")
        subtitleText.text = content.minimunPrice
        binding.root.contentDescription = content.contentDescription

        // New entries hide the image; the mapper puts the new label into the rating text for them
        // instead.
        image.visibility = if (content.isNew) View.GONE else View.VISIBLE
    }

    /**
     * Replaces any listener from a previous bind, so a click dispatches only the current card's
     * action.
     */
    private fun bindAction(action: CardAction) = binding.root.setOnClickListener {
        this@RatingCardViewHolder.dispatch(action)
    }

    /**
     * If the state is not Content2, the card is not a ValraTorOverallInfoCard, or the content is
     * not ValraTorOverallInfoCardData, nothing is bound and the views keep whatever they showed
     * before.
     */
    override fun bind(cardModel: CardModel) {
        (cardModel.state as? CardState.Content2)?.let { state ->
            (cardModel.card as? ValraTorOverallInfoCard)?.let { card ->
                (state.content as? ValraTorOverallInfoCardData)?.let { data ->
                    bindAction(data.action)
                    // Sets the visibility of the star image; the tint is then applied separately, so a
                    // reused holder updates both.
                    bindContent(data)
                    bindStarState(data.imageSaturation)
                }
            }
        }
    }
}
