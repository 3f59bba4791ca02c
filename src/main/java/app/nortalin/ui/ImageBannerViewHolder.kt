/*
 * Shows a medium image banner in a view holder. It sets the accessibility description and loads
 * the image with a blur. A click dispatches the card's action and then its click analytics.
 */
package app.nortalin.ui

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.LayoutImageBinding
import cards.MediumImageBannerCard
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

/**
 * A [CardViewHolder] that handle bindings for [MediumImageBannerCard].
 */
internal class ImageBannerViewHolder(
    private val binding: LayoutImageBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card
        // Any other state or card type leaves the views untouched. The description, image and
        // click listener then stay as set by an earlier bind.
        if (cardState is CardState.Content2 && card is MediumImageBannerCard) {
            with(binding) {
                root.apply {
                    contentDescription = card.content.contentDescription
                }
                val image = card.content.imageUrl
                // Image type, base URL and provider all come from the card's `ImageUrl`. The blur
                // transformation is set through the loader's configuration block.
                this.image.loadUrlOfType(image.imageUrlType, image.baseUrl, image.provider) {
                    setTransformation(ImageTransformation.BlurTransformation(4))
                }
                // Each bind replaces the listener, so a click always refers to the card bound most
                // recently.
                root.setOnClickListener {
                    val content = card.content
                    // The navigation action is dispatched before the analytics event.
                    dispatch(content.action)
                    dispatch(content.cardClickAnalytics)
                }
            }
        }
    }
}
