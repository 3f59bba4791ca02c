/*
 * A contract for turning shift responses into models, filtered to a requested day of the week.
 */
package shifts

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar

interface ShiftFilter {
    fun filterShifts(
        shiftResponses: List<ShiftResponse>,
        today: Calendar,
        daysOffset: Int,
        dayOfWeek: Int
    ): List<ShiftModel>
}
