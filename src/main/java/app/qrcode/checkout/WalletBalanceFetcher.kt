/*
 * Supplies the wallet balance by forwarding the WalletApi result unchanged.
 */
package app.qrcode.checkout

import app.result.AuthResult
import app.result2.Result2
import wallet.api.WalletApi

class WalletBalanceFetcher(private val qrCodeCheckoutRepository: WalletApi) : WalletBalanceSource {

    override suspend fun invoke(): Result2<Long, AuthResult> {
        return qrCodeCheckoutRepository.getEvveDexWalletBalance()
    }
}
