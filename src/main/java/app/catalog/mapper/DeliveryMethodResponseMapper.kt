package app.catalog.mapper

import app.restaurant.mapper.toDeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse

/**
 * Turns a merchant's delivery method from the server into the stored entity of that merchant, as
 * [toDeliveryMethodEntity] does, with its schedule through [scheduleResponseMapper].
 */
class DeliveryMethodResponseMapper(
    private val scheduleResponseMapper: ScheduleResponseMapper
) {
    fun toEntity(from: DeliveryMethodResponse, merchantId: String): DeliveryMethodEntity =
        from.toDeliveryMethodEntity(merchantId).copy(schedule = from.schedule?.let { scheduleResponseMapper.mapFrom(it) })
}
