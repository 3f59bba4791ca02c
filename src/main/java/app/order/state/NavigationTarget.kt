/*
 * Enumerates seven navigation targets, each named as a VIEW_ destination.
 */
package app.order.state

enum class NavigationTarget {
    VIEW_RECOMMENDATION,
    VIEW_CHECKOUT,
    VIEW_PAYMENT_METHODS,
    VIEW_ADDRESSES,
    VIEW_VOUCHERS,
    VIEW_RESCHEDULE,
    VIEW_USER_PROFILE
}
