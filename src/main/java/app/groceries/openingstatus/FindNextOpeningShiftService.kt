/*
 * Declares the contract for picking the next opening shift.
 */
package app.groceries.openingstatus

import checkout.model.ShiftModel

interface FindNextOpeningShiftService {
    fun findNextOpeningShift(shifts: List<ShiftModel>): ShiftModel?
}
