/*
 * Rebuilds each delivery method so that its schedule's intervals are sorted by start date-time and
 * then passed through replaceFirstMatching with the availability predicate and the marker object.
 * Every input method is kept, in its original order, and a method with no schedule keeps a null
 * schedule.
 */
package app.catalog.mapper

import app.mapper.DeliveryMethodFilter
import app.util.collections.replaceFirstMatching
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.SchedulingInterval

class DeliveryMethodScheduleFilter : DeliveryMethodFilter {

    override fun filterDeliveryMethods(
        deliveryMethods: List<DeliveryMethodEntity>
    ) = deliveryMethods.toList().map { it.withAvailableIntervals() }

    private fun DeliveryMethodEntity.withAvailableIntervals() = copy(
        schedule = schedule?.copy(intervals = availableIntervals())
    )

    /**
     * This only runs when schedule is non-null, because the safe call in withAvailableIntervals
     * skips its arguments otherwise. Null intervals on a present schedule become an empty list
     * through orEmpty.
     */
    private fun DeliveryMethodEntity.availableIntervals() = schedule?.intervals
        ?.sortedWith(StartDateTimeComparator())
        ?.replaceFirstMatching(
            predicate = AvailableIntervalPredicate,
            transform = AvailableIntervalMarker
        ).orEmpty()

    private object AvailableIntervalPredicate : (SchedulingInterval) -> Boolean {
        override fun invoke(interval: SchedulingInterval) = interval.isAvailable
    }

    private object AvailableIntervalMarker : (SchedulingInterval) -> SchedulingInterval {
        // Keeps every value and sets the trailing flag property to true
        override fun invoke(interval: SchedulingInterval) = interval.copy(
            interval.uuid,
            interval.availableLoad,
            interval.date,
            interval.endTime,
            interval.endDateTime,
            interval.isAvailable,
            interval.originalPrice,
            interval.startDateTime,
            interval.price,
            interval.startTime,
            true
        )
    }

    /**
     * Sorts ascending by startDateTime, so earlier intervals come first in the list handed to
     * replaceFirstMatching.
     */
    class StartDateTimeComparator : Comparator<SchedulingInterval> {

        override fun compare(
            interval1: SchedulingInterval,
            interval2: SchedulingInterval
        ) = (interval1.startDateTime compareTo interval2.startDateTime)
    }
}
