/*
 * Single-method contract for choosing an order's alert-banner notice; AlertBannerResolver2
 * implements it.
 */
package app.factory.waiting

import app.order.state.Notice

fun interface AlertBannerSource2 {
    fun resolveAlertBanner(orderId: String, isMerchantChatType: Boolean): Notice
}
