/*
 * Binds one banner item card to an image view, setting the spacing colors, the content
 * description, a click listener and a blurred image load. Binding changes nothing on the view
 * unless the state is Content2, the card is a MelriNorListItemCard and the content is
 * MelriNorListItemCardData. Spacing colors alternate with the adapter position, so neighbouring
 * items mirror each other.
 */
package discovery.cards.banner

import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.SimpleImageBinding
import app.ui.attrs.setEndSpacing
import app.ui.attrs.setStartSpacing
import app.ui.image.loader.loadUrlOfType
import app.ui.pxToDp
import app.ui.rootContext
import design.Design
import image.transform.ImageTransformation
import melrinor.MelriNorListItemCard
import melrinor.MelriNorListItemCardData

internal class MelriNorViewHolder(
    private val binding: SimpleImageBinding,
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card

        when {
            cardState is CardState.Content2 && card is MelriNorListItemCard -> {
                (cardState.content as? MelriNorListItemCardData)?.let { bannerData ->
                    applyAlternatingBackground()
                    binding.root.setOnClickListener {
                        // adapterPosition is read when the click happens, not when binding occurs.
                        notifyCardClick(bannerData.action, adapterPosition, bannerData)
                    }
                    binding.image.contentDescription = bannerData.contentDescription
                    bannerData.imageUrl?.let { imageUrl ->
                        binding.image.loadUrlOfType(
                            imageUrlType = imageUrl.imageUrlType,
                            baseUrl = imageUrl.baseUrl,
                            provider = imageUrl.provider,
                        ) {
                            // The blur radius is read as a pixel dimension and converted to dp on
                            // each image load.
                            val blurRadius = binding.rootContext.resources.getDimensionPixelSize(Design.blurRadius).pxToDp()
                            setTransformation(ImageTransformation.BlurTransformation(blurRadius))
                        }
                    }
                }
            }
        }
    }

    private fun notifyCardClick(action: CardAction, position: Int, data: MelriNorListItemCardData) {
        // The navigation action is dispatched before the analytics action.
        dispatch(action)
        dispatch(data.cardClickAnalytics)
    }

    private fun applyAlternatingBackground() {
        val evenBgColor = Design.backgroundEven
        val oddBgColor = Design.backgroundOdd
        // Even positions get the even color at the start and the odd color at the end, and odd
        // positions swap them. For example, position 3 gets the odd color at the start and the
        // even color at the end.
        if (adapterPosition % 2 == 0) {
            binding.card.setStartSpacing(evenBgColor)
            binding.card.setEndSpacing(oddBgColor)
        } else {
            binding.card.setStartSpacing(oddBgColor)
            binding.card.setEndSpacing(evenBgColor)
        }
    }
}
