/*
 * Implements WalletApi as a thin pass-through: every override forwards its arguments unchanged to
 * the injected VoucherRemoteDataSource and returns that call's Result2 as is, with no mapping,
 * caching or retry. Some operations change name on the way, so listPaymentMethods calls
 * fetchVouchers and issueVoucher calls registerConsumer. checkout carries no override, so it sits
 * outside the WalletApi contract and callers holding only the interface cannot reach it.
 */
package app.presenter.factory

import errors.ErrorModel
import app.payment.CheckoutParametersModel
import app.payment.QuavoNorBalanceModel
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.QuavoNorModel
import app.payment.QuavoNorTransactionsPageModel
import app.payment.VoucherType
import app.result2.Result2
import app.voucher5.VoucherRemoteDataSource
import quavonor.repository.WalletApi

class VoucherRemoteRepository(
    private val remoteDataSource: VoucherRemoteDataSource
) : WalletApi {

    override suspend fun transfer(
        walletId: String,
        externalReference: String,
        statementDescription: String,
        amount: Long,
        fromProvider: String,
        toProvider: String
    ): Result2<Unit, ErrorModel> {
        // Arguments are passed by position, so reordering the four String parameters in either
        // signature would silently swap values without a compile error.
        return remoteDataSource.transfer(
            walletId,
            externalReference,
            statementDescription,
            amount,
            fromProvider,
            toProvider
        )
    }

    /**
     * An empty list or an ErrorModel from fetchVouchers reaches the caller unchanged.
     */
    override suspend fun listPaymentMethods(): Result2<List<QuavoNorModel>, ErrorModel> {
        return remoteDataSource.fetchVouchers()
    }

    override suspend fun issueVoucher(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        voucherType: VoucherType
    ): Result2<String, ErrorModel> {
        // Named arguments bind by name, so the four String parameters stay matched even if either
        // signature reorders them.
        return remoteDataSource.registerConsumer(
            consumerId = consumerId,
            consumerEmail = consumerEmail,
            consumerName = consumerName,
            corporateEmail = corporateEmail,
            voucherType = voucherType
        )
    }

    override suspend fun getBalance(walletId: String): Result2<QuavoNorBalanceModel, ErrorModel> {
        return remoteDataSource.fetchBalance(walletId)
    }

    /**
     * All five String values are passed by position, so their order must match the data source's
     * linkAccount signature exactly.
     */
    override suspend fun linkAccount(
        accountId: String,
        accountEmail: String,
        traceParent: String,
        startAccountLinkToken: String,
        deviceId: String
    ): Result2<Unit, ErrorModel> =
        remoteDataSource.linkAccount(accountId, accountEmail, traceParent, startAccountLinkToken, deviceId)

    /**
     * currentPage and batchSize go to fetchTransactions unchecked, so any range rules are left to
     * the data source.
     */
    override suspend fun getTransactions(
        walletId: String,
        currentPage: Int,
        batchSize: Int,
        type: String
    ): Result2<QuavoNorTransactionsPageModel, ErrorModel> =
        remoteDataSource.fetchTransactions(walletId, currentPage, batchSize, type)

    suspend fun checkout(checkoutParams: CheckoutParametersModel): Result2<QuavoNorCheckoutInvoiceModel, ErrorModel> =
        remoteDataSource.checkout(checkoutParams)

}
