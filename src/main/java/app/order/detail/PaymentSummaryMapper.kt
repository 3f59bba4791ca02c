/*
 * Declares how one order payment, with its currency, maps to a summary row.
 */
package app.order.detail

import app.bag.summary.PaymentSummaryItem
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import java.util.Currency

interface PaymentSummaryMapper {
    fun toSummary(payment: PaymentModel, currency: Currency): PaymentSummaryItem.Item
}
