/*
 * Converts the checkout's delivery state into DeliveryMethodInputData for the delivery screen.
 * mapFrom takes the selected method and slot and keeps only the methods whose subtitle matches the
 * selected mode. It then builds each kept method's slot list, placing a NOW on-demand slot ahead
 * of the scheduled ones. Times come from the injected clock and the locale from the flavor config.
 */
package checkout.deliverymethods

import app.cart.DeliveryModel
import app.core.mapping.Mapper
import app.date.formatDate
import app.delivery3.DeliveryMode
import app.ui.Clock2
import app.ui.decimalToIntCents
import config.flavor.FlavorConfig
import delivery.output.DeliveryMethodData
import delivery.output.DeliveryMethodInputData
import delivery.output.SlotData
import java.util.Calendar

class DeliveryOptionsMapper constructor(
    private val dateProvider: Clock2,
    private val babel: FlavorConfig
) : Mapper<DeliveryMethodsOutput, DeliveryMethodInputData> {

    companion object {}

    override fun mapFrom(from: DeliveryMethodsOutput): DeliveryMethodInputData {
        // With no selected method the id becomes an empty string, not null.
        val selectedMethodId = from.selectedMethod?.id().orEmpty()
        return DeliveryMethodInputData(
            selectedMethodId = selectedMethodId,
            selectedSlotId = from.selectedMethod.selectedSlotId(),
            mode = from.selectedMode.toUiMode(),
            deliveryMethods = mapMethods(from.availableMethods, from.selectedMode),
            locale = babel.locale
        )
    }

    /**
     * Only a ResolvedSlot has a slot id; any other selection, or none, yields null.
     */
    private fun DeliveryModel.ResolvedDeliveryMethod?.selectedSlotId(): String? {
        return when (val selection = this) {
            is DeliveryModel.ResolvedDeliveryMethod.ResolvedSlot -> selection.slot.id
            else -> null
        }
    }

    private fun mapMethods(
        methods: List<DeliveryModel.DeliveryMethodModel>,
        selectedMode: DeliveryModel.DeliveryMode
    ): List<DeliveryMethodData> {
        // The filter compares each method's subtitle to the selected mode, so methods of the other
        // mode are dropped. value2 is passed on as a Double.
        return methods
            .filter { deliveryMethod -> deliveryMethod.subtitle == selectedMode }
            .map { deliveryMethod ->
                DeliveryMethodData(
                    id = deliveryMethod.id,
                    maxTime = deliveryMethod.maxTime,
                    minTime = deliveryMethod.minTime,
                    title = deliveryMethod.title,
                    mode = deliveryMethod.subtitle.toUiMode(),
                    slots = buildSlots(deliveryMethod),
                    title2 = deliveryMethod.title2,
                    value = deliveryMethod.value2.toDouble()
                )
            }
    }

    private fun buildSlots(deliveryMethod: DeliveryModel.DeliveryMethodModel): List<SlotData> {
        val specs = deliveryMethod.type
        val slotData = mutableListOf<SlotData>()
        // When the method supports on-demand, a slot with id NOW is added first and marked
        // selected. Each bound is taken from its own getNow() call because add inside apply
        // changes that Calendar in place. For minTime 20 and maxTime 40, the start is now plus 20
        // minutes, the end is now plus 40, and startTime and endTime are the texts "20" and "40".
        if (specs.hasOnDemand) {
            val now = dateProvider.getCurrentDate()
            val minTime = dateProvider.getNow().apply { add(Calendar.MINUTE, deliveryMethod.minTime) }
            val maxTime = dateProvider.getNow().apply { add(Calendar.MINUTE, deliveryMethod.maxTime) }
            slotData += SlotData(
                id = "NOW",
                selected = true,
                displayOrder = -1,
                date = now.formatDate().orEmpty(),
                endTime = deliveryMethod.maxTime.toString(),
                endDateTime = maxTime.timeInMillis,
                onDemand = true,
                price = deliveryMethod.value2.decimalToIntCents(),
                startDateTime = minTime.timeInMillis,
                startTime = deliveryMethod.minTime.toString()
            )
        }
        // Scheduled slots follow in their given order, all unselected and with displayOrder -1
        // like the NOW slot; dates and times are copied from the slot and prices are converted to
        // integer cents.
        specs.timeSlots.forEach {
            slotData += SlotData(
                id = it.id,
                selected = false,
                displayOrder = -1,
                date = it.date.formatDate().orEmpty(),
                endTime = it.endTime,
                endDateTime = it.endDateTime.time,
                onDemand = false,
                price = it.price.decimalToIntCents(),
                startDateTime = it.startDateTime.time,
                startTime = it.startTime
            )
        }
        return slotData
    }

    /**
     * The when is exhaustive, so a new DeliveryMode value in the model won't compile until it is
     * mapped here.
     */
    private fun DeliveryModel.DeliveryMode.toUiMode(): DeliveryMode {
        return when (this) {
            DeliveryModel.DeliveryMode.TAKEAWAY -> DeliveryMode.TAKEAWAY
            DeliveryModel.DeliveryMode.DELIVERY -> DeliveryMode.DELIVERY
        }
    }
}
