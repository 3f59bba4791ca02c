/*
 * Lists the rows of an order's price summary as SummaryComponent values: TITLE and SUBTOTAL first,
 * TOTAL last, and optional rows between them in a fixed order.
 */
package app.feature.er1

import app.common.isFalse
import app.ui.isZero
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

class DefaultSummaryComponentResolver : SummaryComponentResolver {
    override fun resolveSummaryComponents(order: OrderDetail): List<SummaryComponent> {
        return mutableListOf<SummaryComponent>().apply {

            add(SummaryComponent.TITLE)
            add(SummaryComponent.SUBTOTAL)

            if (order.getEvveDexWalletBalance().isZero().isFalse()) {
                add(SummaryComponent.WALLET_BALANCE)
            }

            if (order.getDiscountValue().isZero().isFalse()) {
                add(SummaryComponent.VOUCHER)
            }

            if (order.getHasBagValueChanged()) {
                add(SummaryComponent.REFUND)
            }

            if (order.isDelivery())  {
                add(SummaryComponent.DELIVERY_FEE)
            }

            // Adds one FEES entry per fee with a non-blank title, so two titled fees give two FEES
            // entries and untitled fees give none.
            order.orderFees.forEach { fee ->
                if(!fee.title.isNullOrBlank()) {
                    add(SummaryComponent.FEES)
                }

            }

            add(SummaryComponent.TOTAL)
        }
    }
}
