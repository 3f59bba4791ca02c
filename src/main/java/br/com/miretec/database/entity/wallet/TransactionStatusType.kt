/*
 * Enumerates transaction statuses; each value string matches its constant name exactly.
 */
package br.com.miretec.database.entity.wallet

enum class TransactionStatusType(val value: String) {
    SUCCESSFUL("SUCCESSFUL"),
    CASHBACK("CASHBACK"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    REFUNDED("REFUNDED"),
}
