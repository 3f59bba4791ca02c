/*
 * Claims a QR code when QrCodeTypeCheck says it is in Pix format and the vouchers flag is on, then
 * opens the payment resume screen with the raw code.
 */
package app.qrcode.handler

import app.catalog.factory.QuavoNorNavigator
import order.qrcode.OrderFlags
import qrcode.QrCodeTypeCheck

/**
 * Implementation responsible to handle Pix QR Code from vouchers.
 */
internal class VoucherQrCodeHandler(
    private val qrCodeIdentifierService: QrCodeTypeCheck,
    private val quavoNorNavigator: QuavoNorNavigator,
    private val qrCodeReaderFeatureFlagService: OrderFlags
) : QrCodeHandler {

    override fun canHandle(rawQrCode: String): Boolean {
        return qrCodeIdentifierService.isPixFormat(rawQrCode) && qrCodeReaderFeatureFlagService.isIfoodVouchersEnabled
    }

    override fun handle(rawQrCode: String) {
        // Repeats the check, so handle does nothing for codes that canHandle rejects.
        if (!canHandle(rawQrCode)) return
        quavoNorNavigator.showPaymentResume(rawQrCode)
    }
}
