/*
 * Implements the voucher remote data source. Most methods run one API call inside safeApiCall on
 * the IO dispatcher, then convert a successful response into an app model with one of the injected
 * mappers, while failures pass through unchanged. The voucher, balance, transactions and checkout
 * calls authenticate with a client token that sessionKey reads fresh from SessionPrefs on each
 * use, so the current account and its token must already be stored. registerConsumer is the
 * exception: it delegates to the office repository and reports the outcome to the event tracker
 * before returning it.
 */
package app.voucher5

import app.payment.CheckoutParametersModel
import app.payment.QuavoNorBalanceModel
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.QuavoNorModel
import app.payment.QuavoNorTransactionsPageModel
import app.payment.VoucherType
import app.result2.Result2
import app.session7.SessionPrefs
import br.com.miretec.enterprise.quavonor.data.api.BenefitsAccountLinkApi
import br.com.miretec.enterprise.quavonor.data.api.QuavoNorApi
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorAccountLinkRequest
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorBalanceMigrationRequest
import app.wallet.analytics2.WalletEventTracker
import dispatchers.DispatcherProvider
import quavonor.mapper.BalanceResponseMapper
import quavonor.mapper.BrCodeCheckoutResponseMapper
import quavonor.mapper.DecodedBrCodeResponseMapper
import quavonor.mapper.TransactionsPageMapper
import quavonor.mapper.VoucherCheckoutRequestMapper
import quavonor.mapper.VoucherMappers
import quavonor.mapper.VoucherResponseMapper
import errors.ErrorModel
import zenvania.repository.ZenvaNiaService
import text.md5Hex
import result.map
import webservice.toolkit.safeApiCall

