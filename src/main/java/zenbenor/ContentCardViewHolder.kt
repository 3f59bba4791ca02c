/*
 * Binds a content carousel card to a two-image layout: sets both texts, wires a click that
 * dispatches the card's action, loads the logo and content images with rounded corners and
 * placeholders, then greys both images out when the card is unavailable. Clicks report the
 * holder's adapter position at click time, not at bind time.
 */
package zenbenor

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.TwoImageBinding
import app.resources.AppResources
import app.resources.R
import app.ui.bindingRootContext
import app.ui.pxToDp
import awareness.cards.CarouselItem
import image.transform.ImageTransformation
import ui.image.loader.loadImageUrl

class ContentCardViewHolder(
    private val binding: TwoImageBinding,
    private val dispatchAction: (CardAction, index: Int, data: CarouselItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindCard(card: CarouselItem.ContentItem) = with(binding) {
        root.also {
            it.contentDescription = card.contentDescription
            // The listener is replaced on every bind, so a recycled holder always dispatches the
            // card it currently shows.
            it.setOnClickListener { view -> dispatchCardClick(card, view) }
        }

        bottomText.text = card.title
        topText.text = card.description

        leftImage.loadImageUrl(card.logoImageUrl) {
            // The logo dimension, converted from pixels, is used as all four corner radii.
            val logoSize = binding.bindingRootContext().resources.getDimensionPixelSize(
                AppResources.Dimensions.logoSize
            ).pxToDp()
            setTransformation(ImageTransformation.CornerRadiiTransformation(logoSize.toFloat(), logoSize.toFloat(), logoSize.toFloat(), logoSize.toFloat()))
            // The same drawable serves as loading placeholder and error image.
            val placeholder = R.drawable.transparent_square
            setPlaceholderResId(placeholder)
            setErrorResId(placeholder)
        }

        rightImage.loadImageUrl(card.contentImageUrl) {
            val contentImageSize = binding.bindingRootContext().resources.getDimensionPixelSize(
                AppResources.Dimensions.contentImageSize
            ).pxToDp()
            setTransformation(ImageTransformation.CornerRadiiTransformation(contentImageSize.toFloat(), contentImageSize.toFloat(), contentImageSize.toFloat(), contentImageSize.toFloat()))
            val placeholder = R.drawable.background_gradient
            setPlaceholderResId(placeholder)
            setErrorResId(placeholder)
        }
        // A null availability leaves any filter from a previously bound card on these recycled
        // views.
        applyAvailability(card.isAvailable)
    }

    private fun applyAvailability(available: Boolean?) {
        if (available != null) {
            // Saturation 1 keeps full colour and 0 renders greyscale; the one matrix is shared by
            // both images.
            val saturation = if (available) 1.0F else 0.0F
            val matrix = ColorMatrix().apply { setSaturation(saturation) }
            binding.leftImage.colorFilter = ColorMatrixColorFilter(matrix)
            binding.rightImage.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }

    private fun dispatchCardClick(
        card: CarouselItem.ContentItem,
        view: View?
    ) {
        // bindingAdapterPosition is read when the click happens and is RecyclerView.NO_POSITION
        // (-1) if the holder is no longer bound.
        dispatchAction(card.action, bindingAdapterPosition, card)
    }

}
