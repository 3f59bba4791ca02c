/*
 * Records a refund as a Long value with type and date strings.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class TransactionRefund(
    val value: Long,
    val type: String,
    val date: String
)
