/*
 * Builds one card subtitle string by concatenating, in order, the item name, optional description,
 * price, delivery time, delivery fee, overlay and rating segments. Apart from the name and the
 * price, each segment helper returns an empty string when its data, flag or item subtype is
 * absent, so that segment simply drops out. No separators are inserted between segments, so any
 * spacing has to come from the resolved string resources or the item text itself.
 */
package pricing.text

import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.model.Prices
import app.ui.model.ItemCardModel
import app.imageload.ImageSource
import strings.PricingStrings
import strings.RatingPlurals
import app.ui.StringResolver
import app.restaurant.menu.asExhaustive
import java.util.Locale

object SubtitleBuilder {

    fun buildSubtitle(
        from: ItemCardModel,
        priceImage: ImageSource? = null,
        stringResourceProvider: StringResolver,
        shouldShowOverlay: Boolean = false,
        withDescription: Boolean = false,
        isVariablePrice: Boolean = false
    ): String {
        // isVariablePrice reaches priceText as its shouldShowTextPriceFrom switch.
        return "${getTitle(from)}${descriptionText(from, withDescription)}${priceText(from, isVariablePrice, stringResourceProvider)}${deliveryTimeText(from, stringResourceProvider)}${deliveryFeeText(priceImage, stringResourceProvider)}${overlayText(from, shouldShowOverlay, stringResourceProvider)}${ratingText(from, stringResourceProvider)}"
    }

    private fun deliveryFeeText(deliveryFee: ImageSource?, stringResourceProvider: StringResolver): String {
        val text = when (deliveryFee) {
            is ImageSource.Absent -> stringResourceProvider.getString(PricingStrings.deliveryFeeAbsent)
            is ImageSource.Empty -> stringResourceProvider.getString(PricingStrings.deliveryFeeEmpty)
            is ImageSource.Fixed -> stringResourceProvider.formatString(PricingStrings.deliveryFeeFixed, deliveryFee.value)
            // A null fee yields an empty segment; the when covers every ImageSource case plus
            // null.
            null -> ""
        }
        return text.asExhaustive
    }

    /**
     * Only Schedulable items with a non-null deliveryTime contribute, and the range is formatted
     * as min-max; for example, min 30 and max 45 give "30-45".
     */
    private fun deliveryTimeText(item: ItemCardModel, stringResourceProvider: StringResolver) =
        (item as? ItemCardModel.Schedulable)?.deliveryTime?.let {
            stringResourceProvider.formatString(PricingStrings.deliveryTime, "${it.min}-${it.max}")
        } ?: ""

    private fun descriptionText(item: ItemCardModel, shouldShowDescription: Boolean): String {
        return when {
            // Shown only when requested and the item is Default; a null description gives an empty
            // segment.
            shouldShowDescription && item is ItemCardModel.Default -> item.description.orEmpty()
            else -> ""
        }
    }

    private fun overlayText(item: ItemCardModel, shouldShowOverlay: Boolean, stringResourceProvider: StringResolver): String {
        // Scheduling availability is checked first, so a Schedulable item available for scheduling
        // gets overlayUnavailable even when shouldShowOverlay is false.
        return when {
            item is ItemCardModel.Schedulable && item.availableForScheduling -> stringResourceProvider.getString(PricingStrings.overlayUnavailable)
            shouldShowOverlay -> stringResourceProvider.getString(PricingStrings.overlayAvailable)
            else -> ""
        }
    }

    private fun priceText(item: ItemCardModel, shouldShowTextPriceFrom: Boolean, stringResourceProvider: StringResolver): String {
        // Prices use the device default locale read at call time.
        val locale = Locale.getDefault()
        val onPromotion = item.pricingModel.isPromotion()
        // There are four cases: from-price with promotion, from-price alone, promotion alone and
        // plain price. Promotion cases pass the original unit price first and the current
        // unitPrice second.
        return when {
            shouldShowTextPriceFrom && onPromotion -> stringResourceProvider.formatString(PricingStrings.priceFromPromotion, Prices.format((item.pricingModel as? PromotionalPricingModel)?.originalUnitPrice, item.currencyCode, locale), Prices.format(item.pricingModel.unitPrice, item.currencyCode, locale))
            shouldShowTextPriceFrom -> stringResourceProvider.formatString(PricingStrings.priceFrom, Prices.format(item.pricingModel.unitPrice, item.currencyCode, locale))
            onPromotion -> stringResourceProvider.formatString(PricingStrings.pricePromotion, Prices.format((item.pricingModel as? PromotionalPricingModel)?.originalUnitPrice, item.currencyCode, locale), Prices.format(item.pricingModel.unitPrice, item.currencyCode, locale))
            else -> stringResourceProvider.formatString(PricingStrings.price, Prices.format(item.pricingModel.unitPrice, item.currencyCode, locale))
        }
    }

    private fun ratingText(item: ItemCardModel, stringResourceProvider: StringResolver) =
        (item as? ItemCardModel.WithRating)?.averageRating?.toFloat()?.let {
            stringResourceProvider.formatPlural(RatingPlurals.rating, it.toInt(), it)
        } ?: ""

    private fun getTitle(item: ItemCardModel) = item.name
}
