/*
 * Enumerates the change actions, with OTHER for anything outside the named ones.
 */
package app.order.state

enum class ChangeAction {
    CHANGE_ADDRESS,
    CHANGE_ITEM,
    ADD_VOUCHER,
    CHANGE_PAYMENT_METHOD,
    CHANGE_ORDER_SCHEDULE,
    CUSTOMER_NOT_FOUND,

    OTHER
}
