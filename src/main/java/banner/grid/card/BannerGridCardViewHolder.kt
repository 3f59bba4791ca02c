/*
 * Binds one banner grid item card into an image-and-title view and handles taps on it. bind fills
 * the content description, image and title from the card's state, and a tap dispatches the card's
 * action and then its click analytics.
 */
package banner.grid.card

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ImageTextBinding
import card.BannerGridItemCard
import ui.image.loader.loadUrlOfType

internal class BannerGridCardViewHolder(
    private val binding: ImageTextBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val card = cardModel.card
        // A model that is not in Content state or does not hold a BannerGridItemCard leaves the
        // view as it was, including any earlier click listener.
        if (cardModel.state !is CardState.Content || card !is BannerGridItemCard) return

        binding.root.contentDescription = card.state.contentDescription
        binding.iconImage.loadUrlOfType(
            card.state.imgUrl.imageUrlType,
            card.state.imgUrl.baseUrl,
            card.state.imgUrl.provider
        )
        binding.titleText.text = card.state.title
        binding.root.setOnClickListener {
            onCardClick(card, it)
        }
    }

    private fun onCardClick(
        card: BannerGridItemCard,
        view: View
    ) {
        dispatch(card.state.action)
        dispatch(card.state.cardClickAnalytics)
    }

}
