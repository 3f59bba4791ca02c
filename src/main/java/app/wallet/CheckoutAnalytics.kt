package app.wallet

/**
 * Tracks the checkout's gamified cashback events.
 */
interface CheckoutAnalytics {

    fun trackCheckout()
}
