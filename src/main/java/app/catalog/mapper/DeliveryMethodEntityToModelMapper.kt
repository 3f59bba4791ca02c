package app.catalog.mapper

import app.core.mapping.Mapper
import app.date.orNow
import app.date.parseDate
import app.delivery3.DateIntervalsModel
import app.delivery3.DeliveryMethodModel
import app.delivery3.SchedulingIntervalModel
import app.ui.intCentsToDecimal
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import br.com.miretec.database.entity.restaurant.toLogisticMode
import java.util.Date

/**
 * Maps a cached delivery method to the menu model: slots are grouped by their date, cent prices
 * become decimals, missing times and value become zero and missing texts empty strings.
 */
class DeliveryMethodEntityToModelMapper : Mapper<DeliveryMethodEntity, DeliveryMethodModel> {

  private fun List<SchedulingInterval>.buildIntervals(dateId: String, date: Date) =
    DateIntervalsModel(
      date = date,
      intervals = map {
        SchedulingIntervalModel(
          id = it.uuid,
          availableLoad = it.availableLoad,
          date = date,
          endTime = it.endTime,
          endDateTime = Date(it.endDateTime),
          isAvailable = it.isAvailable,
          originalPrice = it.originalPrice.intCentsToDecimal(),
          startDateTime = Date(it.startDateTime),
          price = it.price.intCentsToDecimal(),
          startTime = it.startTime,
          dateId = dateId
        )
      }
    )

  override fun mapFrom(from: DeliveryMethodEntity) = DeliveryMethodModel(
    id = from.id,
    maxTime = from.maxTime ?: 0,
    minTime = from.minTime ?: 0,
    priority = from.priority,
    mode = from.mode.toLogisticMode(),
    schedule = from.schedule?.intervals.orEmpty()
      .groupBy { it.date }
      .map { it.key to it.value.buildIntervals(it.key, parseDate(it.key).orNow()) }
      .toMap(),
    subtitle = from.subtitle.orEmpty(),
    title = from.title.orEmpty(),
    type = from.type.orEmpty(),
    value = from.value?.toDouble() ?: 0.0
  )

}
