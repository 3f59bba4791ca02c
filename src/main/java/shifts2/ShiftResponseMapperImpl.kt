/*
 * Maps each shift response to a ShiftModel by delegating to ShiftCalculator with the same day and
 * offset.
 */
package shifts2

import app.factories.quad.ShiftCalculator
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar

class ShiftResponseMapperImpl(
    private val shiftResponseToShiftModelMapper: ShiftCalculator
) : ShiftResponseMapper {

    override fun map(shiftResponses: List<ShiftResponse>, today: Calendar, daysOffset: Int): List<ShiftModel> {
        // Output keeps input order and size, so an empty list gives an empty list.
        return shiftResponses.map { shiftResponseToShiftModelMapper.calculate(it, today, daysOffset) }
    }
}
