package app.voucher5

import app.payment.CheckoutParametersModel
import app.payment.VoucherBalanceModel
import app.payment.VoucherCheckoutInvoiceModel
import club.sylemex.VoucherModel
import app.payment.VoucherTransactionsPageModel
import app.payment.VoucherType
import app.result2.Result2
import errors.ErrorModel

/**
 * Remote voucher calls; each returns Result2 carrying either the payload or an ErrorModel instead
 * of throwing.
 */
interface VoucherRemoteDataSource {

    suspend fun checkout(
        checkoutParams: CheckoutParametersModel,
    ): Result2<VoucherCheckoutInvoiceModel, ErrorModel>

    /**
     * Amount is a Long, so callers pass a whole number of units rather than a decimal value.
     */
    suspend fun transfer(
        walletId: String,
        externalReference: String,
        statementDescription: String,
        amount: Long,
        fromProvider: String,
        toProvider: String,
    ): Result2<Unit, ErrorModel>

    /**
     * On success the String result is the value the backend assigns to the registered consumer.
     */
    suspend fun registerConsumer(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        voucherType: VoucherType,
    ): Result2<String, ErrorModel>

    suspend fun fetchBalance(walletId: String):
            Result2<VoucherBalanceModel, ErrorModel>

    /**
     * A null type is passed on as given, leaving the filter choice to the backend.
     */
    suspend fun fetchTransactions(
        walletId: String,
        currentPage: Int,
        batchSize: Int,
        type: String?,
    ): Result2<VoucherTransactionsPageModel, ErrorModel>

    suspend fun fetchVouchers(): Result2<List<VoucherModel>,
            ErrorModel>

    suspend fun linkAccount(
        accountId: String,
        accountEmail: String,
        traceParent: String,
        startAccountLinkToken: String,
        deviceId: String,
    ): Result2<Unit, ErrorModel>
}
