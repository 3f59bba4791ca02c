package app.scheduling

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule.SchedulingIntervalResponse
import checkout.model.SchedulingIntervalModel

/**
 * Copies one remote time slot into the checkout model, field by field.
 */
class SchedulingIntervalMapper : Mapper<SchedulingIntervalResponse, SchedulingIntervalModel> {
    override fun mapFrom(from: SchedulingIntervalResponse) = SchedulingIntervalModel(
        id = from.id,
        availableLoad = from.availableLoad,
        date = from.date,
        endTime = from.endTime,
        endDateTime = from.endDateTime,
        isAvailable = from.isAvailable,
        originalPrice = from.originalPrice,
        price = from.price,
        startDateTime = from.startDateTime,
        startTime = from.startTime
    )
}
