/*
 * Converts a repository tip entity to the domain OrderTip field by field, and returns null when
 * the entity is null, as when no tip is stored.
 */
package tip.domain

import br.com.miretec.repository.tip.model.OrderTip as OrderTipEntity
import app.core.mapping.Mapper

class OrderTipMapper : Mapper<OrderTipEntity?, OrderTip?> {

    override fun mapFrom(from: OrderTipEntity?): OrderTip? {
        return from?.let {
            OrderTip(
                from.orderUuid,
                from.showed,
                from.evaluatedDriver,
                from.tipValue,
                from.isPositiveEvaluate
            )
        }
    }
}
