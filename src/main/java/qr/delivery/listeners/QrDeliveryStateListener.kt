package qr.delivery.listeners

/**
 * Called when the state changes; no value is passed along.
 */
interface QrDeliveryStateListener {
    fun onStateChange()
}
