/*
 * Contract for turning the local QR code flag into a LoadState mode.
 */
package qrcode3

import model.variant.LoadState

interface QrCodeResolver {

    fun resolveMode(isLocalQrCodeEnabled: Boolean): LoadState
}
