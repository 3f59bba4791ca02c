/*
 * Kinds of amount change: refund, charge, or no change.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class AmountChangeType {
    REFUND,
    CHARGE,
    UNCHANGED
}
