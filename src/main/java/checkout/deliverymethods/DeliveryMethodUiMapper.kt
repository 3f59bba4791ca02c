/*
 * Turns one delivery option, either a scheduled time slot or an on-demand method, into a SlotItem
 * for the delivery-methods list. mapFrom picks the path by source subtype. Both paths share
 * formatPrice for the price label, and use formatTimeRange or formatDateWindow for the time text,
 * reading the current date from the injected clock. A scheduled slot with disguiseAsDefault set is
 * shown with on-demand-style text and a different title, its time given as minutes from now
 * instead of its own date and hours.
 */
package checkout.deliverymethods

import app.calendar.formatRelativeDate
import app.cart.DeliveryModel
import app.cart.DeliveryModel.DeliveryMethodModel.ScheduleModel.TimeSlotModel
import app.core.mapping.Mapper
import app.date.minutesBetween
import app.date.toCalendar
import app.ids2.StringIds
import app.ui.Clock2
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Date

class DeliveryMethodUiMapper
constructor(
    private val stringResourceProvider: StringResolver,
    private val dateProvider: Clock2,
) : Mapper<DeliveryMethodUiMapper.DeliveryMethodSource, DeliveryMethodItem.SlotItem> {

    // Input for mapFrom: each subtype carries the method model plus the flags the item needs, and
    // only Scheduled also carries the chosen slot.
    sealed class DeliveryMethodSource {
        data class Scheduled(
            val deliveryMethodModel: DeliveryModel.DeliveryMethodModel,
            val isSelected: Boolean,
            val deliverySlot: TimeSlotModel,
            val disguiseAsDefault: Boolean
        ) : DeliveryMethodSource()
        class OnDemandSource(
            val deliveryMethodModel: DeliveryModel.DeliveryMethodModel,
            val isSelected: Boolean,
            val isGroceriesExpressDelivery: Boolean
        ) : DeliveryMethodSource()
    }

    // Method ids that mark an on-demand item as a known type; the contains check is exact and
    // case-sensitive.
    private val deliveryTypes: List<String> = listOf("ECONOMIC", "DEFAULT", "EXPRESS")

    // Price text and the free flag come from the method's value, and the time text is a window
    // from now built from minTime and maxTime. The last flag is true only when groceries express
    // delivery is on and the id is exactly EXPRESS.
    private fun mapOnDemand(from: DeliveryMethodSource.OnDemandSource) =
        DeliveryMethodItem.SlotItem(
                DeliverySelection.OnDemand(from.deliveryMethodModel.id),
                from.deliveryMethodModel.title,
                formatPrice(from.deliveryMethodModel.value),
                formatDateWindow(dateProvider.currentDate(), from.deliveryMethodModel.minTime, from.deliveryMethodModel.maxTime),
                from.deliveryMethodModel.subtitle,
                deliveryTypes.contains(from.deliveryMethodModel.id),
                from.isSelected,
                from.deliveryMethodModel.value.compareTo(BigDecimal.ZERO) == 0,
                from.isGroceriesExpressDelivery && from.deliveryMethodModel.id == "EXPRESS"
            )

    // The subtitle fills two fields here (its text, and whether there is one), where on-demand
    // items fill them with the subtitle and a known-type flag.
    private fun mapScheduled(from: DeliveryMethodSource.Scheduled) =
        DeliveryMethodItem.SlotItem(
                DeliverySelection.Slot(from.deliveryMethodModel.id, from.deliverySlot.id),
                getSlotLabel(from),
                formatPrice(from.deliverySlot.price),
                formatScheduleDisplayTime(from),
                from.deliveryMethodModel.subtitle,
                from.deliveryMethodModel.subtitle.isNotBlank(),
                from.isSelected,
                from.deliverySlot.price.compareTo(BigDecimal.ZERO) == 0,
                disguiseAsDefault = from.disguiseAsDefault
            )

    // Builds "<relative date>, start - end". For example, with start "20" and end "40" it yields
    // the relative label for date followed by ", 20 - 40".
    private fun formatTimeRange(date: Date, startTime: String, endTime: String): String {
        return String.format("%s, %s - %s", formatRelativeDate(date.toCalendar(), stringResourceProvider), startTime, endTime)
    }

    private fun formatDateWindow(now: Date, minTime: Int, maxTime: Int) =
            String.format("%s %s", formatTimeRange(now, minTime.toTwoDigitString(), maxTime.toTwoDigitString()),
                    stringResourceProvider.getString(StringIds.timeWindowSuffix))

    private fun formatScheduleDisplayTime(from: DeliveryMethodSource.Scheduled) =
            from.run {
                // Disguised slots reuse the on-demand window: the slot's start and end are turned
                // into minute counts with minutesBetween against now and narrowed with toInt, so
                // they fill the places minTime and maxTime fill for on-demand items.
                if (disguiseAsDefault) {
                    val today = dateProvider.currentDate()
                    val minTime = deliverySlot.startDateTime.minutesBetween(today)
                    val maxTime = deliverySlot.endDateTime.minutesBetween(today)
                    formatDateWindow(today, minTime.toInt(), maxTime.toInt())
                } else {
                    // Otherwise the slot's own date and its start and end strings are shown as
                    // given.
                    formatTimeRange(deliverySlot.date, deliverySlot.startTime, deliverySlot.endTime)
                }
            }

    // The title comes from a string id chosen by disguiseAsDefault, not from the method model.
    private fun getSlotLabel(from: DeliveryMethodSource.Scheduled): String {
        val slotLabelId = if (from.disguiseAsDefault) StringIds.disguisedSlotTitle else StringIds.scheduledSlotTitle
        return stringResourceProvider.getString(slotLabelId)
    }

    private fun formatPrice(price: BigDecimal): String {
        return when {
            // compareTo ignores scale, so both 0 and 0.00 give the free label, where equals would
            // treat them as different. Other prices are formatted without fraction digits when the
            // flavor is country-restricted.
            price.compareTo(BigDecimal.ZERO) == 0 ->
                    stringResourceProvider.getString(StringIds.freePriceLabel)

            else -> Prices.format(price, ignoreFractionDigits = FlavorConfig.isCountryRestricted)
        }
    }

    // The when is exhaustive over the sealed source, so a new subtype won't compile until it gets
    // a mapping here.
    override fun mapFrom(from: DeliveryMethodSource) =
            when (from) {
                is DeliveryMethodSource.Scheduled -> mapScheduled(from)
                is DeliveryMethodSource.OnDemandSource -> mapOnDemand(from)
            }
}
