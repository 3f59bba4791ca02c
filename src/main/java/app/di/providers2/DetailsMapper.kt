package app.di.providers2

import app.core.mapping.Mapper
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import legacy.qrcode.LegacyQrCodeCheckoutUiModel

class DetailsMapper : Mapper<LegacyQrCodeCheckoutUiModel, LegacyPixCheckoutParametersModel> {
    override fun mapFrom(from: LegacyQrCodeCheckoutUiModel) =
        LegacyPixCheckoutParametersModel(
            merchantReference = from.merchantReference,
            transactionId = from.transactionId,
            totalAmount = from.totalAmount,
            walletDiscount = from.walletDiscount,
            isWalletBalanceChecked = from.isWalletBalanceChecked,
            amountToPay = from.amountToPay,
            contextModel = null
        )
}
