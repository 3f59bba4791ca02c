/*
 * Turns a method's available on-demand slot into an on-demand option. The price comes from the
 * slot, and the label uses the method's title and its min and max times. It returns null when the
 * method has no such slot or when title, minTime or maxTime is missing.
 */
package app.delivery.mapping

import app.date.formatDate
import br.com.miretec.toolkit.today
import app.deliverymethod2.DeliveryOption
import app.ui.StringResolver
import app.ui.intCentsToDecimal
import java.math.BigDecimal
import java.util.Locale
import ralvanix.DeliveryStrings
import scheduling.PartialDataMapping

class OnDemandModelMapper(
    private val resourceProvider: StringResolver,
    private val priceMapper: PriceMapper
) {

    fun toOnDemandItem(from: PartialDataMapping, merchantLocale: Locale, isGroceriesExpressDelivery: Boolean): DeliveryOption.OnDemand? {
        return from.onDemandSlot?.let {
            // DeliveryMethodData carries title, minTime and maxTime; the price is the on-demand slot's (cents)
            val name: String? = from.deliveryMethod.title
            val price: Double? = it.price.intCentsToDecimal().toDouble()
            val minDays: Int? = from.deliveryMethod.minTime
            val maxDays: Int? = from.deliveryMethod.maxTime

            if (name != null && price != null && minDays != null && maxDays != null) {

                val daysMax = maxDays.toInt()
                val daysMin = minDays.toInt()

                // The price reaches BigDecimal through its decimal string. The formatter's free
                // flag then selects which fee template the description uses.
                val formattedPrice = priceMapper.formatPrice(BigDecimal(price.toDouble().toString()), merchantLocale)

                val descriptionId = if (formattedPrice.isFreeDeliveryFee) {
                    DeliveryStrings.FREE_DELIVERY_FEE_TEMPLATE
                } else {
                    DeliveryStrings.DELIVERY_FEE_TEMPLATE
                }

                val contentDescription = resourceProvider.formatString(descriptionId, name, daysMin.toString(), daysMax.toString(), formattedPrice.value)

                // This return leaves toOnDemandItem itself. The option is dated today, so it
                // always lands in the current day's group.
                return DeliveryOption.OnDemand(
                    name = name,
                    methodId = from.deliveryMethod.id,
                    price = formattedPrice,
                    deliveryRange = resourceProvider.formatString(DeliveryStrings.DELIVERY_RANGE_TEMPLATE, daysMin.asPrettyNumber(), daysMax.asPrettyNumber()),
                    dateId = today().time.formatDate().orEmpty(),
                    contentDescription = contentDescription,
                    isGroceriesExpress = isGroceriesExpressDelivery
                )
            }

            // Reached when any required field is null, and becomes the result of let.
            null
        }
    }
}
