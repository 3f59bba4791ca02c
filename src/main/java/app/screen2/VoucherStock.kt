/*
 * Declares four stock states, running from available through locked to empty.
 */
package app.screen2

enum class VoucherStock {
    AVAILABLE,
    AVAILABLE_LOCKED,
    LOCKED,
    EMPTY
}
