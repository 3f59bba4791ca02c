/*
 * Derives a StoreStatus from the availability flags, a time zone id and shifts, using the two find
 * services for next-shift lookups. getStatus parses the zone and branches on available. Both
 * branches compare shift times with the Clock2 now for that zone through minutesBetween, and a
 * null zone yields Open or Closed before any time-window check.
 */
package app.groceries.openingstatus

import app.date.minutesBetween
import app.di.singletons.StoreStatus
import app.di.singletons.StoreStatus.Closed
import app.di.singletons.StoreStatus.Open
import app.di.singletons.StoreStatus.OpenAnotherDay
import app.di.singletons.StoreStatus.Unknown
import app.di.singletons.StoreStatus.WillClose
import app.di.singletons.StoreStatus.WillOpen
import app.ui.Clock2
import checkout.model.ShiftModel
import java.util.Date
import java.util.TimeZone
import util.numeric.toLongOrZero

internal class GroceriesAvailabilityStatusServiceDefault(
    private val groceriesFindNextOpeningShiftService: FindNextOpeningShiftService,
    private val findNextClosingShiftService: FindNextClosingShiftService,
    private val dateProvider: Clock2
) : GroceriesAvailabilityStatusService {

    /**
     * Only shifts whose opening and closing strictly bracket now count, so a shift is not current
     * at exactly its opening or closing instant. Among overlapping shifts, the one with the
     * smallest minutesBetween value from opening to now wins.
     */
    private fun findCurrentShift(shifts: List<ShiftModel>, timeZone: TimeZone): ShiftModel? {
        val now = dateProvider.getNow(timeZone).time
        return shifts.filter { now.after(it.openingTime) && now.before(it.closingTime) }
            .minByOrNull { minutesBetween(it.openingTime, now) }
    }

    private fun isOpeningSoon(shifts: List<ShiftModel>, timeZone: TimeZone): Boolean {
        val now = dateProvider.getNow(timeZone).time
        // True when some closing time gives a minutesBetween value of 0 to 15 against now (until
        // excludes 16) and no opening time falls in the -15..0 window of isClosingSoon. This
        // result drives the WillClose branch.
        return shifts.any { minutesBetween(it.closingTime, now) in 0 until 16 } && isClosingSoon(shifts, timeZone).not()
    }

    private fun isClosingSoon(shifts: List<ShiftModel>, timeZone: TimeZone): Boolean {
        val now = dateProvider.getNow(timeZone).time
        return shifts.any { minutesBetween(now, it.openingTime) in -15..0 }
    }

    private fun minutesUntil(date: Date?, timeZone: TimeZone) = date?.let { minutesBetween(it, dateProvider.getNow(timeZone).time) }.toLongOrZero()

    private fun resolveAvailable(timeZone: TimeZone?, shifts: List<ShiftModel>): StoreStatus = when {
        timeZone == null -> Open
        // findNextClosingShift can return null, in which case minutesUntil receives a null closing
        // time.
        isOpeningSoon(shifts, timeZone) -> findNextClosingShiftService.findNextClosingShift(shifts).let { WillClose(minutesUntil(it?.closingTime, timeZone)) }
        else -> Open
    }

    private fun resolveUnavailable(availableForScheduling: Boolean, timeZone: TimeZone?, shifts: List<ShiftModel>): StoreStatus {
        val nextOpening = groceriesFindNextOpeningShiftService.findNextOpeningShift(shifts)
        return when {
            availableForScheduling -> Open
            timeZone == null -> Closed
            hasCurrentShift(shifts, timeZone) -> Unknown
            nextOpening == null -> Closed
            // WillOpen counts minutes to the next opening shift, which need not be the shift that
            // matched the -15..0 window.
            isClosingSoon(shifts, timeZone) -> WillOpen(minutesUntil(nextOpening.openingTime, timeZone))
            isClosingSoon(shifts, timeZone).not() -> OpenAnotherDay(nextOpening.openingTime)
            else -> Closed
        }
    }

    private fun hasCurrentShift(shifts: List<ShiftModel>, timeZone: TimeZone) = findCurrentShift(shifts, timeZone) != null

    override suspend fun getStatus(available: Boolean, availableForScheduling: Boolean, timeZone: String?, shifts: List<ShiftModel>): StoreStatus {
        // TimeZone.getTimeZone maps unrecognized ids to GMT, so only a null id reaches the
        // null-zone branches.
        val zone = timeZone?.let(TimeZone::getTimeZone)
        return if (available) resolveAvailable(zone, shifts) else resolveUnavailable(availableForScheduling, zone, shifts)
    }
}
