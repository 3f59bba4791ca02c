/*
 * Binds an image banner card: it sets the root's content description, loads the banner image with
 * a blur, and makes the whole root clickable.
 */
package imagebanner

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import card.imagebanner.ImageBannerCard
import app.databinding2.ConstraintImageBinding2
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

internal class ImageBannerCardViewHolder(private val binding: ConstraintImageBinding2) : CardViewHolder(binding.root) {
    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is ImageBannerCard) {
            binding.root.contentDescription = card.state.contentDescription
            // The base URL, URL type and provider read here come from the ImageUrl that the
            // response mapper built.
            with(card.state.imageUrl) {
                binding
                    .image
                    .loadUrlOfType(imageUrlType, baseUrl, provider) {
                        transformation = ImageTransformation.BlurTransformation(radius = 4)
                    }
            }
            // On click, the card's action is dispatched first and its click analytics event
            // second.
            binding.root.setOnClickListener {
                dispatch(card.state.action)
                dispatch(card.state.cardClickAnalytics)
            }
        }
    }
}
