/*
 * Suspending wallet contract in which every call returns a Result2 that carries an ErrorModel on
 * failure. Calls on an existing wallet take its walletId. Voucher issuing and account linking take
 * consumer or account details instead.
 */
package quavonor.repository

import app.payment.QuavoNorBalanceModel
import app.payment.QuavoNorModel
import app.payment.QuavoNorTransactionsPageModel
import app.payment.VoucherType
import app.result2.Result2
import errors.ErrorModel

interface WalletApi {

    /**
     * The contract moves a whole-number amount between two named providers and records an external
     * reference and a statement text with it.
     */
    suspend fun transfer(
        walletId: String,
        externalReference: String,
        statementDescription: String,
        amount: Long,
        fromProvider: String,
        toProvider: String
    ): Result2<Unit, ErrorModel>

    suspend fun listPaymentMethods(): Result2<List<QuavoNorModel>, ErrorModel>

    suspend fun issueVoucher(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        voucherType: VoucherType
    ): Result2<String, ErrorModel>

    suspend fun getBalance(
        walletId: String
    ): Result2<QuavoNorBalanceModel, ErrorModel>

    suspend fun linkAccount(
        accountId: String,
        accountEmail: String,
        traceParent: String,
        startAccountLinkToken: String,
        deviceId: String
    ): Result2<Unit, ErrorModel>

    /**
     * The result is one page chosen by currentPage and batchSize and narrowed by a free-form type
     * string.
     */
    suspend fun getTransactions(
        walletId: String,
        currentPage: Int,
        batchSize: Int,
        type: String
    ): Result2<QuavoNorTransactionsPageModel, ErrorModel>
}
