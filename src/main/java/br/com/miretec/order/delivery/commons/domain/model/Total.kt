/*
 * Pairs a currency string with an amount held as a Long.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Total(
    val currency: String,
    val value: Long
)
