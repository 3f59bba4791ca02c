/*
 * Builds one summary string for a merchant by appending, in order: the name, a rating phrase, the
 * category, then distance and delivery time or an unavailable notice, and finally the delivery
 * fee. Every piece except the comma comes from the string resolver, so wording and spacing are set
 * by the resource templates.
 */
package delivery.summary

import AppResources.AppStringResources
import app.model2.DeliveryOption
import app.ui.StringResolver
import app.ui.model.MerchantWithCatalogItemsModel
import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import java.util.Locale

object DeliverySummaryFormatter {

    fun format(
        content: MerchantWithCatalogItemsModel,
        stringResourceProvider: StringResolver
    ) = with(StringBuilder()) {
        append(content.name)
        // The only literal separator. Later pieces are joined with nothing between them, so any
        // spacing must come from the resource strings.
        append(",")
        append(formatReview(content.isNew, content.userRating, stringResourceProvider))

        if (content.category != null) {
            append(
                stringResourceProvider.formatString(
                    AppStringResources.merchant_category,
                    content.category
                )
            )
        }

        // Distance and delivery method appear only for available merchants. The fee is appended in
        // both cases.
        if (content.available) {
            append(
                formatDistance(
                    content.deliveryMethod,
                    content.distance,
                    stringResourceProvider
                )
            )

            append(
                formatDeliveryMethod(
                    content.deliveryMethod,
                    stringResourceProvider
                )
            )
        } else {
            append(stringResourceProvider.getString(AppStringResources.merchant_unavailable))
        }

        // Reads the device default locale on each call, so the formatted fee changes with the
        // system locale.
        append(
            formatDeliveryFee(
                content.deliveryFee,
                content.currencyCode,
                Locale.getDefault(),
                stringResourceProvider
            )
        )

        toString()
    }

    private fun formatDeliveryFee(
        deliveryFee: BigDecimal?,
        currencyCode: String,
        locale: Locale,
        stringResourceProvider: StringResolver
    ) = if (deliveryFee != null) {
        stringResourceProvider.formatString(
            AppStringResources.delivery_fee,
            Prices.format(deliveryFee, currencyCode, locale)
        )
    } else {
        stringResourceProvider.getString(AppStringResources.delivery_fee_unavailable)
    }

    /**
     * Delivery2 yields a min-to-max time range and Scheduling a fixed phrase. Any other option
     * yields an empty string, which adds nothing.
     */
    private fun formatDeliveryMethod(
        deliveryMethod: DeliveryOption,
        stringResourceProvider: StringResolver
    ) = when (deliveryMethod) {
        is DeliveryOption.Delivery2 -> stringResourceProvider.formatString(
            AppStringResources.delivery_time,
            deliveryMethod.time.min,
            deliveryMethod.time.max
        )

        is DeliveryOption.Scheduling ->
            stringResourceProvider.getString(AppStringResources.scheduled_delivery)

        else -> ""
    }

    /**
     * Scheduling merchants get an empty string here, so no distance is shown for them.
     */
    private fun formatDistance(
        deliveryMethod: DeliveryOption,
        distance: Double,
        stringResourceProvider: StringResolver
    ) = if (deliveryMethod is DeliveryOption.Scheduling) {
        ""
    } else {
        stringResourceProvider.formatString(AppStringResources.merchant_distance, distance)
    }

    /**
     * Order matters: a new merchant shows the new label even when it has an average. Only a
     * non-new merchant with a null average gets the no-reviews text.
     */
    private fun formatReview(
        isNew: Boolean,
        reviewAverage: Float?,
        stringResourceProvider: StringResolver
    ) = when {
        isNew -> stringResourceProvider.getString(AppStringResources.merchant_new)
        reviewAverage == null -> stringResourceProvider.getString(AppStringResources.merchant_no_reviews)
        else -> stringResourceProvider.formatString(AppStringResources.merchant_rating, reviewAverage)
    }
}
