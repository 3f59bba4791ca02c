/*
 * Binds a BelneRioCard to an image-and-label layout and forwards clicks. bind checks the card's
 * state and types, sets the label, loads the image with a placeholder and a blur, and installs a
 * click listener. onItemClick then dispatches the item's action and its analytics event.
 */
package app.discovery.cards

import app.action.CardViewHolder
import app.card.core.CardData
import app.card.core.CardModel
import app.card.core.CardState
import app.belnerio.BelneRioCard
import app.belnerio.BelneRioCardData
import app.ui.bindingRootContext
import app.ui.pxToDp
import app.databinding2.ImageLabelBinding
import image.transform.ImageTransformation.BlurTransformation
import resources.CardResources
import app.resources12.DimensionResources
import ui.image.loader.loadImageUrl as load
import android.view.View

class SmallIconCardViewHolder(
    private val binding: ImageLabelBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Binding happens only when the state is Content2 and the card is a BelneRioCard;
        // otherwise the holder keeps whatever it showed last.
        if (!(state !is CardState.Content2 || card !is BelneRioCard)) {
            val content = state.content
            // The content must also be a BelneRioCardData; otherwise nothing is bound.
            if (!(content !is BelneRioCardData)) {
                binding.label.text = content.title

                binding.ivImage.load(content.imgUrl) {
                    placeholderResId = CardResources.iconPlaceholder
                    errorResId = CardResources.iconPlaceholder
                    // The blur radius comes from a dimension resource in pixels and is converted
                    // to dp before the transformation is built.
                    transformation =
                        BlurTransformation(binding.bindingRootContext().resources.getDimensionPixelSize(DimensionResources.blurRadius).pxToDp())
                }

                // The listener is replaced on every successful bind, so a reused holder dispatches
                // for its latest content.
                binding.root.setOnClickListener { v -> onItemClick(content, v) }

            }
        }
    }

    private fun onItemClick(content: CardData, v: View) {
        // The cast holds because the listener is set only after the BelneRioCardData check in
        // bind.
        val content = content as BelneRioCardData
        // The action is dispatched before the analytics event.
        dispatch(content.action)
        dispatch(content.cardClickAnalytics)
    }
}
