/*
 * Card kinds; UNKNOWN is the default type of a stored card.
 */
package br.com.miretec.payment.data

enum class Type {
    CREDIT,
    DEBIT,
    MULTI,
    MEAL,
    UNKNOWN
}
