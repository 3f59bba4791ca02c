/*
 * The two actions a GuidedStep can carry.
 */
package app.screen2

enum class GuidedVoucherAction {
    MIN_ORDER_VALUE,
    PAYMENT_TYPE
}
