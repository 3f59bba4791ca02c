/*
 * Binds an image-grid card to an inflated image layout. Only when the card model is in the
 * Content2 state and holds an ImageGridCard does it load the image, set the accessibility
 * description and attach a click handler. A click dispatches the card's action first, then its
 * analytics action.
 */
package home.cards

import androidx.core.content.ContextCompat
import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ImageBinding3
import app.imagegrid.ImageGridCard
import app.pricetag.ui.ImageUI
import app.resources.AppResources
import ui.image.loader.loadImageUrl as load

class CardViewHolder(
    private val binding: ImageBinding3
) : app.action.CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state or card type leaves the view as it was, so a reused holder keeps its
        // previous image, description and listener.
        if (state is CardState.Content2 && card is ImageGridCard) {
            bindImage(card.state.image)
            bindContentDescription(card.state.contentDescription)
            setClickListener(card.state.action, card.state.cardClickAnalytics)
        }
    }

    private fun bindImage(imageUI: ImageUI) {
        // A card-specific error drawable is preferred; without one, failures show the same
        // placeholder used while loading.
        val errorResId = imageUI.errorDrawable ?: AppResources.CardResources.imagePlaceholder
        imageUI.url?.let { url ->
            binding.image.load(url) {
                setPlaceholderResId(AppResources.CardResources.imagePlaceholder)
                setErrorResId(errorResId)
            }
        } ?: kotlin.run {
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, AppResources.CardResources.imagePlaceholder)
            )
        }
    }

    private fun bindContentDescription(contentDescription: String) {
        binding.root.contentDescription = contentDescription
    }

    private fun setClickListener(action: CardAction, actionAnalytics: CardContentClickAction) {
        binding.root.setOnClickListener {
            dispatch(action)
            dispatch(actionAnalytics)
        }
    }
}
