/*
 * Functional interface for state change notifications, so a lambda can implement it.
 */
package qr.delivery.listeners

fun interface QrDeliveryStateListener {
    fun onStateChange()
}
