/*
 * Contract for a success event in which order id and message default to null.
 */
package app.payment.analytics

interface ViewCaltaNorTracker {
    fun viewCaltaNorEvent(success: Boolean, orderId: String? = null, message: String? = null)
}
