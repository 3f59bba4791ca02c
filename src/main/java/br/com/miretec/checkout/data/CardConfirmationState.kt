/*
 * Enumerates six card confirmation states, from REASONS through EXPIRE.
 */
package br.com.miretec.checkout.data

enum class CardConfirmationState {
    REASONS, EXPLAIN, CHALLENGE, TRUST, FAIL, EXPIRE
}
