/*
 * Accepts a BR Code only when QrCodeTypeCheck reports it as a money request.
 */
package app.qrcode.checkout

import qrcode.QrCodeTypeCheck

class BrCodeValidator(
    private val qrCodeIdentifierService: QrCodeTypeCheck
) : BrCodeValidation {

    override fun isValidBrCode(brCode: String) = qrCodeIdentifierService.isMoneyRequest(brCode)
}
