/*
 * Contract that turns shift responses into shift models relative to a given today.
 */
package app.shifts

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar

interface ShiftScheduleMapper {
    fun buildSchedule(today: Calendar, shiftResponses: List<ShiftResponse>):List<ShiftModel>
}
