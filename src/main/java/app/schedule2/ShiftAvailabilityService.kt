/*
 * Decides a merchant's opening state from availability flags, an optional time zone id and a list
 * of shifts. resolveStatus parses the zone and branches on available. The available path yields
 * Closed or WillClose, and the unavailable path yields Closed, Unavailable, Open, WillOpen or
 * OpenAnotherDay. Each time check reads now from the clock in the given zone, so one call may read
 * the clock several times.
 */
package app.schedule2

import app.date.minutesBetween
import app.merchantmenu2.OpeningState
import app.merchantmenu2.ShiftModel
import app.ui.Clock2
import java.util.Date
import java.util.TimeZone

class ShiftAvailabilityService(

    private val findNextOpeningShiftService: ShiftSelector,
    private val findNextClosingShiftService: ShiftPicker,
    private val dateProvider: Clock2

) : MerchantStatusService {

    /**
     * Keeps shifts where now lies strictly between opening and closing time. It then takes the one
     * with the smallest minutesBetween(opening, now), or null when none match.
     */
    private fun findClosestCurrentShift(
        shifts: List<ShiftModel>,
        timeZone: TimeZone
    ): ShiftModel? {
        val now = dateProvider.getNow(timeZone).time

        return shifts
            .filter { now.after(it.openingTime) && now.before(it.closingTime) }
            .minByOrNull { minutesBetween(it.openingTime, now) }
    }

    // A shift closes within the next 15 minutes and no shift opens within the same window.
    private fun isShiftStartingSoon(shifts: List<ShiftModel>, timeZone: TimeZone): Boolean {
        val now = dateProvider.getNow(timeZone).time

        val isStartingSoon =
            shifts.any {
                val minutesUntilClosing = minutesBetween(it.closingTime, now)
                // The window is 0 to 15 inclusive, so 15 counts and 16 does not.
                0 <= minutesUntilClosing && minutesUntilClosing < 16
            }

        return isStartingSoon && !isWithinShiftWindow(shifts, timeZone)
    }

    /**
     * True when any shift's minutesBetween(now, opening) lies between -15 and 0 inclusive. For
     * example, -15 and 0 match and 1 does not.
     */
    private fun isWithinShiftWindow(shifts: List<ShiftModel>, timeZone: TimeZone): Boolean {
        val now = dateProvider.getNow(timeZone).time
        return shifts.any { shift ->
            val minutesUntilShift = minutesBetween(now, shift.openingTime)
            if (-15 <= minutesUntilShift && minutesUntilShift < 1) {

                true
            } else {
                false
            }
        }
    }

    private fun resolveAvailableStatus(
        timeZone: TimeZone?,
        shifts: List<ShiftModel>
    ): OpeningState {
        // Without a time zone, the available path never reports WillClose.
        return if (timeZone == null) {
            OpeningState.Closed
        } else {
            if (isShiftStartingSoon(shifts, timeZone)) {
                // The countdown uses the closing-shift picker, and if that finds no shift,
                // minutesUntil yields 0.
                OpeningState.WillClose(
                    timeInMinutesUntilClose = minutesUntil(
                        findNextClosingShiftService.selectShift(shifts)?.closingTime,
                        timeZone
                    )
                )
            } else {
                OpeningState.Closed
            }
        }
    }

    private fun resolveUnavailableStatus(
        availableForScheduling: Boolean,
        timeZone: TimeZone?,
        shifts: List<ShiftModel>
    ): OpeningState {
        val nextOpeningShift = findNextOpeningShiftService.selectShift(shifts)

        // Branch order matters: the scheduling flag wins first, and the null-zone check must come
        // before any clock-based check.
        return when {
            availableForScheduling -> OpeningState.Closed
            timeZone == null -> OpeningState.Unavailable
            hasCurrentShift(shifts, timeZone) -> OpeningState.Open
            nextOpeningShift == null -> OpeningState.Unavailable
            // nextOpeningShift is non-null here because of the earlier null branch.
            isWithinShiftWindow(shifts, timeZone) -> OpeningState.WillOpen(
                minutesUntil(
                    nextOpeningShift.openingTime,
                    timeZone
                )
            )

            !isWithinShiftWindow(shifts, timeZone) -> {
                OpeningState.OpenAnotherDay(nextOpeningDate = nextOpeningShift.openingTime)
            }

            else -> OpeningState.Unavailable
        }
    }

    override suspend fun resolveStatus(
        available: Boolean,
        availableForScheduling: Boolean,
        timeZone: String?,
        shifts: List<ShiftModel>
    ): OpeningState {

        // A null id stays null, and both resolvers check for it before calling the time helpers.
        val timeZoneId = timeZone?.let { TimeZone.getTimeZone(it) }

        return if (available) {
            resolveAvailableStatus(timeZoneId, shifts)
        } else {
            resolveUnavailableStatus(availableForScheduling, timeZoneId, shifts)
        }
    }

    /**
     * A null date yields 0 minutes. Otherwise the result is minutesBetween(date, now) in the given
     * zone.
     */
    private fun minutesUntil(date: Date?, timeZone: TimeZone): Long {
        return if (date != null) {
            val now = dateProvider.getNow(timeZone).time
            minutesBetween(date, now)
        } else {
            0
        }
    }

    private fun hasCurrentShift(shifts: List<ShiftModel>, timeZone: TimeZone): Boolean {
        return findClosestCurrentShift(shifts, timeZone) != null
    }

}
