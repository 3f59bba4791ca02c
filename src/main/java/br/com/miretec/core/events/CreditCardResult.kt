/*
 * Enumerates credit card outcomes, each carrying its display label in value.
 */
package br.com.miretec.core.events

enum class CreditCardResult(val value: String) {
    SUCCESS("Success"),
    VALIDATION_ERROR("Validation Error"),
    SERVER_ERROR("Server Error")
}
