/*
 * Declares the suspend calls for payment method lookups, wallet and payment pages, card
 * verification, tokenization and payment processing. Most calls return Result2 carrying the
 * success value and a typed error, and the error types differ from call to call. The card flow
 * chains through types: tokenizeCard yields a TokenizeCardResponse, and activateCardToken takes
 * that as input.
 */
package payment.data

import errors.ErrorModel
import app.payment.model.OfficeOptions
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import br.com.miretec.payment.api.models.CardAliasRequest
import br.com.miretec.payment.api.models.CardVerificationRequest
import br.com.miretec.payment.api.models.InvalidateCardRequest
import br.com.miretec.payment.api.models.InvalidateCardResponse
import br.com.miretec.payment.api.models.ProcessPaymentRequest
import br.com.miretec.payment.api.models.TokenizeCardErrorResponse
import br.com.miretec.payment.api.models.TokenizeCardRequest
import br.com.miretec.payment.api.models.TokenizeCardResponse
import br.com.miretec.payment.api.models.TokenizedCardResponse
import br.com.miretec.payment.api.models.WalletAccountResponse
import galsavex.args.WalletPageData
import payment.failure.PaymentFailure
import payment.failure.PaymentIssue
import payment.transaction.PaymentTransactionPageModel

interface PaymentApi {

    /**
     * Returns lists of PaymentMethodGroup, the same type PaymentCardCache stores per id.
     */
    suspend fun getPaymentMethodsByType(
        type: String,
        officeOptions: OfficeOptions
    ): Result2<List<PaymentMethodGroup>, ErrorModel>

    /**
     * Returns no Result2, so its outcome is not reported through the return value.
     */
    suspend fun deleteWallet(id: String)

    suspend fun getPaymentPage(
        pageId: String,
        viewReferenceId: String,
        paymentId: String,
        payableId: String,
        invoiceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>
    ): Result2<PaymentTransactionPageModel, ErrorModel>

    suspend fun verifyCard(
        cardVerificationRequest: CardVerificationRequest
    ): Result2<Unit, ErrorModel>

    /**
     * Same result shape as getPaymentMethodsByType, scoped to one merchant and filtered by the
     * tags string.
     */
    suspend fun getMerchantPaymentMethods(
        merchantId: String,
        tags: String,
        officeOptions: OfficeOptions
    ): Result2<List<PaymentMethodGroup>, ErrorModel>

    suspend fun getWalletPage(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>,
        supportedPaymentMethods: List<String>,
        supportedFeatures: List<String>,
    ): Result2<WalletPageData, ErrorModel>

    suspend fun getPaymentPageContent(
        pageId: String,
        viewReferenceId: String,
        cursor: String,
        baseImageUrl: String,
        supportedActions: List<String>,
        supportedPaymentMethods: List<String>,
        walletId: String
    ): Result2<DiscoverySectionModel, ErrorModel>

    /**
     * Unlike most calls here, failure comes back as TokenizeCardErrorResponse instead of
     * ErrorModel.
     */
    suspend fun tokenizeCard(
        devicePaymentSecret: String,
        payload: TokenizeCardRequest,
        revalidateTokenUrl: String,
        cardTokenProviderId: String
    ): Result2<TokenizeCardResponse, TokenizeCardErrorResponse>

    /**
     * Failures are reported as PaymentFailure, the same type PaymentCardRepository.addCard uses.
     */
    suspend fun removeTokenizedCard(
        id: String,
        devicePaymentSecret: String
    ): Result2<Unit, PaymentFailure>

    /**
     * Takes the TokenizeCardResponse produced by tokenizeCard, so it can only follow a successful
     * tokenization. Failure is narrowed to ErrorModel.NetworkError.
     */
    suspend fun activateCardToken(
        devicePaymentSecret: String,
        tokenizeCardResponse: TokenizeCardResponse
    ): Result2<TokenizedCardResponse, ErrorModel.NetworkError>

    suspend fun setCardAlias(cardAliasRequest: CardAliasRequest, ifoodSecret: String): Result2<Unit, ErrorModel>

    /**
     * Failure is a PaymentIssue and not an ErrorModel, so callers handle a separate error type
     * here.
     */
    suspend fun processPayment(
        type: String,
        request: ProcessPaymentRequest,
        paymentSecret: String
    ): Result2<Unit, PaymentIssue>

    /**
     * The error type allows only network errors.
     */
    suspend fun getCardTokens(devicePaymentSecret: String): Result2<List<TokenizedCardResponse>, ErrorModel.NetworkError>

    suspend fun getVouchersBalance(): Result2<List<WalletAccountResponse>, ErrorModel>

    suspend fun getWalletAccounts(): Result2<List<WalletAccountResponse>, ErrorModel>

    suspend fun invalidateCard(
        request: InvalidateCardRequest,
        paymentSecret: String
    ): Result2<InvalidateCardResponse, ErrorModel>

    /**
     * Returns a plain count and has no error channel in its type.
     */
    suspend fun getCardCount(): Int
}
