/*
 * Pairs a currency string with a whole-number Long fee value, compared by content.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class FeeAmount(
    val currency: String,
    val value: Long
)
