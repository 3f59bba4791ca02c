package payment.data

import app.json.converter.JsonConverter
import app.network2.safeApiCallWithResponseHeader
import app.payment.action.PaymentExpectedActionMapper
import app.payment.mapper.PaymentMethodMapper2
import app.payment.mapper.PaymentPageMapper
import app.payment.mapper.PaymentTransactionPageMapper
import app.payment.model.OfficeOptions
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import br.com.miretec.payment.api.PaymentMarketplaceApi
import br.com.miretec.payment.api.models.CardAliasRequest
import br.com.miretec.payment.api.models.CardVerificationRequest
import br.com.miretec.payment.api.models.InvalidateCardRequest
import br.com.miretec.payment.api.models.InvalidateCardResponse
import br.com.miretec.payment.api.models.PaymentAreaMetadataRequest
import br.com.miretec.payment.api.models.PaymentAreaRequest
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse
import br.com.miretec.payment.api.models.PaymentTransactionMetadataRequest
import br.com.miretec.payment.api.models.PaymentTransactionRequest
import br.com.miretec.payment.api.models.ProcessPaymentRequest
import br.com.miretec.payment.api.models.TokenizeCardErrorResponse
import br.com.miretec.payment.api.models.TokenizeCardRequest
import br.com.miretec.payment.api.models.TokenizeCardResponse
import br.com.miretec.payment.api.models.TokenizedCardResponse
import br.com.miretec.payment.api.models.WalletAccountResponse
import config.flavor.FlavorConfig
import discovery4.SectionResponseParser
import dispatchers.DispatcherProvider
import errors.ErrorModel
import galsavex.args.WalletPageData
import java.util.TimeZone
import kotlinx.coroutines.withContext
import payment.failure.PaymentFailure
import payment.failure.PaymentIssue
import payment.transaction.PaymentTransactionPageModel
import retrofit2.HttpException
import retrofit2.Response
import br.com.miretec.payment.api.PaymentApi as PaymentService

/**
 * Remote payment calls over the customer payment service and the marketplace payment service.
 * Network failures become the Result2 failure each call declares; error bodies that carry an
 * expected action are turned into that action.
 */
