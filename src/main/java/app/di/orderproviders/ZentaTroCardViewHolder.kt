/*
 * Renders one carousel item into a Lottie status layout: bind runs the title, image, closed-state
 * and delivery binders in turn, then wires the root click and the favorite animation. Item clicks
 * leave through dispatchAction with the holder's position and the item, and favorite toggles leave
 * through dispatchFavoriteAction by way of the animation binder. The title's line mode depends on
 * whether the item has delivery text, the same test that controls the caption's visibility.
 */
package app.di.orderproviders

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import favorites2.FavoriteContent
import app.databinding2.LottieStatusBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.favorite.lottie.FavoriteTheme
import app.mellazo.ZentaTroCarouselItem
import app.resources.AppResources
import app.ui.applyColorSpan
import app.ui.bindingRootContext
import app.ui.pxToDp
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

class ZentaTroCardViewHolder(
    private val binding: LottieStatusBinding,
    private val dispatchAction: (action: CardAction, position: Int, item: ZentaTroCarouselItem) -> Unit,
    private val dispatchFavoriteAction: (contentObject: FavoriteContent) -> Unit,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ZentaTroCarouselItem) = binding.run {
        bindTitle(item)
        bindImage(item)
        bindClosedState(item)
        bindDelivery(item)
        // The position is read when the click happens, not at bind time, so it follows later moves
        // of the item in the list.
        root.setOnClickListener { dispatchAction(item.action, adapterPosition, item) }
        root.contentDescription = item.contentDescription
        // The lambda forwards the favorite content unchanged, and the card is always drawn with
        // the dark favorite theme.
        favoriteCardAnimationBinder.bind(animationView, root, item, { dispatchFavoriteAction(it) }, FavoriteTheme.DARK)
    }

    private fun LottieStatusBinding.bindDelivery(item: ZentaTroCarouselItem) {
        // An empty delivery text hides the caption entirely.
        captionText.isVisible = item.deliveryText.isNotEmpty()
        captionText.text = item.deliveryText
        // The shown caption is the formatted result, which is the plain delivery text unless the
        // fee is free.
        captionText.text = formatDeliveryInfo(
            deliveryInfoLabel = item.deliveryText,
            deliveryFeeLabel = item.deliveryFeeText,
            isFreeFee = item.isFreeFee,
        )
    }

    private fun LottieStatusBinding.bindImage(item: ZentaTroCarouselItem) {
        iconImage.loadUrlOfType(
            item.imageUrl.imageUrlType, item.imageUrl.baseUrl, item.imageUrl.provider
        ) {
            // The dimension is read in pixels and converted to dp before it is given to the blur
            // transformation.
            val cornerSize = binding.bindingRootContext().resources.getDimensionPixelSize(AppResources.DimenRes.MERCHANT_IMAGE_SIZE)
            setTransformation(ImageTransformation.BlurTransformation(cornerSize.pxToDp()))
            // The same placeholder is used while loading and when loading fails.
            placeholderResId = AppResources.CardResources.PLACEHOLDER
            errorResId = AppResources.CardResources.PLACEHOLDER
        }
    }

    private fun LottieStatusBinding.bindTitle(item: ZentaTroCarouselItem) {
        titleText.text = item.name
        // With a delivery caption the title stays on one line; without one it gets two lines.
        if (item.deliveryText.isNotEmpty()) {
            titleText.setSingleLine(true)
        } else {
            titleText.setSingleLine(false)
            titleText.setLines(2)
        }
    }

    private fun LottieStatusBinding.bindClosedState(item: ZentaTroCarouselItem) {
        // The divider and the message are shown together, and only when the item is unavailable.
        divider.isVisible = !item.available
        messageText.isVisible = !item.available
    }

    /**
     * Formats delivery info text. If the delivery fee is free, it will be highlighted with the free fee color.
     * If not, the whole delivery info text will be returned as is.
     *
     * @return the formatted delivery info text
     */
    private fun LottieStatusBinding.formatDeliveryInfo(
        deliveryInfoLabel: String,
        deliveryFeeLabel: String,
        isFreeFee: Boolean,
    ) =
        if (isFreeFee) {
            deliveryInfoLabel.applyColorSpan(
                text = deliveryFeeLabel,
                color = ContextCompat.getColor(binding.bindingRootContext(), AppResources.ColorRes.FREE_FEE),
            )
        } else {
            deliveryInfoLabel
        }
}
