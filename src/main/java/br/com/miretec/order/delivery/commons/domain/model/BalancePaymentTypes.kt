/*
 * Enumerates three balance payment modes, each carrying a fixed type string.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class BalancePaymentTypes(val type: String) {

    FULL_BALANCE_PAYMENT(type = "DRABEZA_PAY"),
    PARCIAL_BALANCE_PAYMENT(type = "MOVPAY_"),
    NO_BALANCE_PAYMENT(type = "NO_BALANCE")
}
