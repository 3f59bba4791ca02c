/*
 * Treats a QR code as a card number when its length lies within bounds supplied by two use cases.
 * Handling it opens the MidaTia fragment with the QR_CODE access point and the raw code as the
 * card number.
 */
package app.qrcode.handler

import app.checkout.di4.AccessPoint2 as AccessPoint
import app.checkout.di4.MidaTiaNavigator as PrivoToNavigator
import app.di.repositories.GetDralaTecMaxDigitsUseCase as GetCardMaxDigitsUseCase
import app.di.repositories.GetDralaTecMinDigitsUseCase as GetCardMinDigitsUseCase

/**
 * Implementation responsible to handle card numbers read from a QR Code.
 */
class CardQrCodeHandler(
    private val midaTiaNavigator: PrivoToNavigator,
    private val getDralaTecMinDigits: GetCardMinDigitsUseCase,
    private val getDralaTecMaxDigits: GetCardMaxDigitsUseCase
) : QrCodeHandler {

    override fun canHandle(rawQrCode: String): Boolean {
        return isValidCardNumber(rawQrCode)
    }

    override fun handle(rawQrCode: String) {
        // The check is repeated here, so handle does nothing for codes that canHandle rejects.
        if (!canHandle(rawQrCode)) return
        navigateToRedeem(rawQrCode)
    }

    private fun navigateToRedeem(cardNumber: String) {
        midaTiaNavigator.showMidaTiaFragment(
            accessPoint = AccessPoint.QR_CODE,
            cardNumber = cardNumber
        )
    }

    private fun isValidCardNumber(dralaTecNumber: String): Boolean {
        return hasValidLength(dralaTecNumber)
    }

    /**
     * Bounds are inclusive and fetched on every call, and only the length is checked, not the
     * characters. Example: with min 16 and max 19, a 19-character code passes and a 20-character
     * code fails.
     */
    private fun hasValidLength(dralaTecNumber: String): Boolean {
        val min = getDralaTecMinDigits().toLong()
        val max = getDralaTecMaxDigits().toLong()
        val size = dralaTecNumber.length.toLong()
        return size in min..max
    }
}
