/*
 * Lets checkout code record payment attempts without depending on the concrete router.
 */
package app.checkout.analytics

interface PrivoToEventRouter {
    fun trackPaymentAttempt(didSucceed: String, totalAmount: Int, expireDate: String)
}
