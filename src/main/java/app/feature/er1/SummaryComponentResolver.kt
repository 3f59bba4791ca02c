/*
 * Contract for choosing an order's price summary rows as SummaryComponent values.
 */
package app.feature.er1

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface SummaryComponentResolver {
    fun resolveSummaryComponents(order: OrderDetail): List<SummaryComponent>
}
