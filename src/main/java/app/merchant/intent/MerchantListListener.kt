/*
 * Callback for retrying or dismissing a merchant list.
 */
package app.merchant.intent

interface MerchantListListener {

    fun onRetry()

    fun onDismissed()
}