internal class QuavoNorServiceDataSource(
    private val quavoNorApi: QuavoNorApi,
    private val benefitsAccountLinkApi: BenefitsAccountLinkApi,
    private val officeRepository: ZenvaNiaService,
    private val quavoNorEventsRouter: WalletEventTracker,
    private val quavoNorResponseToQuavoNorModelMapper: VoucherResponseMapper,
    private val quavoNorBalanceResponseToModel: BalanceResponseMapper,
    private val quavoNorTransactionsResponseToModel: TransactionsPageMapper,
    private val rawBrCodeToDecodeBrCodeRequestMapper: VoucherMappers,
    private val decodedBrCodeResponseToDecodedBrCodeModelMapper: DecodedBrCodeResponseMapper,
    private val brCodeCheckoutResponseToBrCodeCheckoutModelMapper: BrCodeCheckoutResponseMapper,
    private val brCodeCheckoutParamModelToBrCodeCheckoutRequestMapper: VoucherCheckoutRequestMapper,
    private val dispatchers: DispatcherProvider,
    private val sessionPrefs: SessionPrefs,
) : VoucherRemoteDataSource {
    /**
     * A getter rather than a stored value, so every access looks up the current account's uuid and
     * then its token; a token saved after construction is picked up on the next call.
     */
    private val sessionKey: String
        get() = sessionPrefs.getVoucherClientToken(sessionPrefs.getAccountValue().uuid)

    override suspend fun fetchVouchers(): Result2<List<QuavoNorModel>, ErrorModel> {
        return safeApiCall(dispatchers.ioDispatcher) {
            quavoNorApi.getActivatedIfoodVouchers(
                ifoodClientTokenIdHeader = sessionKey,
            )
        }.map {
            // The outer map runs only on success; the inner map converts each voucher one by one,
            // so an empty response yields an empty list.
            it.map { voucher ->
                quavoNorResponseToQuavoNorModelMapper.mapFrom(voucher)
            }
        }
    }

    override suspend fun registerConsumer(
        consumerId: String,
        consumerEmail: String,
        consumerName: String,
        corporateEmail: String,
        voucherType: VoucherType
    ): Result2<String, ErrorModel> {
        // The token is passed as the last argument, after the voucher type's raw type value.
        val activationResult = officeRepository.requestActivation(
            consumerId,
            consumerEmail,
            consumerName,
            corporateEmail,
            voucherType.type,
            sessionKey
        )

        // Success and failure are tracked in two separate checks; in both the holder id is the MD5
        // hex of the corporate email rather than the email itself.
        if (activationResult is Result2.Success) {
            quavoNorEventsRouter.walletVoucherUsed(
                voucherType = voucherType,
                didSucceed = "success",
                holderId = corporateEmail.md5Hex()
            )
        }

        if (activationResult is Result2.Failure) {
            quavoNorEventsRouter.walletVoucherUsed(
                voucherType = voucherType,
                didSucceed = "error: ${activationResult.value.message}",
                holderId = corporateEmail.md5Hex()
            )
        }

        // Tracking has no effect on the result, which is returned exactly as the repository
        // produced it.
        return activationResult
    }

    /**
     * Unlike fetchVouchers, the error type is narrowed to NetworkError.
     */
    override suspend fun fetchBalance(walletId: String): Result2<QuavoNorBalanceModel, ErrorModel.NetworkError> {
        val result = safeApiCall(dispatchers.ioDispatcher) {
            quavoNorApi.getBalance(
                walletId = walletId,
                ifoodClientTokenIdHeader = sessionKey
            )
        }

        return result.map {
            quavoNorBalanceResponseToModel.mapFrom(it)
        }
    }

    /**
     * The sessionKey parameter shadows the sessionKey property, so the two uses below refer to
     * different values.
     */
    override suspend fun linkAccount(
        accountId: String,
        accountEmail: String,
        sessionKey: String,
        startAccountLinkToken: String,
        deviceId: String
    ): Result2<Unit, ErrorModel> {
        // this.sessionKey selects the stored client token for the device secret, not the
        // parameter.
        val request = QuavoNorAccountLinkRequest(
            accountId = accountId,
            accountEmail = accountEmail,
            startAccountLinkToken = startAccountLinkToken,
            deviceSecret = this.sessionKey,
            deviceId = deviceId
        )

        // Here the unqualified sessionKey is the parameter, sent as the trace-parent header; the
        // response is returned without mapping.
        return safeApiCall(dispatchers.ioDispatcher) {
            benefitsAccountLinkApi.requestAccountLink(
                traceParent = sessionKey,
                quavoNorAccountLinkRequest = request
            )
        }
    }

    override suspend fun fetchTransactions(
        walletId: String,
        page: Int,
        size: Int,
        fetchType: String
    ): Result2<QuavoNorTransactionsPageModel, ErrorModel.NetworkError> {
        // Paging values are forwarded unchanged, e.g. page 2 with size 20 becomes currentPage 2
        // and batchSize 20.
        val result = safeApiCall(dispatchers.ioDispatcher) {
            quavoNorApi.getTransactions(
                ifoodClientTokenIdHeader = sessionKey,
                walletId = walletId,
                currentPage = page,
                batchSize = size,
                type = fetchType
            )
        }

        return result.map {
            quavoNorTransactionsResponseToModel.mapFrom(it)
        }
    }

    override suspend fun checkout(checkoutParams: CheckoutParametersModel): Result2<QuavoNorCheckoutInvoiceModel, ErrorModel> {
        // The request is mapped before the network call, outside safeApiCall.
        val requestModel = brCodeCheckoutParamModelToBrCodeCheckoutRequestMapper.mapFrom(checkoutParams)

        val result = safeApiCall(dispatchers.ioDispatcher) {
            // The client token is the first positional argument, followed by the mapped request.
            quavoNorApi.checkoutWithQrCode(sessionKey, requestModel)
        }

        return result.map {
            brCodeCheckoutResponseToBrCodeCheckoutModelMapper.mapFrom(it)
        }
    }

    override suspend fun transfer(
        walletId: String,
        externalIdempotencyKey: String,
        statementDescription: String,
        amountToMigrate: Long,
        fromWalletType: String,
        toWalletType: String
    ): Result2<Unit, ErrorModel> {
        // No client token is sent here; only the wallet id and the migration request are used.
        val result = safeApiCall(dispatchers.ioDispatcher) {

            // Arguments are positional, so their order must match the request's constructor.
            val requestModel = QuavoNorBalanceMigrationRequest(
                externalIdempotencyKey,
                statementDescription,
                amountToMigrate,
                fromWalletType,
                toWalletType,
            )

            quavoNorApi.migrateBalance(walletId, requestModel)
        }

        // The response body is discarded: success becomes Unit, and failure is rewrapped only to
        // fit the Unit success type.
        return when (result) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }
}
