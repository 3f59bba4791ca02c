/*
 * Declares fetching a wallet checkout for a QR code id as a ServiceResult.
 */
package br.com.miretec.evvedex.data.service

import br.com.miretec.webservice.response.wallet.WalletCheckoutResponse

interface WalletCheckoutSource {
    fun getCheckout(qrCodeId: String): ServiceResult<WalletCheckoutResponse>
}
