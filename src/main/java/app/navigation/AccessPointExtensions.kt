/*
 * Tells whether an access point is one of the two checkout entries.
 */
package app.navigation

fun AccessPoint2.isCheckoutAccessPoint() = this in arrayOf(
    AccessPoint2.CHECKOUT,
    AccessPoint2.CHECKOUT_VOUCHER
)
