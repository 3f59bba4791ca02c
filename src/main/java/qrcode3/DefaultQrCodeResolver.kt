/*
 * Maps the local QR code flag straight to a load state: enabled gives Present, disabled gives
 * Absent.
 */
package qrcode3

import model.variant.LoadState

class DefaultQrCodeResolver : QrCodeResolver {

    override fun resolveMode(isLocalQrCodeEnabled: Boolean): LoadState {
        return if (isLocalQrCodeEnabled) LoadState.Present
        else LoadState.Absent
    }
}
