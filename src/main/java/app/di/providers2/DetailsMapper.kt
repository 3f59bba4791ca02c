/*
 * Converts a QR-code checkout UI model into checkout parameters. It copies the references and the
 * wallet checkbox, and takes every amount from the UI model's getters.
 */
package app.di.providers2

import app.core.mapping.Mapper
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import legacy.qrcode.LegacyQrCodeCheckoutUiModel

class DetailsMapper : Mapper<LegacyQrCodeCheckoutUiModel, LegacyPixCheckoutParametersModel> {
    /**
     * paymentMethod is always null in the result, and the credit-card amount is whatever
     * getAmountToPay returns.
     */
    override fun mapFrom(from: LegacyQrCodeCheckoutUiModel) =
        LegacyPixCheckoutParametersModel(
            merchantReference = from.merchantReference,
            qrCodeReference = from.qrCodeReference,
            totalAmount = from.getTotalAmount(),
            walletBalanceAmount = from.getWalletDiscount(),
            isWalletBalanceChecked = from.isWalletBalanceChecked,
            creditCardAmount = from.getAmountToPay(),
            paymentMethod = null
        )
}
