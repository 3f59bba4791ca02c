/*
 * Declares the contract for picking the next closing shift.
 */
package app.groceries.openingstatus

import checkout.model.ShiftModel

interface FindNextClosingShiftService {
    fun findNextClosingShift(shifts: List<ShiftModel>): ShiftModel?
}
