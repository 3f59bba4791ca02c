/*
 * Declares how one order payment, with its currency, maps to a single detail row.
 */
package app.order.detail

import app.bag.summary.PaymentSummaryItem
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import java.util.Currency

interface PaymentDetailMapper {
    fun toDetail(payment: PaymentModel, currency: Currency): PaymentSummaryItem.SinglePaymentItem
}
