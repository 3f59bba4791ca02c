/*
 * Declares the wallet data operations the rest of the app calls: available payment methods,
 * reading money from a QR code, payment status, paying a restaurant and the transaction history.
 * Every operation returns LiveData wrapping a Resource, so callers observe the result instead of
 * blocking on it.
 */
package br.com.miretec.wallet.repository

import android.arch.lifecycle.LiveData
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.WalletTransactionModel
import br.com.miretec.webservice.response.wallet.WalletMoneyResponse
import br.com.miretec.webservice.response.wallet.WalletPaymentResponse

interface WalletRepository {
    /**
     * loadFromNetwork defaults to true, so callers must pass false explicitly to skip the network.
     */
    fun getAvailablePayments(restaurantUuid: String, loadFromNetwork: Boolean = true): LiveData<Resource<List<OrderPaymentModel>>>
    fun getMoney(qrCode: String): LiveData<Resource<WalletMoneyResponse>>
    /**
     * The Resource may carry a null transaction, so observers must handle a missing result.
     */
    fun getPaymentStatus(paymentUuid: String): LiveData<Resource<WalletTransactionModel?>>
    fun payToRestaurant(
        moneyResponse: WalletMoneyResponse,
        selectedPayment: SelectedPayment,
        amount: Long,
        account: Account
    ): LiveData<Resource<WalletPaymentResponse>>
    fun getTransactions(): LiveData<Resource<List<WalletTransactionModel>>>
}
