/*
 * Contract for turning an order detail and requested components into summary rows.
 */
package app.feature.er1

import app.bag.summary.BagSummaryRow
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface OrderSummaryGenerator {
    fun buildSummary(order: OrderDetail, summaryComponent: List<SummaryComponent>): List<BagSummaryRow>
}
