/*
 * Closed set of payment error details; its one case wraps a nullable NextAction.
 */
package br.com.miretec.order.delivery.commons.domain.model

import app.payment.action3.NextAction

sealed interface PaymentErrorEventData {
    data class PaymentActionError(val paymentActionModel: NextAction?) : PaymentErrorEventData
}
