/*
 * Contract for choosing one shift from a list, returning null when none fits.
 */
package app.schedule2

import app.merchantmenu2.ShiftModel

interface ShiftPicker {
    fun selectShift(shifts: List<ShiftModel>): ShiftModel?
}
