/*
 * Declares a single no-argument callback fired for a QR delivery action.
 */
package qr.delivery.listeners

interface QrDeliveryActionListener {
    fun onAction()
}
