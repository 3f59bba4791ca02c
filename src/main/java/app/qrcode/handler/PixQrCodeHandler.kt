/*
 * Claims a QR code when QrCodeTypeCheck reports it as Pix and the Pix checkout flag is enabled,
 * then opens the legacy checkout with the raw code.
 */
package app.qrcode.handler

import app.factory.offers.QrCodeAlteVio
import order.qrcode.OrderFlags
import qrcode.QrCodeTypeCheck

/**
 * Implementation responsible to handle the app's Pix QR Code.
 */
class PixQrCodeHandler(
    private val qrCodeIdentifierService: QrCodeTypeCheck,
    private val qrCodeCheckoutNavigator: QrCodeAlteVio,
    private val qrCodeReaderFeatureFlagService: OrderFlags
) : QrCodeHandler {

    override fun canHandle(rawQrCode: String): Boolean {
        return qrCodeIdentifierService.isPix(rawQrCode) && qrCodeReaderFeatureFlagService.isPixQrCodeCheckoutEnabled
    }

    override fun handle(rawQrCode: String) {
        // Repeats the check, so handle does nothing for codes that canHandle rejects.
        if (!canHandle(rawQrCode)) return
        qrCodeCheckoutNavigator.openLegacyCheckout(rawQrCode)
    }
}
