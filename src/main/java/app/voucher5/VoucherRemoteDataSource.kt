/*
 * Declares the suspending remote calls for vouchers: checkout, transfers between providers,
 * consumer registration, wallet balance, paged wallet transactions, voucher listing and account
 * linking. Every call returns a Result2 whose error side is ErrorModel. The success payloads range
 * from Unit for transfer and linkAccount, through a String for registration, to invoice, balance,
 * page and list models.
 */
package app.voucher5

import app.payment.CheckoutParametersModel
import app.payment.QuavoNorBalanceModel
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.QuavoNorModel
import app.payment.QuavoNorTransactionsPageModel
import app.payment.VoucherType
import app.result2.Result2
import errors.ErrorModel

interface VoucherRemoteDataSource {

    suspend fun checkout(
        checkoutParams: CheckoutParametersModel,
    ): Result2<QuavoNorCheckoutInvoiceModel, ErrorModel>

    suspend fun transfer(
        walletId: String,
        externalReference: String,
        statementDescription: String,
        amount: Long,
        fromProvider: String,
        toProvider: String,
    ): Result2<Unit, ErrorModel>

    suspend fun registerConsumer(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        voucherType: VoucherType,
    ): Result2<String, ErrorModel>

    suspend fun fetchBalance(walletId: String):
            Result2<QuavoNorBalanceModel, ErrorModel>

    /**
     * currentPage and batchSize pick one page of the wallet's transactions, and type is passed
     * through as a plain string.
     */
    suspend fun fetchTransactions(
        walletId: String,
        currentPage: Int,
        batchSize: Int,
        type: String,
    ): Result2<QuavoNorTransactionsPageModel, ErrorModel>

    suspend fun fetchVouchers(): Result2<List<QuavoNorModel>,
            ErrorModel>

    /**
     * Beyond the account id and email, linking needs the traceParent, startAccountLinkToken and
     * deviceId strings.
     */
    suspend fun linkAccount(
        accountId: String,
        accountEmail: String,
        traceParent: String,
        startAccountLinkToken: String,
        deviceId: String,
    ): Result2<Unit, ErrorModel>
}
