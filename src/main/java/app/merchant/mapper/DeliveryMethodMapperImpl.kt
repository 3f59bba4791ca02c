/*
 * Converts delivery method responses into models by mapping each entry through toDeliveryMethod,
 * which turns its nested schedule into a ScheduleModel whose time slots are each mapped by
 * toSchedulingInterval. Fields are passed positionally, so their order must follow each model's
 * constructor.
 */
package app.merchant.mapper

import app.common.orFalse
import br.com.miretec.merchant.data.DeliveryMethodResponse
import br.com.miretec.merchant.data.ScheduleResponse
import br.com.miretec.merchant.data.SchedulingIntervalResponse
import merchant.model2.DeliveryMethodModel
import merchant.model2.ScheduleModel
import merchant.model2.SchedulingIntervalModel

class DeliveryMethodMapperImpl : DeliveryMethodMapper {

    private fun toDeliveryMethod(from: DeliveryMethodResponse): DeliveryMethodModel {
        // A missing schedule stays null rather than becoming an empty ScheduleModel.
        return DeliveryMethodModel(
            from.id,
            from.maxTime,
            from.minTime,
            from.priority,
            from.mode,
            from.schedule?.let { toSchedule(it) },
            from.subtitle,
            from.title,
            from.type,
            from.value,
            from.deliveredBy
        )
    }

    private fun toSchedule(from: ScheduleResponse): ScheduleModel {
        // A null now becomes false, while null timeSlots stay null instead of becoming an empty
        // list.
        return ScheduleModel(
            from.now.orFalse(),
            from.timeSlots?.map {
                toSchedulingInterval(it)
            }
        )
    }

    private fun toSchedulingInterval(from: SchedulingIntervalResponse): SchedulingIntervalModel {
        return SchedulingIntervalModel(
            from.id,
            from.availableLoad,
            from.date,
            from.endTime,
            from.endDateTime,
            from.isAvailable,
            from.originalPrice,
            from.price,
            from.startDateTime,
            from.startTime
        )
    }

    /**
     * Output keeps input order and size; an empty list gives an empty list.
     */
    override fun mapDeliveryMethods(deliveryMethods: List<DeliveryMethodResponse>): List<DeliveryMethodModel> {
        return deliveryMethods.map {
            toDeliveryMethod(it)
        }
    }
}
