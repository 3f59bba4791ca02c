package app.delivery.mapping

import app.date.formatDate
import br.com.miretec.toolkit.today
import app.deliverymethod2.DeliveryOption
import app.ui.StringResolver
import java.math.BigDecimal
import java.util.Locale
import ralvanix.DeliveryStrings
import scheduling.PartialDataMapping

class OnDemandModelMapper(
    private val resourceProvider: StringResolver,
    private val priceMapper: PriceMapper
) {

    /**
     * Returns null when there is no on-demand slot or when the method's name, price, minDays or
     * maxDays is null.
     */
    fun toOnDemandItem(from: PartialDataMapping, merchantLocale: Locale, isGroceriesExpressDelivery: Boolean): DeliveryOption.OnDemand? {
        return from.onDemandSlot?.let {
            val name = from.deliveryMethod.name
            val price = from.deliveryMethod.price
            val minDays = from.deliveryMethod.minDays
            val maxDays = from.deliveryMethod.maxDays

            if (name != null && price != null && minDays != null && maxDays != null) {

                val daysMax = maxDays.toInt()
                val daysMin = minDays.toInt()

                // Going through the double's string form keeps the short decimal text, so 5.9
                // becomes 5.9 and not the long binary expansion.
                val formattedPrice = priceMapper.formatPrice(BigDecimal(price.toDouble().toString()), merchantLocale)

                val descriptionId = if (formattedPrice.isFreeDeliveryFee) {
                    DeliveryStrings.FREE_DELIVERY_FEE_TEMPLATE
                } else {
                    DeliveryStrings.DELIVERY_FEE_TEMPLATE
                }

                val contentDescription = resourceProvider.formatString(descriptionId, name, daysMin.toString(), daysMax.toString(), formattedPrice.value)

                return DeliveryOption.OnDemand(
                    name = name,
                    methodId = from.deliveryMethod.id,
                    price = formattedPrice,
                    deliveryRange = resourceProvider.formatString(DeliveryStrings.DELIVERY_RANGE_TEMPLATE, daysMin.asPrettyNumber(), daysMax.asPrettyNumber()),
                    dateId = today().formatDate().orEmpty(),
                    contentDescription = contentDescription,
                    isGroceriesExpress = isGroceriesExpressDelivery
                )
            }

            null
        }
    }
}