class PaymentRemoteDataSource(
    private val paymentService: PaymentService,
    private val marketplaceService: PaymentMarketplaceApi,
    private val paymentMethodMapper: PaymentMethodMapper2,
    private val paymentPageMapper: PaymentPageMapper,
    private val transactionPageMapper: PaymentTransactionPageMapper,
    private val sectionResponseParser: SectionResponseParser,
    private val expectedActionMapper: PaymentExpectedActionMapper,
    private val flavorConfig: FlavorConfig,
    private val jsonConverter: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : PaymentApi {

    override suspend fun getPaymentMethodsByType(
        type: String,
        officeOptions: OfficeOptions
    ): Result2<List<PaymentMethodGroup>, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        paymentMethodMapper.mapFrom(marketplaceService.fetchPaymentMethods(type, flavorConfig.countryCode))
    }

    override suspend fun deleteWallet(id: String) {
        withContext(dispatcherProvider.io) {
            paymentService.deletePaymentHighlight(id)
        }
    }

    override suspend fun getPaymentPage(
        pageId: String,
        viewReferenceId: String,
        paymentId: String,
        payableId: String,
        invoiceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>
    ): Result2<PaymentTransactionPageModel, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        val request = PaymentTransactionRequest(
            supportedCards = null,
            supportedHeaders = null,
            supportedActions = supportedActions,
            supportedFeatures = null,
            metadata = PaymentTransactionMetadataRequest(
                localTimezone = TimeZone.getDefault().id,
                paymentId = paymentId,
                payableId = payableId,
                invoiceId = invoiceId
            )
        )
        transactionPageMapper.mapFrom(paymentService.fetchPaymentTransactionPage(request, pageId, devicePaymentSecret))
    }

    override suspend fun verifyCard(
        cardVerificationRequest: CardVerificationRequest
    ): Result2<Unit, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        marketplaceService.cardVerifications(cardVerificationRequest).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    override suspend fun getMerchantPaymentMethods(
        merchantId: String,
        tags: String,
        officeOptions: OfficeOptions
    ): Result2<List<PaymentMethodGroup>, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        paymentMethodMapper.mapFrom(marketplaceService.fetchMerchantsPaymentMethods(merchantId, tags))
    }

    override suspend fun getWalletPage(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>,
        supportedPaymentMethods: List<String>,
        supportedFeatures: List<String>
    ): Result2<WalletPageData, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        val request = buildAreaRequest(supportedActions, supportedPaymentMethods, supportedFeatures, walletId)
        val response = if (pageId.isEmpty()) {
            paymentService.fetchPaymentPage(request, devicePaymentSecret)
        } else {
            paymentService.fetchPaymentPage(request, pageId, devicePaymentSecret)
        }
        paymentPageMapper.mapFrom(response)
    }

    override suspend fun getPaymentPageContent(
        pageId: String,
        viewReferenceId: String,
        cursor: String,
        baseImageUrl: String,
        supportedActions: List<String>,
        supportedPaymentMethods: List<String>,
        walletId: String
    ): Result2<DiscoverySectionModel, ErrorModel> {
        val result = safeApiCallWithResponseHeader(dispatcherProvider.io) {
            val request = buildAreaRequest(supportedActions, supportedPaymentMethods, null, walletId)
            sectionResponseParser.mapSections(
                listOf(paymentService.fetchPaymentSection(pageId, cursor, request)),
                baseImageUrl
            ).firstOrNull()
        }
        return when (result) {
            is Result2.Success -> result.value?.let { Result2.Success(it) }
                ?: Result2.Failure(ErrorModel.Unknown(listOf("Unsupported payment section")))
            is Result2.Failure -> result
        }
    }

    override suspend fun tokenizeCard(
        devicePaymentSecret: String,
        payload: TokenizeCardRequest,
        revalidateTokenUrl: String,
        cardTokenProviderId: String
    ): Result2<TokenizeCardResponse, TokenizeCardErrorResponse> = withContext(dispatcherProvider.io) {
        try {
            val response = if (revalidateTokenUrl.isEmpty()) {
                paymentService.tokenizeCard(devicePaymentSecret, payload)
            } else {
                paymentService.revalidateCard(revalidateTokenUrl, devicePaymentSecret, cardTokenProviderId, payload)
            }
            Result2.Success(response)
        } catch (e: HttpException) {
            Result2.Failure(TokenizeCardErrorResponse(message = e.message(), httpCode = e.code()))
        } catch (e: Exception) {
            Result2.Failure(TokenizeCardErrorResponse(message = e.message))
        }
    }

    override suspend fun removeTokenizedCard(
        id: String,
        devicePaymentSecret: String
    ): Result2<Unit, PaymentFailure> = withContext(dispatcherProvider.io) {
        try {
            val response = paymentService.removeTokenizedCard(id, devicePaymentSecret)
            if (response.isSuccessful) {
                Result2.Success(Unit)
            } else {
                val errorBody = readErrorBody(response)
                val action = expectedActionMapper.map(errorBody)
                Result2.Failure(
                    if (action != null) PaymentFailure.ActionFailure(action)
                    else PaymentFailure.MessageFailure(errorBody?.localizedMessage ?: errorBody?.message)
                )
            }
        } catch (e: Exception) {
            Result2.Failure(PaymentFailure.UnknownFailure(e.message))
        }
    }

    override suspend fun activateCardToken(
        devicePaymentSecret: String,
        tokenizeCardResponse: TokenizeCardResponse
    ): Result2<TokenizedCardResponse, ErrorModel.NetworkError> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        paymentService.activateCardToken(devicePaymentSecret, tokenizeCardResponse)
    }

    override suspend fun setCardAlias(
        cardAliasRequest: CardAliasRequest,
        ifoodSecret: String
    ): Result2<Unit, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        paymentService.updateTokenizedCardAlias(cardAliasRequest.id, ifoodSecret, cardAliasRequest).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    override suspend fun processPayment(
        type: String,
        request: ProcessPaymentRequest,
        paymentSecret: String
    ): Result2<Unit, PaymentIssue> = withContext(dispatcherProvider.io) {
        try {
            marketplaceService.processPayment(paymentSecret, request, type)
            Result2.Success(Unit)
        } catch (e: HttpException) {
            val errorBody = e.response()?.let { readErrorBody(it) }
            val action = expectedActionMapper.map(errorBody)
            Result2.Failure(
                if (action != null) PaymentIssue.ActionIssue(action)
                else PaymentIssue.MessageIssue(errorBody?.localizedMessage ?: errorBody?.message ?: e.message())
            )
        } catch (e: Exception) {
            Result2.Failure(PaymentIssue.MessageIssue(e.message))
        }
    }

    override suspend fun getCardTokens(
        devicePaymentSecret: String
    ): Result2<List<TokenizedCardResponse>, ErrorModel.NetworkError> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        paymentService.getCardTokens(devicePaymentSecret)
    }

    override suspend fun getVouchersBalance(): Result2<List<WalletAccountResponse>, ErrorModel> =
        safeApiCallWithResponseHeader(dispatcherProvider.io) { paymentService.getVouchersBalance() }

    override suspend fun getWalletAccounts(): Result2<List<WalletAccountResponse>, ErrorModel> =
        safeApiCallWithResponseHeader(dispatcherProvider.io) { paymentService.fetchWalletAccounts() }

    override suspend fun invalidateCard(
        request: InvalidateCardRequest,
        paymentSecret: String
    ): Result2<InvalidateCardResponse, ErrorModel> = safeApiCallWithResponseHeader(dispatcherProvider.io) {
        paymentService.invalidateCard(paymentSecret, request)
    }

    override suspend fun getCardCount(): Int = withContext(dispatcherProvider.io) {
        paymentService.getTotalPaymentHighlights().total
    }

    private fun buildAreaRequest(
        supportedActions: List<String>,
        supportedPaymentMethods: List<String>,
        supportedFeatures: List<String>?,
        walletId: String
    ) = PaymentAreaRequest(
        supportedCards = null,
        supportedHeaders = null,
        supportedActions = supportedActions,
        supportedFeatures = supportedFeatures,
        metadata = PaymentAreaMetadataRequest(
            supportedPaymentMethods = supportedPaymentMethods,
            localTimezone = TimeZone.getDefault().id,
            walletId = walletId
        )
    )

    /** The error body of a failed call, or null when it is missing or is not an expected-action body. */
    private fun readErrorBody(response: Response<*>): PaymentExpectedActionResponse? =
        try {
            response.errorBody()?.string()?.let { body ->
                jsonConverter.fromJsonObject(body, PaymentExpectedActionResponse::class.java)
            }
        } catch (e: Exception) {
            null
        }
}
