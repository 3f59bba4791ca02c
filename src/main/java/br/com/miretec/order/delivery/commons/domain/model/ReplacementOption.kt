/*
 * Wraps one ReplacementOptionMode as a data value with structural equality.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class ReplacementOption(val mode: ReplacementOptionMode)
