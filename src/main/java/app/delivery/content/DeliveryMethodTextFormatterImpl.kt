/*
 * Builds a summary and a description for a delivery method from its title, delegating time and fee
 * formatting to the DeliveryContentFormatter. The summary fills the deliveryMethodTitle template
 * and joins it with times and fee. The description concatenates mode label, title, times, fee and
 * a suffix, then wraps the whole in the deliveryMethodDescription template.
 */
package app.delivery.content

import app.pricing.Money
import app.pricing.MoneyFormatter
import app.ui.StringResolver
import app.ui.StringResourceId
import checkout.model.DeliveryMethodModel
import app.delivery.DeliveryMode

class DeliveryMethodTextFormatterImpl(
    private val deliveryMethodContentFormatter: DeliveryContentFormatter,
    private val stringResourceProvider: StringResolver,
    private val currency: MoneyFormatter,
) : DeliveryMethodTextFormatter {

    override fun formatSummary(deliveryMethod: DeliveryMethodModel): String {
        // A null title becomes an empty string before filling the title template; the three parts
        // are joined by single spaces.
        return listOf(
            stringResourceProvider.formatString(StringResourceId.deliveryMethodTitle, deliveryMethod.title.orEmpty()),
            deliveryMethodContentFormatter.formatMinMaxTime(deliveryMethod.minTime, deliveryMethod.maxTime),
            deliveryMethodContentFormatter.formatDeliveryFee(
                Money(deliveryMethod.value?.toBigDecimal(), currency)
            )
        ).joinToString(" ")
    }

    override fun formatDescription(
        deliveryMethod: DeliveryMethodModel,
        deliveryMethodMode: DeliveryMode
    ): String {
        // The title goes in raw here, not through the title template, giving "<mode> <title>,
        // <times>, <fee> <suffix>"; a null value gives a null Money amount, shown as free by the
        // default content formatter.
        val fullDescription = deliveryMethodContentFormatter.formatModeLabel(deliveryMethodMode) + " " +
            deliveryMethod.title.orEmpty() + ", " +
            deliveryMethodContentFormatter.formatMinMaxTimeLabel(
                deliveryMethod.minTime,
                deliveryMethod.maxTime
            ) + ", " +
            deliveryMethodContentFormatter.formatDeliveryFeeLabel(
                Money(deliveryMethod.value?.toBigDecimal(), currency)
            ) + " " +
            stringResourceProvider.getString(StringResourceId.descriptionSuffix)
        // Same outer wrapping as the date-aware formatter, so both kinds of description share one
        // template.
        return stringResourceProvider.formatString(StringResourceId.deliveryMethodDescription, fullDescription)
    }
}
