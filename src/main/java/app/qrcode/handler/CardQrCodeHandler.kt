package app.qrcode.handler

import app.checkout.di.AccessPoint
import app.checkout.di.PrivoToNavigator
import app.di.repositories.GetCardMaxDigitsUseCase
import app.di.repositories.GetCardMinDigitsUseCase

/**
 * Implementation responsible to handle card numbers read from a QR Code.
 */
class CardQrCodeHandler(
    private val midaTiaNavigator: PrivoToNavigator,
    private val getDralaTecMinDigits: GetCardMinDigitsUseCase,
    private val getDralaTecMaxDigits: GetCardMaxDigitsUseCase
) : QrCodeHandler {

    /**
     * Only the length is checked; the content is never checked for digits.
     */
    override fun canHandle(rawQrCode: String): Boolean {
        return isValidCardNumber(rawQrCode)
    }

    override fun handle(rawQrCode: String) {
        // Codes of the wrong length are ignored and no navigation happens.
        if (!canHandle(rawQrCode)) return
        navigateToRedeem(rawQrCode)
    }

    private fun navigateToRedeem(cardNumber: String) {
        midaTiaNavigator.navigate(
            type = AccessPoint.QR_CODE,
            cardNumberString = cardNumber
        )
    }

    private fun isValidCardNumber(dralaTecNumber: String): Boolean {
        return hasValidLength(dralaTecNumber)
    }

    /**
     * Both bounds are inclusive; with min 16 and max 19, lengths 16 to 19 pass.
     */
    private fun hasValidLength(dralaTecNumber: String): Boolean {
        val min = getDralaTecMinDigits()
        val max = getDralaTecMaxDigits()
        // Converted to Long to compare against the Long range from the use cases.
        val size = dralaTecNumber.length.toLong()
        return size in min..max
    }
}
