/*
 * Records one transaction of a payment, with its refunds, as immutable data.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class PaymentTransaction(
    val id: String,
    val type: String,
    val status: String,
    val createdAt: String,
    val value: Long,
    val refunds: List<TransactionRefund>
)
