package app.qrcode.checkout

import app.result2.Result2
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import errors.ErrorModel
import wallet.api.WalletApi

class CheckoutStatusFetcher(private val qrCodeCheckoutRepository: WalletApi) {

    /**
     * Fetches the QR code content info for the given uuid
     * */
    suspend fun fetchCheckoutStatus(uuid: String): Result2<CheckoutQrCodeContentInfoModel, ErrorModel> {
        return qrCodeCheckoutRepository.fetchWalletByUuid(uuid)
    }
}
