/*
 * Pairs a decimal amount with its change type: refund, charge or unchanged.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class AmountChange(val value: BigDecimal, val type: AmountChangeType)
