/*
 * Extension helpers classify a DeliveryMethodEntity by mode, economic id, and immediate or
 * scheduled availability, and pick or mark its schedule slots. Slot choice orders intervals by
 * startDateTime and reads each interval's isAvailable flag. A null schedule or null intervals list
 * counts as having no slots, so predicates return false and lists come out empty.
 */
package br.com.miretec.database.entity.restaurant

import app.delivery3.DeliveryMode2
import app.util.collections.replaceFirstMatching
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity.Mode
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity.Mode.DELIVERY
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity.Mode.TAKEOUT
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity.Mode.UNKNOWN

/**
 * Skips unavailable intervals and returns null when none is available.
 */
fun DeliveryMethodEntity.firstScheduleSlot(): SchedulingInterval? =
    schedule?.intervals?.filter { it.isAvailable }?.minByOrNull { it.startDateTime }

// Earliest slot of the highest-priority (lowest value) scheduled method of the given mode
fun List<DeliveryMethodEntity>.firstScheduleSlot(mode: DeliveryMethodEntity.Mode = DELIVERY, acceptUnavailable: Boolean = false): SchedulingInterval? =
    filter { it.mode == mode && it.isDeliveryScheduled() }.minByOrNull { it.priority }
        ?.schedule?.intervals?.filter { it.isAvailable || acceptUnavailable }?.minByOrNull { it.startDateTime }

private fun DeliveryMethodEntity.getIntervalsWithFirstAsRecommended(): List<SchedulingInterval> {
    // Sorts by start time, then marks only the first available interval as recommended on a copy;
    // a null schedule gives an empty list.
    return schedule?.intervals?.sortedBy { it.startDateTime }?.replaceFirstMatching(
        predicate = { it.isAvailable },
        transform = { it.copy(recommended = true) }
    ).orEmpty()
}

fun List<DeliveryMethodEntity>?.hasDeliveryMethodEconomic(): Boolean =
    this?.any { it.id == "ECONOMIC" && it.isDeliveryMode() } == true

fun List<DeliveryMethodEntity>?.hasValidDeliveryMethods(): Boolean =
    this?.any { it.mode != UNKNOWN } == true

private fun DeliveryMethodEntity.isSchedulable(): Boolean =
    schedule?.intervals?.any { it.isAvailable } == true

fun List<DeliveryMethodEntity>.sortIntervalsWithFirstAvailableAsRecommended(): List<DeliveryMethodEntity> {
    return map {
        val intervalsWithFirstAsRecommended = it.getIntervalsWithFirstAsRecommended()
        // A null schedule stays null, because the copy only runs on an existing schedule.
        it.copy(
            schedule = it.schedule?.copy(intervals = intervalsWithFirstAsRecommended)
        )
    }
}

fun Mode?.toLogisticMode(): DeliveryMode2 = when (this) {
    TAKEOUT -> DeliveryMode2.TAKEAWAY
    DELIVERY -> DeliveryMode2.DELIVERY
    else -> DeliveryMode2.UNKNOWN
}

fun DeliveryMethodEntity.isDeliveryMode() = mode == DELIVERY

fun DeliveryMethodEntity.isDeliveryNow() = schedule?.isNow == true

/**
 * True for non-empty intervals even when none is available, unlike isSchedulable.
 */
fun DeliveryMethodEntity.isDeliveryScheduled() = !schedule?.intervals.isNullOrEmpty()

fun DeliveryMethodEntity.isEconomicDelivery(): Boolean =
    isDeliveryMode() && id == "ECONOMIC"

private fun DeliveryMethodEntity.isNow(): Boolean =
    schedule?.isNow == true

fun DeliveryMethodEntity.isTakeAwayMode() = mode == TAKEOUT

/**
 * Parsed as (isNow() && !onlyScheduling) || isSchedulable(); with onlyScheduling = true, an
 * immediate method with no available interval is invalid.
 */
fun DeliveryMethodEntity.isValid(onlyScheduling: Boolean = false) = isNow() && !onlyScheduling || isSchedulable()
