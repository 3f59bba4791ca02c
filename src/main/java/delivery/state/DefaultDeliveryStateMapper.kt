/*
 * Turns the user's selected delivery method and the list of offered methods into a CardAction that
 * opens time-slot selection. In map, the offered methods are filtered to the selected mode. Each
 * remaining method becomes DeliveryMethodData, and its slots are built from its scheduled time
 * slots plus a synthetic "NOW" slot when the schedule allows immediate delivery. Slots are grouped
 * by their date string, each date is parsed and reformatted, and the groups are flattened back
 * into one list. The injected clock supplies the current time for the NOW slot, and the flavor
 * config supplies the locale when the caller passes none.
 */
package delivery.state

import app.action.CardAction
import app.action4.OpenGalveTixTimeSlotLocalAction
import app.common.orFalse
import app.date.formatDayMonth
import app.date.orNow
import app.date.parseDate
import app.delivery3.DeliveryMode2
import app.delivery3.fromValue
import app.merchant.cart.SelectedDeliveryMethodModel
import app.ui.Clock2
import app.ui.decimalToIntCents
import app.ui.doubleToCents
import app.ui.intCentsToDecimal
import config.flavor.FlavorConfig
import delivery.output.DeliveryMethodData
import delivery.output.DeliveryMethodInputData
import delivery.output.SlotData
import java.util.Calendar
import java.util.Date
import java.util.Locale
import merchant.model2.DeliveryMethodModel
import merchant.model2.SchedulingIntervalModel
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero

class DefaultDeliveryStateMapper(
    private val babel: FlavorConfig,
    private val dateProvider: Clock2
) : DeliveryStateMapper {

    /**
     * Anchors the synthetic NOW slot at the current time: start and end are now plus minTime and
     * maxTime minutes, with a null value counting as 0. For example, now at 10:00 with minTime 30
     * and maxTime 60 gives a startDateTime of 10:30 and an endDateTime of 11:00 in millis.
     * startTime and endTime hold the raw minute counts as text, and are empty when the value is
     * null.
     */
    private fun createNowItem(deliveryMethod: DeliveryMethodModel): SchedulingIntervalModel {
        val now = dateProvider.getNow()
        // This day-month string is the key that buildScheduleGroups groups by, and it is later
        // parsed back with parseDate.
        val date = now.time.formatDayMonth() ?: ""
        val endTime = "${deliveryMethod.maxTime ?: ""}"
        // Cloning keeps now unchanged, because the same instance is cloned again below for
        // startDateTime.
        val endDateTime = (now.clone() as Calendar).apply {
            add(Calendar.MINUTE, deliveryMethod.maxTime ?: 0)
        }

        return SchedulingIntervalModel(
            id = "NOW",
            availableLoad = -1,
            date = date,
            endTime = endTime,
            endDateTime = endDateTime.timeInMillis,
            isAvailable = deliveryMethod.schedule?.now.orFalse(),
            originalPrice = deliveryMethod.value?.doubleToCents()?.toInt().toIntOrZero(),
            price = deliveryMethod.value?.doubleToCents()?.toInt().toIntOrZero(),
            startDateTime = (now.clone() as Calendar).apply { add(Calendar.MINUTE, deliveryMethod.minTime ?: 0) }.timeInMillis,
            startTime = "${deliveryMethod.minTime ?: ""}"
        )
    }

    private fun mapDeliveryMethods(
        availableDeliveryMethods: List<DeliveryMethodModel>,
        mode: DeliveryMode2
    ): List<DeliveryMethodData> {
        // Only methods whose mode resolves to the requested mode are kept, and their input order
        // is preserved.
        return availableDeliveryMethods
            .filter { DeliveryMode2.fromValue(it.mode) == mode }
            .map { deliveryMethod ->
                DeliveryMethodData(
                    id = deliveryMethod.id,
                    maxTime = deliveryMethod.maxTime.toIntOrZero(),
                    minTime = deliveryMethod.minTime.toIntOrZero(),
                    priority = deliveryMethod.priority.toIntOrZero(),
                    mode = DeliveryMode2.fromValue(deliveryMethod.mode),
                    slots = buildScheduleGroups(deliveryMethod),
                    title = deliveryMethod.title ?: ""
                )
            }
    }

    private fun buildScheduleGroups(deliveryMethod: DeliveryMethodModel): List<SlotData> {
        // The list is copied so that appending the NOW slot leaves the model's own list untouched;
        // a null schedule or null slots give an empty list.
        val models = deliveryMethod.schedule?.timeSlots.orEmpty().toMutableList()

        if (deliveryMethod.schedule?.now.orFalse()) {
            // The NOW slot is appended last, so groupBy puts it at the end of the group for its
            // date, or in a new last group if no other slot has that date.
            models += createNowItem(deliveryMethod)
        }

        val groups = models.groupBy { it.date }
        // Groups keep the order in which each date first appears, and items are neither sorted nor
        // merged. The orNow fallback gives a date when parsing the group's string yields null.
        return groups.map { (date, items) ->
            mapScheduleItems(items, date.parseDate().orNow())
        }.flatten()
    }

    private fun mapScheduleItems(
        models: List<SchedulingIntervalModel>,
        date: Date
    ): List<SlotData> = models.map {
        SlotData(
            id = it.id,
            isNow = it.isNow,
            availableLoad = it.availableLoad,
            date = date.formatDayMonth() ?: "",
            endTime = it.endTime,
            endDateTime = it.endDateTime,
            isAvailable = it.isAvailable,
            price = it.price.toInt().intCentsToDecimal().decimalToIntCents(),
            startDateTime = it.startDateTime,
            startTime = it.startTime
        )
    }

    override fun map(

        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
        availableDeliveryMethods: List<DeliveryMethodModel>,
        locale: Locale?,
        isGroceriesExpressDelivery: Boolean
    ): CardAction {
        // The selected method and slot ids are passed through unchanged, even when the filtered
        // list holds no method with that id.
        val id = selectedDeliveryMethodModel.deliveryMethodId
        val slotId = selectedDeliveryMethodModel.slotId
        val mode = selectedDeliveryMethodModel.selectedDeliveryMode
        val methods = mapDeliveryMethods(
            availableDeliveryMethods = availableDeliveryMethods,
            mode = mode
        )

        val deliveryMethodInputData = DeliveryMethodInputData(
            deliveryMethodId = id,
            slotId = slotId,
            deliveryMethods = methods,
            locale = locale ?: babel.locale
        )

        return OpenGalveTixTimeSlotLocalAction(
            deliveryMethodInputData = deliveryMethodInputData,
            isGroceriesExpressDelivery = isGroceriesExpressDelivery
        )
    }
}
