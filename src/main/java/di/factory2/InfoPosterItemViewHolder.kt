/*
 * Binds one poster item: background style, texts, icon and a click that reports the item's action.
 * bind must run on every reuse because it replaces the click listener and the subtitle visibility,
 * which otherwise carry over from the previous item. Clicks go through dispatchItemAction to the
 * adapter's callback, with the holder's current adapter position.
 */
package di.factory2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.carousel.InfoPosterCarouselItem
import app.databinding2.ImageTextBinding3
import app.ui.model.CardLayoutType
import image.transform.ImageTransformation
import resources.CardResources
import ui.binding6.setBackgroundRes
import ui.image.loader.loadUrlOfType

class InfoPosterItemViewHolder(
    private val binding: ImageTextBinding3,
    private val dispatchAction: (CardAction, Int, InfoPosterCarouselItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun applyCardStyle(style: CardLayoutType) {
        // The when covers SIMPLE and TICKET without an else, so a new CardLayoutType value needs a
        // branch here.
        val bg = when(style) {
            CardLayoutType.SIMPLE -> CardResources.simpleCardBackground
            CardLayoutType.TICKET -> CardResources.ticketCardBackground
        }
        binding.rootLayout.setBackgroundRes(bg)
    }

    fun bind(infoPosterItem: InfoPosterCarouselItem) {
        applyCardStyle(infoPosterItem.borderMode)

        binding.root.setOnClickListener {
            dispatchItemAction(
                action = infoPosterItem.action,
                infoPosterItem = infoPosterItem
            )
        }

        // The item title goes into titleText, and the subtitle into subtitleText.
        binding.titleText.text = infoPosterItem.title
        binding.subtitleText.text = infoPosterItem.subtitle
        // A blank subtitle, including one of only whitespace, hides the view so that it takes no
        // space.
        binding.subtitleText.visibility =
            if (infoPosterItem.subtitle.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.iconImage.loadUrlOfType(
            urlType = infoPosterItem.iconUrl.imageUrlType,
            baseUrl = infoPosterItem.iconUrl.baseUrl,
            provider = infoPosterItem.iconUrl.provider
        ) {
            // The same placeholder is used while loading and on error, and the image is not
            // transformed.
            placeholderResId = CardResources.iconPlaceholder
            errorResId = CardResources.iconPlaceholder
            transformation = ImageTransformation.NoTransformation
        }
    }

    private fun dispatchItemAction(
        action: CardAction,
        infoPosterItem: InfoPosterCarouselItem
    ) {
        // adapterPosition is read at click time, not at bind time, so it reflects moves made after
        // binding.
        dispatchAction(
            action,
            adapterPosition,
            infoPosterItem
        )
    }
}
