/*
 * Contract for converting shift responses into ShiftModels relative to a reference day and day
 * offset.
 */
package shifts2

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar

interface ShiftResponseMapper {

    fun map(shiftResponses: List<ShiftResponse>, today: Calendar, daysOffset: Int): List<ShiftModel>
}
