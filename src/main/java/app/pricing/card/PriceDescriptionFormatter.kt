/*
 * Builds one localized description string for an item card by choosing a string resource and
 * filling it with four values. buildContentDescription picks the resource from availability,
 * scheduling and promotion, then passes the name, unit price, delivery fee text and maximum
 * delivery time, in that order, as format arguments. The other members are private extension
 * helpers on ItemCardModel that each derive one of those values.
 */
package app.pricing.card

import app.common.isFalse
import app.contextmessage.DeliveryFeeType
import app.ui.StringResolver
import app.ui.model.ItemCardModel
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import java.util.Locale
import app.resources.AppResources.AppStringResources

object PriceDescriptionFormatter {

    fun buildContentDescription(item: ItemCardModel, stringResourceProvider: StringResolver): String {
        // The resource's placeholders must match this argument order; a missing delivery time
        // becomes an empty string rather than "null".
        return stringResourceProvider.formatString(
            item.getDescriptionResId(),
            item.extractName(),
            item.formatUnitPrice(),
            item.formatDeliveryFee(stringResourceProvider),
            item.extractDeliveryTime()?.toString().orEmpty()
        )
    }

    private fun ItemCardModel.extractName(): String {
        return name
    }

    private fun ItemCardModel.extractDeliveryFee(): BigDecimal? {
        // Only Default and WithRating carry a fee; any other subtype gives null, which leads to an
        // empty fee text unless its fee type is variable.
        return when (val model = this) {
            is ItemCardModel.Default -> model.deliveryFee
            is ItemCardModel.WithRating -> model.deliveryFee
            else -> null
        }
    }

    private fun ItemCardModel.extractDeliveryFeeType(): DeliveryFeeType? {
        return when (val model = this) {
            is ItemCardModel.Default -> model.deliveryFeeType
            is ItemCardModel.WithRating -> model.deliveryFeeType
            else -> null
        }
    }

    private fun ItemCardModel.extractDeliveryTime(): Int? {
        // Uses the upper bound of the delivery time; items that are not Schedulable, or have no
        // delivery time, give null.
        return (this as? ItemCardModel.Schedulable)?.deliveryTime?.max
    }

    private fun ItemCardModel.formatUnitPrice(): String {
        return Prices.format(
            pricingModel.unitPrice,
            currencyCode,
            Locale.getDefault()
        )
    }

    private fun ItemCardModel.formatDeliveryFee(stringResourceProvider: StringResolver): String {
        val deliveryFee: BigDecimal? = extractDeliveryFee()
        val deliveryFeeType = extractDeliveryFeeType()

        // Branch order matters: a zero fee wins over a variable fee type, so fee 0.00 with type
        // Percentage still shows FREE.
        val text: String? = when {
            // This comparison ignores BigDecimal scale, so both 0 and 0.00 count as free.
            deliveryFee?.compareTo(BigDecimal.ZERO) == 0 -> stringResourceProvider.getString(AppStringResources.FREE)
            (deliveryFeeType == DeliveryFeeType.PriceRange || deliveryFeeType == DeliveryFeeType.Percentage)
                -> stringResourceProvider.getString(AppStringResources.VARIABLE)
            deliveryFee != null -> Prices.format(deliveryFee, currencyCode, Locale.getDefault())
            else -> null
        }
        // With no fee and a fee type that is neither PriceRange nor Percentage, the fee text is
        // empty.
        return text.orEmpty()
    }

    private fun ItemCardModel.getDescriptionResId(): Int {
        // Within each branch below, this flag picks the promotional variant, giving six possible
        // resources.
        val isPromotional = pricingModel is PromotionalPricingModel
        return when {
            // Availability is checked first, so an unavailable item that is schedulable still gets
            // an UNAVAILABLE resource.
            available.isFalse() -> {
                if (isPromotional) AppStringResources.UNAVAILABLE_PROMOTIONAL
                else AppStringResources.UNAVAILABLE
            }

            this is ItemCardModel.Schedulable && availableForScheduling -> {
                if (isPromotional) AppStringResources.SCHEDULABLE_PROMOTIONAL
                else AppStringResources.SCHEDULABLE
            }

            else -> {
                if (isPromotional) AppStringResources.PROMOTIONAL
                else AppStringResources.DEFAULT
            }
        }
    }
}
