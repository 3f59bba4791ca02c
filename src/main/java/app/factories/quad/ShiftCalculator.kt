/*
 * Contract for turning one shift response into a ShiftModel for a given day and day offset.
 */
package app.factories.quad

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar

interface ShiftCalculator {
    fun calculate(shiftResponse: ShiftResponse, today: Calendar, dayOffset: Int): ShiftModel
}
