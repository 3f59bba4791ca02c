/*
 * Binds a waiting image-banner card to a blurred image, a content description and a click handler.
 * bind records the card before loading starts, and the image error callback compares against that
 * record so a late failure cannot hide a newer card on a reused view. Clicks dispatch the card
 * action and then, if present, its click-event action.
 */
package app.discovery.waitingcards

import android.view.View
import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.action2.NoneAction
import app.databinding2.ConstraintImageBinding
import app.resources.AppResources
import app.ui.bindingRootContext
import app.ui.pxToDp
import error.logging.ErrorLogDispatcher
import imagecallback.ImageLoadCallback
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType
import renvetec.WaitingLegacyImageBannerCard

class WaitingCardViewHolder(
    private val binding: ConstraintImageBinding
) : CardViewHolder(binding.root) {

    /**
     * Last card passed to bind, read by the asynchronous image error callback to check whether
     * this holder still shows the same card.
     */
    private var boundCard: Any? = null

    override fun bind(cardModel: CardModel) {
        val card = cardModel.card
        boundCard = card
        // Other card types are recorded but not drawn, so the view keeps whatever a previous bind
        // left on it.
        if (card !is WaitingLegacyImageBannerCard) return
        // Reset to visible because an earlier failed load may have set this reused view to GONE.
        binding.root.visibility = View.VISIBLE

        val imageUrl = card.content.imageUrl
        binding.image.loadUrlOfType(
            urlType = imageUrl.imageUrlType,
            baseUrl = imageUrl.baseUrl,
            provider = imageUrl.provider
        ) {
            // The blur radius is read as a pixel dimension and then converted to dp.
            transformation = ImageTransformation.BlurTransformation(
                binding.bindingRootContext.resources
                    .getDimensionPixelSize(AppResources.blurRadius)
                    .pxToDp()
            )

            successListener = object : ImageLoadCallback {

                override fun onError() {
                    if (boundCard === card) binding.root.visibility = View.GONE
                    ErrorLogDispatcher.dispatch(
                        tag = WaitingCardStackImageBannerViewHolderTag,
                        message = "Error while loading image banner",
                        params = mapOf(
                            "BASE_URL" to imageUrl.baseUrl.toString(),
                            "PATH" to imageUrl.imageUrlType.toString()
                        )
                    )
                }

                override fun onSuccess() {}
            }
        }

        binding.container.contentDescription = card.content.contentDescription

        val action = card.content.action
        if (action != null && action !is NoneAction) {
            binding.root.setOnClickListener {
                handleCardClick(
                    action = action,
                    card = card,
                    v = it
                )
            }
        } else {
            // Drops a listener left by a previous bind, so a card without an action does not run
            // old click handling.
            binding.root.setOnClickListener(null)
        }
    }

    private fun handleCardClick(
        action: CardAction,
        card: WaitingLegacyImageBannerCard,
        v: View
    ) {
        dispatch(action)
        // Runs after the main action, and only for cards the list mapper gave a click-event
        // action.
        card.content.clickEventAction?.run { dispatch(this) }
    }

    private companion object {
        const val WaitingCardStackImageBannerViewHolderTag = "WaitingCardStackImageBanner"
    }
}
