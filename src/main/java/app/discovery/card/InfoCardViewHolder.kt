/*
 * Binds an InfoCard into its view binding inside a card list. It shows the title, description, an
 * optional animation or image, and an optional button that dispatches its action. bind does
 * anything only when the state is Content2 and the card is an InfoCard; otherwise the views keep
 * what an earlier bind left. Every visibility is recomputed on each qualifying bind, so a recycled
 * holder hides the parts the new card lacks.
 */
package app.discovery.card

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.infocard.ActionButton
import app.infocard.InfoImageType as ImageModel
import app.infocard.InfoCard
import app.databinding2.InfoCardBinding
import ui.image.loader.loadUrlOfType

internal class InfoCardViewHolder(private val binding: InfoCardBinding) : CardViewHolder(binding.root) {

    init {
        // Registered once per holder, so any failed animation load hides the view rather than
        // leaving an empty area.
        binding.animation.setFailureListener(::onAnimationFailure)
    }

    private fun onAnimationFailure(e: Throwable) {
        binding.animation.visibility = View.GONE
    }

    private fun bindAnimation(image: ImageModel) {
        // Local and URL animations go to the animation view directly. Static images go through
        // loadUrlOfType with the stored base url, url type and provider.
        when (image) {
            is ImageModel.LocalAnimation -> binding.animation.setAnimation(image.file)
            is ImageModel.UrlAnimation -> binding.animation.setAnimationFromUrl(image.url)
            is ImageModel.StaticImage -> binding.animation.loadUrlOfType(
                urlType = image.imageUrl.imageUrlType,
                baseUrl = image.imageUrl.baseUrl,
                provider = image.imageUrl.provider
            )
        }
        binding.animation.visibility = View.VISIBLE
    }

    private fun onActionClick(action: ActionButton, view: View) {
        // The clicked view is not used; only the button's action is dispatched.
        dispatch(action.action)
    }

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card

        if (cardState is CardState.Content2 && card is InfoCard) {
            val adapterContentData = card.contentData
            val animation = adapterContentData.image
            val action = adapterContentData.actionButton

            binding.title.text = adapterContentData.title
            // Null or empty text collapses the view with GONE, so it takes no layout space.
            binding.title.visibility = if (adapterContentData.title.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.description.text = adapterContentData.subtitle
            binding.description.visibility = if (adapterContentData.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (animation != null) {
                bindAnimation(animation)
            }
            // This runs after bindAnimation, so a card without an image ends hidden even if the
            // holder showed one before.
            binding.animation.visibility = if (animation != null) View.VISIBLE else View.GONE
            if (action != null) {
                binding.actionButton.text = action.text
                // The listener is only replaced when an action exists; without one, the button is
                // hidden instead.
                binding.actionButton.setOnClickListener { view ->
                    onActionClick(action, view)
                }
            }
            binding.actionButton.visibility = if (action != null) View.VISIBLE else View.GONE
            // The root reads the card's content description so accessibility services announce the
            // card as one item.
            binding.root.contentDescription = adapterContentData.contentDescription
        }
    }
}
