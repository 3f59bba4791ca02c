/*
 * Pairs a cancellation code with its reason; both are required non-null strings.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Cancellation(val code: String, val reason: String)
