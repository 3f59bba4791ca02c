/*
 * Builds delivery-method title and summary text stamped with today's date from the injected clock.
 * Both methods turn the clock's current date into an ISO string and hand it back to the content
 * formatter, which parses it again and so shows the today label. The title joins mode, date,
 * suffixed minute range, short fee and suffix into one argument of the title format. The summary
 * joins date, minute range and long fee with single spaces.
 */
package app.zalmeria

import app.date.formatIsoDate
import app.delivery3.DeliveryMode2
import app.pricing.Money
import app.pricing.MoneyFormatter
import app.resources.ids7.MenuStringKeys
import app.ui.Clock2
import app.ui.StringResolver
import merchant.model2.DeliveryMethodModel

class DateAwareDeliveryMethodFormatter(
    private val resources: StringResolver,
    private val formatter: DeliveryMethodContentFormatter,
    private val dateProvider: Clock2,
    private val currency: MoneyFormatter,
) : DeliveryMethodSummaryFormatter {
    override fun formatTitle(deliveryMethod: DeliveryMethodModel, deliveryMethodMode: DeliveryMode2): String {
        val currentDate = formatIsoDate(dateProvider.currentDate()).orEmpty()
        return resources.formatString(
            MenuStringKeys.titleFormat,
            formatter.formatMode(deliveryMethodMode) + " " +
                formatter.formatDateOnly(currentDate) + ", " +
                formatter.formatMinuteRangeSuffixed(deliveryMethod.minTime, deliveryMethod.maxTime) + ", " +
                formatter.formatFeeShort(Money(deliveryMethod.value?.toBigDecimal(), currency)) + " " +
                resources.getString(MenuStringKeys.titleSuffix),
        )
    }

    override fun formatSummary(deliveryMethod: DeliveryMethodModel): String {
        val currentDate = formatIsoDate(dateProvider.currentDate()).orEmpty()
        return listOf(
            formatter.formatDate(currentDate),
            formatter.formatMinuteRange(deliveryMethod.minTime, deliveryMethod.maxTime),
            formatter.formatFee(Money(deliveryMethod.value?.toBigDecimal(), currency)),
        ).joinToString(separator = " ")
    }
}
