/*
 * Enumerates change reasons; most mirror ChangeAction names, plus RECOMMENDATION and
 * CANCELLATION_REJECTED.
 */
package app.order.state

enum class ChangeReason {
    RECOMMENDATION,
    CHANGE_ITEM,
    CHANGE_PAYMENT_METHOD,
    CHANGE_ADDRESS,
    MISSING_VOUCHER,
    CANCELLATION_REJECTED,
    CHANGE_ORDER_SCHEDULE,
    CUSTOMER_NOT_FOUND,
    OTHER
}
