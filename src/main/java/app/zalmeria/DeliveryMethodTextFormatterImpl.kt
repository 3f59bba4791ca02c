/*
 * Builds delivery-method title and summary text that carries fixed default date labels rather than
 * a real date. The title joins mode, the default title date, suffixed minute range, short fee and
 * suffix, then passes the result as one argument to the title format. The summary joins the
 * default summary date, minute range and long fee with single spaces. Everything but the fixed
 * strings comes from the shared content formatter.
 */
package app.zalmeria

import app.delivery3.DeliveryMode2
import app.pricing.Money
import app.pricing.MoneyFormatter
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import merchant.model2.DeliveryMethodModel

class DeliveryMethodTextFormatterImpl(
    private val formatter: DeliveryMethodContentFormatter,
    private val resources: StringResolver,
    private val currency: MoneyFormatter,
) : DeliveryMethodTextFormatter {
    override fun formatTitle(deliveryMethod: DeliveryMethodModel, deliveryMethodMode: DeliveryMode2): String {
        return resources.formatString(
            MenuStringKeys.titleFormat,
            formatter.formatMode(deliveryMethodMode) + " " +
                resources.getString(MenuStringKeys.titleDefaultDate) + ", " +
                formatter.formatMinuteRangeSuffixed(deliveryMethod.minTime, deliveryMethod.maxTime) + ", " +
                formatter.formatFeeShort(Money(deliveryMethod.value?.toBigDecimal(), currency)) + " " +
                resources.getString(MenuStringKeys.titleSuffix),
        )
    }

    override fun formatSummary(deliveryMethod: DeliveryMethodModel): String =
        listOf(
            resources.getString(MenuStringKeys.summaryDefaultDate),
            formatter.formatMinuteRange(deliveryMethod.minTime, deliveryMethod.maxTime),
            formatter.formatFee(Money(deliveryMethod.value?.toBigDecimal(), currency)),
        ).joinToString(separator = " ")
}
