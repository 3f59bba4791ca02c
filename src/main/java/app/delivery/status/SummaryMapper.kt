/*
 * Builds a small badge only when the CO2 model and its message are both non-null; the url passes
 * through unchanged.
 */
package app.delivery.status

import app.core.mapping.Mapper
import app.order.content.Co2Model
import app.order.display.SmallBadgeUIModel

class SummaryMapper : Mapper<Co2Model?, SmallBadgeUIModel?> {
    override fun mapFrom(from: Co2Model?): SmallBadgeUIModel? {
        val co2Message = from?.message

        return if (from == null || co2Message == null) null
        else SmallBadgeUIModel(co2Message, from.url)
    }
}
