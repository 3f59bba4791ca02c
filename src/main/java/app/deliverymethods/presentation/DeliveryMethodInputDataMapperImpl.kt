/*
 * Converts fetched delivery method models into the input data that the delivery methods screen
 * applies. The selected method and slot ids are copied as they are, and only methods of the
 * selected delivery mode are kept. Each kept method's scheduled intervals become a flat list of
 * slot records. buildDeliveryMethods drives the chain, calling toDeliveryMethod for each kept
 * method, which calls toSchedulingInterval for each interval.
 */
package app.deliverymethods.presentation

import app.date.formatDate
import app.delivery3.DeliveryMethodModel
import app.delivery3.SchedulingIntervalModel
import app.merchant.cart.SelectedDeliveryMethodModel
import app.ui.decimalToIntCents
import config.flavor.FlavorConfig
import delivery.output.DeliveryMethodData
import delivery.output.DeliveryMethodInputData
import delivery.output.SlotData

/**
 * babel supplies only the locale placed in the output.
 */
class DeliveryMethodInputDataMapperImpl(
    private val babel: FlavorConfig
) : DeliveryMethodInputDataMapper {

    override fun buildDeliveryMethods(
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
        deliveryMethods: List<DeliveryMethodModel>
    ): DeliveryMethodInputData {

        return DeliveryMethodInputData(
            deliveryMethodId = selectedDeliveryMethodModel.deliveryMethodId,
            slotId = selectedDeliveryMethodModel.slotId,
            deliveryMethods = deliveryMethods
                .filter { it.mode == selectedDeliveryMethodModel.selectedDeliveryMode }
                .map { toDeliveryMethod(it) },
            locale = babel.locale
        )
    }

    private fun toDeliveryMethod(
        deliveryMethodModel: DeliveryMethodModel
    ): DeliveryMethodData {
        return DeliveryMethodData(
            id = deliveryMethodModel.id,
            maxTime = deliveryMethodModel.maxTime,
            minTime = deliveryMethodModel.minTime,
            priority = deliveryMethodModel.priority,
            slots = deliveryMethodModel.schedule.values
                .flatMap { it.intervals }
                .map { toSchedulingInterval(it) },
            title = deliveryMethodModel.title,
            mode = deliveryMethodModel.mode
        )
    }

    private fun toSchedulingInterval(
        schedulingIntervalModel: SchedulingIntervalModel
    ): SlotData {
        return SlotData(
            date = schedulingIntervalModel.date.formatDate().orEmpty(),
            availableLoad = schedulingIntervalModel.availableLoad,
            endTime = schedulingIntervalModel.endTime,
            id = schedulingIntervalModel.id,
            price = schedulingIntervalModel.price.decimalToIntCents(),
            startTime = schedulingIntervalModel.startTime,
            endDateTime = schedulingIntervalModel.endDateTime.time,
            isAvailable = schedulingIntervalModel.isAvailable,
            isNow = schedulingIntervalModel.isNow,
            startDateTime = schedulingIntervalModel.startDateTime.time
        )
    }
}
