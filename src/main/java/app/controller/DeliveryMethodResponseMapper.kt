package app.controller

import app.core.mapping.Mapper
import app.schedule.ScheduleMapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.DeliveryMethodResponse
import checkout.model.DeliveryMethodModel

/**
 * Maps one delivery method of a merchant's menu; its schedule goes through [scheduleMapper] and a
 * missing schedule stays null.
 */
class DeliveryMethodResponseMapper(
    private val scheduleMapper: ScheduleMapper
) : Mapper<DeliveryMethodResponse, DeliveryMethodModel> {
    override fun mapFrom(from: DeliveryMethodResponse) = DeliveryMethodModel(
        id = from.id,
        maxTime = from.maxTime,
        minTime = from.minTime,
        priority = from.priority,
        mode = from.mode,
        schedule = from.schedule?.let { scheduleMapper.mapFrom(it) },
        subtitle = from.subtitle,
        title = from.title,
        type = from.type,
        value = from.value,
        deliveredBy = from.deliveredBy
    )
}
