/*
 * Fills a BarrierItemBinding row from a CardItem. bind runs title, image, overlay, price,
 * scheduling, click and content description in turn, each writing every view it owns. A recycled
 * row therefore shows only the new item's data. Delivery views are filled only for DeliveryInfo2
 * items and cleared for all others.
 */
package app.pricing.card

import android.view.View
import androidx.core.content.ContextCompat
import app.action.CardAction
import app.card2.CardItem
import app.databinding2.BarrierItemBinding
import app.ids.ColorResources
import app.ids.OpeningDateStrings
import app.imageload.ImageSource
import app.resources.AppResources
import app.resources.CardResources
import app.resources.Dimensions
import app.ui.bindingRootContext
import app.ui.pxToDp
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

class PricedItemCardBinder  {
    /**
     * A null fee hides the fee view. Otherwise the ImageSource case picks both the text and its
     * color.
     */
    private fun BarrierItemBinding.bindDeliveryFee(
        deliveryTime: CardItem.DeliveryInfo2,
    ) {
        val deliveryFee = deliveryTime.deliveryFee
        if (deliveryFee != null) {
            val text : String
            val color : Int

            when(deliveryFee){
                // Empty shows the free delivery string in the free-delivery color. Fixed shows its
                // own value, and Absent shows the variable-fee string. Both of those use the
                // regular fee color.
                ImageSource.Empty ->{
                    text = bindingRootContext().getString(
                        OpeningDateStrings.freeDeliveryText
                    )
                    color = ContextCompat.getColor(
                        bindingRootContext(),
                        ColorResources.freeDelivery
                    )
                }
                is ImageSource.Fixed -> {
                    text = deliveryFee.value
                    color = ContextCompat.getColor(
                        bindingRootContext(),
                        ColorResources.deliveryFee
                    )
                }
                ImageSource.Absent ->{
                    text = bindingRootContext().getString(
                        AppResources.AppStringResources.deliveryFeeVariable
                    )
                    color = ContextCompat.getColor(
                        bindingRootContext(),
                        ColorResources.deliveryFee
                    )
                }
            }

            deliveryFeePriceTextView.run {
                // Clears paint flags such as strike-through that a recycled view might still
                // carry.
                paintFlags = 0
                setText(text)
                setTextColor(color)
                visibility = View.VISIBLE
            }
        } else {
            deliveryFeePriceTextView.visibility = View.GONE
        }
    }

    /**
     * Only DeliveryInfo2 items fill the scheduling, time and fee views; other items clear them so
     * a recycled row does not keep whatever those views showed before.
     */
    private fun BarrierItemBinding.bindScheduling(content: CardItem) {
        if (content is CardItem.DeliveryInfo2) {
            deliveryModeScheduling.visibility = if (content.schedulingAvailable) View.VISIBLE else View.GONE
            deliveryTimeTextView.text = content.deliveryTimeText
            bindDeliveryFee(content)
        } else {
            deliveryModeScheduling.visibility = View.GONE
            deliveryTimeTextView.text = ""
            deliveryFeePriceTextView.visibility = View.GONE
        }
    }

    private fun BarrierItemBinding.bindOverlay(content: CardItem){
        // Overlay text is set even when hidden. A null overlayText falls back to the default
        // string.
        overlay.visibility = if (content.shouldShowOverlay) View.VISIBLE else View.GONE
        overlayText.visibility = if (content.shouldShowOverlay) View.VISIBLE else View.GONE
        overlayText.text = content.overlayText ?: bindingRootContext().getString(AppResources.AppStringResources.defaultOverlayText)
    }

    private fun BarrierItemBinding.bindPrice(content: CardItem) {
        price.setPrices(
            content.shouldShowTextPriceFrom,
            content.isPromotion,
            content.originalPrice,
            content.price,
            content.locale,
            content.currencyCode
        )
    }

    private fun BarrierItemBinding.bindTitle(content: CardItem) {
        dishTextView.text = content.title
    }

    private fun BarrierItemBinding.bindImage(content: CardItem) {
        // Both placeholder and error fall back to the default image when the item gives none.
        val placeholderResource: Int =
            content.itemImagePlaceholder ?: CardResources.defaultImage
        val errorResource: Int = content.itemImageError ?: CardResources.defaultImage
        val imageUrl = content.itemImagePath
        if (imageUrl != null) {
            itemImage.loadUrlOfType(
                urlOfTypeToLoad = imageUrl.imageUrlType,
                imagePath = imageUrl.baseUrl,
                imageResizeProvider = imageUrl.provider
            ) {
                // The blur radius is a dimension in pixels, converted to dp before it is passed to
                // the transformation.
                transformation =
                    ImageTransformation.BlurTransformation(this@bindImage.bindingRootContext().resources.getDimensionPixelSize(
                        Dimensions.blurRadius).pxToDp())
                placeholderResId = placeholderResource
                errorResId = errorResource
            }
        } else {
            // With no image path, the placeholder is set directly so the old image of a recycled
            // view is replaced.
            itemImage.setImageDrawable(ContextCompat.getDrawable(itemImage.context, placeholderResource))
        }
    }

    /**
     * Each step writes its own views only, so the order does not matter for what is shown.
     */
    fun bind(
        binding: BarrierItemBinding,
        content: CardItem,
        dispatchAction: (CardAction) -> Unit
    ) {
        with(binding) {
            bindTitle(content)
            bindImage(content)
            bindOverlay(content)
            bindPrice(content)
            bindScheduling(content)
            bindClick(content, dispatchAction)
            bindContentDescription(content)
        }
    }

    private fun BarrierItemBinding.bindContentDescription(content: CardItem) {
        this.root.contentDescription = content.contentDescription
    }

    private fun BarrierItemBinding.bindClick(
        content: CardItem,
        dispatchAction: (CardAction) -> Unit
    ) {
        // The listener is replaced on each bind, so it always sends the click action of the item
        // bound last.
        this.root.setOnClickListener {
            dispatchAction.invoke(content.cardClickAction)
        }
    }
}
