/*
 * Declares the wallet operations callers depend on, which AppWalletService carries out. Each one
 * returns a WebServiceResponse that holds either the parsed result or an error.
 */
package br.com.miretec.webservice.service.wallet

import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.wallet.WalletMoneyResponse
import br.com.miretec.webservice.response.wallet.WalletPaymentResponse
import br.com.miretec.webservice.response.wallet.WalletRequestBody
import br.com.miretec.webservice.response.wallet.WalletTransactionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface WalletService {
    /**
     * The list type is non-null, and the implementation turns a 404 into an empty list instead of
     * an error.
     */
    fun getTransactions(): WebServiceResponse<List<WalletTransactionResponse>>
    fun getMoney(qrCodeId: String): WebServiceResponse<WalletMoneyResponse?>
    fun getAvailablePayments(restaurantUuid: String): WebServiceResponse<List<PaymentTypeResponse>?>
    fun payToRestaurant(body: WalletRequestBody): WebServiceResponse<WalletPaymentResponse?>
    fun getPaymentByUuid(uuid: String): WebServiceResponse<WalletTransactionResponse?>
}
