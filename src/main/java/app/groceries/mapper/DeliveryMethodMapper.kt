/*
 * Builds the database entity for a checkout delivery method and stamps it with the merchant id
 * passed in. Any schedule is handed to the injected EmbeddedScheduleMapper, and a null schedule
 * stays null.
 */
package app.groceries.mapper

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import checkout.model.DeliveryMethodModel
import java.math.BigDecimal
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero

class DeliveryMethodMapper(private val scheduleMapper: EmbeddedScheduleMapper) : DeliveryMethodConverter {

    override fun map(
        from: DeliveryMethodModel,
        merchantId: String
    ): DeliveryMethodEntity {
        // The value is turned into a string before it reaches BigDecimal, so 7.99 becomes exactly
        // 7.99 rather than the long binary expansion that BigDecimal(7.99) would hold.
        return DeliveryMethodEntity(
            id = from.id,
            restaurantUuid = merchantId,
            minTime = from.minTime,
            maxTime = from.maxTime,
            priority = from.priority.toIntOrZero(),
            mode = DeliveryMethodEntity.Mode.parse(from.mode),
            subtitle = from.subtitle,
            title = from.title,
            type = from.type,
            value = BigDecimal(from.value.toDoubleOrZero().toString()),
            schedule = from.schedule?.let { scheduleMapper.toEmbeddedSchedule(it) },
            deliveredBy = from.deliveredBy
        )
    }
}
