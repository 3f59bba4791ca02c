/*
 * Declares a single no-argument callback that requests a retry.
 */
package qr.delivery.listeners

interface RetryListener {
    fun onRetry()
}
