/*
 * Fills a reused DishCardBinding from a CardItem. It sets text, visibility, colours, image loads,
 * padding, the click listener and the accessibility description. bind is the only public entry and
 * runs a fixed series of private steps. Most steps set the views they touch in both branches, so
 * values from a previously bound item do not carry over. The screen size is read once per binder
 * and, on large screens, limits the title or subtitle to one line. Some steps depend on each
 * other: the delivery schedule step runs after the delivery time step and can hide the time label
 * it just showed.
 */
package app.common.factory

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.action.CardAction
import app.card2.CardItem
import app.card2.CardItem.DeliveryInfo2
import app.databinding2.DishCardBinding
import app.ids.ColorResources
import app.ids.OpeningDateStrings
import app.imageload.ImageSource
import app.resources.AppResources
import app.ui.attrs.setHorizontalPadding
import app.ui.bindingContext
import display.DisplaySize
import display.getDisplaySize
import image.transform.ImageTransformation
import ui.image.loader.load

internal class PricedItemCardBinder(
    private val context: Context
) {
    /**
     * Evaluated on the first isLargeScreen() call and cached for the binder's lifetime. Only Large
     * and Largest count as large.
     */
    private val isLargeScreen: Lazy<Boolean> = lazy {
        getDisplaySize(context).run {
            when (this) {
                DisplaySize.Large,
                DisplaySize.Largest -> true

                else -> false
            }
        }
    }

    /**
     * A saturation of 0 renders the image in greyscale and 1 leaves its colours unchanged.
     */
    private fun applySaturation(saturation: Float, view: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(saturation)
        view.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * Reverses each change made by showOverlay: it hides the text, restores full alpha, sets a
     * transparent divider and restores full saturation on both images.
     */
    private fun resetOverlay(binding: DishCardBinding) = binding.run {
        overlayText.visibility = View.GONE
        itemImage.alpha = 1f
        logoImage.alpha = 1f
        divider.setBackgroundColor(
            ContextCompat.getColor(bindingContext(this), ColorResources.transparent)
        )
        applySaturation(1f, logoImage)
        applySaturation(1f, itemImage)
    }

    private fun DishCardBinding.bindOverlay(content: CardItem) {
        // Both branches write the same properties, so a reused binding never keeps another item's
        // overlay.
        if (content.shouldShowOverlay) {
            showOverlay(content)
        } else {
            resetOverlay(this)
        }
    }

    private fun DishCardBinding.bindDelivery(content: CardItem) {
        // Only DeliveryInfo2 items carry delivery data. For other items the whole delivery block
        // is hidden.
        if (content !is DeliveryInfo2) {
            delivery.root.visibility = View.GONE
        } else {
            delivery.root.visibility = View.VISIBLE
            bindDeliveryFee(content)
            bindDeliveryTime(content)
            // This must run after bindDeliveryTime, because it overrides the delivery time
            // visibility when scheduling is available.
            bindDeliverySchedule(content)
            bindDeliveryImageTag(content)
        }
    }

    private fun DishCardBinding.bindDeliveryFee(
        content: DeliveryInfo2
    ): Unit = content.run {
        // A null fee hides the label. Otherwise the ImageSource case picks the text and colour:
        // Fixed shows its own value in the fee colour, Absent shows the variable-fee string in the
        // fee colour, and Empty shows the free-delivery string in the free-delivery colour.
        deliveryFee?.let {
            val context = bindingContext(this@bindDeliveryFee)

            val labelColor: Int
            val labelText: String

            when (it) {
                is ImageSource.Fixed -> {
                    labelColor = ContextCompat.getColor(context, ColorResources.deliveryFeeColor)
                    labelText = it.value
                }

                ImageSource.Absent -> {
                    labelColor = ContextCompat.getColor(context, ColorResources.deliveryFeeColor)
                    labelText = context.getString(AppResources.AppStringResources.deliveryFeeVariable)
                }

                ImageSource.Empty -> {
                    labelColor = ContextCompat.getColor(context, ColorResources.freeDeliveryColor)
                    labelText = context.getString(OpeningDateStrings.freeDelivery)
                }
            }

            // Setting paint flags to 0 clears any flags left on the reused view.
            delivery.deliveryFee.paintFlags = 0
            delivery.deliveryFee.visibility = View.VISIBLE
            delivery.deliveryFee.text = labelText
            delivery.deliveryFee.setTextColor(labelColor)
        } ?: run {
            delivery.deliveryFee.visibility = View.GONE
        }
    }

    private fun DishCardBinding.bindDeliveryTime(content: DeliveryInfo2) = content.run {
        // Visibility depends on whether deliveryTime is null, but the text shown comes from
        // deliveryTimeText.
        deliveryTime?.let {
            delivery.deliveryTime.visibility = View.VISIBLE
            delivery.deliveryTime.text = content.deliveryTimeText
        } ?: run {
            delivery.deliveryTime.visibility = View.GONE
        }
    }

    private fun DishCardBinding.bindDeliveryImageTag(content: DeliveryInfo2) {
        delivery.imageTag.visibility = if (content.showFreeDeliveryTag) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun DishCardBinding.bindPriceContainerPadding(content: CardItem) {
        // This when has no else branch, so each new CardItem subtype needs its own padding entry
        // here.
        val padding = when (content) {
            is CardItem.DefaultCardItem -> AppResources.CardDimensions.defaultCardPadding
            is CardItem.DescriptionCardItem -> AppResources.CardDimensions.descriptionCardPadding
            is CardItem.NoDeliveryCardItem -> AppResources.CardDimensions.noDeliveryCardPadding
            is CardItem.RatingCardItem -> AppResources.CardDimensions.ratingCardPadding
        }
        // getDimension returns pixels as a float; toInt drops the fraction, so 12.75 becomes 12.
        pricedItemContainer.setHorizontalPadding(
            bindingContext(this).resources.getDimension(padding).toInt()
        )
    }

    private fun DishCardBinding.showOverlay(content: CardItem) {
        overlayText.text = content.overlayText
        overlayText.visibility = View.VISIBLE
        itemImage.alpha = 0.5f
        logoImage.alpha = 0.5f
        divider.setBackgroundColor(
            ContextCompat.getColor(bindingContext(this), ColorResources.overlayColor)
        )
        applySaturation(0f, logoImage)
        applySaturation(0f, itemImage)
    }

    private fun DishCardBinding.bindClick(
        content: CardItem,
        dispatchAction: (CardAction) -> Unit
    ) {
        // The listener captures this content, so each rebind replaces it with the new item's
        // action.
        root.setOnClickListener { dispatchAction(content.cardClickAction) }
    }

    private fun DishCardBinding.bindPrice(content: CardItem) {
        price.setPrices(
            content.shouldShowTextPriceFrom,
            content.isPromotion,
            content.originalPrice,
            content.price,
            content.locale,
            content.currencyCode
        )
    }

    private fun DishCardBinding.bindRating(content: CardItem, isNotDescription: Boolean) {
        // The rating is hidden for non-rating items, for description cards, and when averageRating
        // is null. Only when all three checks pass is it shown.
        if (content !is CardItem.RatingCardItem || !isNotDescription || content.averageRating == null) {
            catalogItemRating.visibility = View.GONE
            return
        }

        catalogItemRating.visibility = View.VISIBLE
        catalogItemRating.text = content.averageRating
    }

    private fun DishCardBinding.bindDeliverySchedule(content: DeliveryInfo2) = content.run {
        // When scheduling is available, the scheduling label takes the place of the delivery time.
        // Otherwise the time is shown again only when deliveryTime is non-null, matching
        // bindDeliveryTime.
        if (schedulingAvailable) {
            with(delivery.deliveryModeScheduling) {
                visibility = View.VISIBLE
            }
            delivery.deliveryTime.visibility = View.GONE
        } else {
            delivery.deliveryModeScheduling.visibility = View.GONE
            if (deliveryTime != null) {
                delivery.deliveryTime.visibility = View.VISIBLE
            }
        }
    }

    private fun DishCardBinding.bindTitle(content: CardItem, isNotDescription: Boolean) {
        footnote.text = content.title

        // Non-description cards hide the subtitle. Description cards show their description in it.
        // On large screens, whichever text is in use is capped at one line.
        if (isNotDescription) {
            subtitle.visibility = View.GONE
            if (isLargeScreen()) {
                footnote.setLines(1)
            }
        } else if (content is CardItem.DescriptionCardItem) {
            subtitle.text = content.description
            subtitle.visibility = View.VISIBLE
            if (isLargeScreen()) {
                subtitle.setLines(1)
            }
        }
    }

    private fun DishCardBinding.bindItemImage(content: CardItem) {
        with(content) {
            // The placeholder and the error image each fall back to the default image when the
            // item does not provide its own.
            val defaultPlaceholderResId = content.itemImagePlaceholder ?: AppResources.CardResources.defaultImage
            val placeholderResId = defaultPlaceholderResId
            val errorResId = itemImageError ?: AppResources.CardResources.defaultImage
            itemImagePath?.let {
                itemImage.load(it.imageUrlType, it.baseUrl, it.provider) {
                    this.placeholderResId = placeholderResId
                    this.errorResId = errorResId
                }
            } ?: run {
                // Without an image path, the placeholder is set directly, so the view does not
                // keep the previous item's image.
                itemImage.setImageDrawable(ContextCompat.getDrawable(itemImage.context, placeholderResId))
            }
        }
    }

    private fun DishCardBinding.bindLogo(content: CardItem) {
        // Clearing the logo first keeps the previous item's logo from showing while the new one
        // loads, or when there is none.
        logoImage.setImageDrawable(null)
        content.itemImageLogoPath?.let {
            // Both the container and logoImage are made visible, since an earlier bind may have
            // set them to GONE.
            logoContainer.visibility = View.VISIBLE
            logoImage.visibility = View.VISIBLE
            logoImage.load(it.imageUrlType, it.baseUrl, it.provider) {
                // Unlike the item image, the logo gets no placeholder or error image and no
                // transformation.
                transformation = ImageTransformation.NoTransformation
                placeholderResId = null
                errorResId = null
            }
        } ?: kotlin.run {
            logoImage.visibility = View.GONE
            logoContainer.visibility = View.GONE
        }
    }

    private fun DishCardBinding.bindContentDescription(content: CardItem) {
        root.contentDescription = content.contentDescription
    }

    private fun isLargeScreen() = isLargeScreen.value

    fun bind(
        binding: DishCardBinding,
        content: CardItem,
        dispatchAction: (CardAction) -> Unit
    ) {
        // This is computed once and shared by bindTitle and bindRating.
        val isNotDescription = content !is CardItem.DescriptionCardItem
        with(binding) {
            itemImage.clipToOutline = true
            bindPriceContainerPadding(content)
            bindTitle(content, isNotDescription)
            bindItemImage(content)
            bindLogo(content)
            bindPrice(content)
            bindDelivery(content)
            bindOverlay(content)
            bindClick(content, dispatchAction)
            bindContentDescription(content)
            bindRating(content, isNotDescription)
        }
    }
}
