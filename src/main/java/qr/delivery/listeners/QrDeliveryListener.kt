/*
 * Declares callbacks for the QR delivery how-to and pay clicks.
 */
package qr.delivery.listeners

interface QrDeliveryListener {
    fun onQrHowToDeliveryClick()
    fun onQrPayDeliveryClick()
}
