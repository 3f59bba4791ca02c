/*
 * Declares a suspend-based contract for payment data: loading wallet pages, sections and
 * transaction details, listing or fetching payment methods, managing saved cards and brands,
 * processing payments, and reading wallet accounts and voucher balances. Most calls return Result2
 * pairing a success model with a failure type, and the failure type differs by call: ErrorModel
 * for most, PaymentOutcome for tokenizing, PaymentFailure for removing and validating,
 * PaymentIssue for processing. The Boolean, Int and Unit returns carry no failure value, so
 * callers of those get no error detail.
 */
package app.mellara.di

import errors.ErrorModel
import app.payment.model.WalletAccountModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethodsOptionsParameters
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.TicketType
import app.payment.model.TokenizeCardRequest2
import app.payment.model.VoucherBalanceModel
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import galsavex.args.WalletPageData
import payment.failure.PaymentFailure
import payment.failure.PaymentIssue
import payment.flow2.PaymentOutcome
import payment.transaction.PaymentTransactionPageModel

interface PaymentRepository {

    /**
     * Declared var, so callers can set this timestamp as well as read it.
     */
    var lastUpdateTime: Long

    /**
     * The only non-suspending function here; processPayment also receives a paymentSecret argument
     * directly.
     */
    fun setPaymentSecret(paymentSecret: String)

    suspend fun getPaymentPage(
        pageId: String,
        walletId: String,
        isGooglePayActive: Boolean,
        isOfficeActive: Boolean,
        viewReferenceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>,
        supportedFeatures: List<String>
    ): Result2<WalletPageData, ErrorModel>

    /**
     * Cursor and baseUrl are nullable, so a section can be requested without them; unlike
     * getPaymentPage it takes no devicePaymentSecret or supportedFeatures.
     */
    suspend fun getPaymentSection(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        isGooglePayActive: Boolean,
        isOfficeActive: Boolean,
        cursor: String?,
        baseUrl: String?,
        supportedActions: List<String>
    ): Result2<DiscoverySectionModel, ErrorModel>

    suspend fun getPaymentSectionDetails(
        pageId: String,
        paymentId: String,
        payableId: String,
        invoiceId: String,
        viewReferenceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>
    ): Result2<PaymentTransactionPageModel, ErrorModel>

    suspend fun getPaymentMethodByCode(
        options: PaymentMethodsOptionsParameters
    ): Result2<PaymentMethodGroup, ErrorModel>

    /**
     * Returns every group for the options, while getPaymentMethodByCode returns a single group;
     * avoidCache defaults to false when omitted.
     */
    suspend fun getPaymentMethods(
        options: PaymentMethodsOptionsParameters,
        avoidCache: Boolean = false
    ): Result2<List<PaymentMethodGroup>, ErrorModel>

    suspend fun hasSavedOnlineCreditCards(email: String): Boolean

    /**
     * Accepts a null email, unlike hasSavedOnlineCreditCards and getSavedCard, which require a
     * non-null one.
     */
    suspend fun isEmailValid(email: String?): Boolean

    suspend fun countSavedCards(): Int

    suspend fun getSavedCard(
        email: String,
        cardNumber: String,
        methodCode: String
    ): Result2<PaymentMethod3.CardModel, ErrorModel>

    suspend fun updateCardAlias(
        card: PaymentMethod3.CardModel,
        email: String,
        testEnable: Boolean,
        ifoodSecret: String
    ): Result2<Unit, ErrorModel>

    /**
     * Yields the saved CardModel on success and fails with PaymentOutcome rather than ErrorModel.
     */
    suspend fun tokenizeAndSaveCard(
        tokenizeCardInfo: TokenizeCardRequest2
    ): Result2<PaymentMethod3.CardModel, PaymentOutcome>

    suspend fun removePaymentMethod(
        paymentMethod: PaymentMethodGroup,
        email: String,
        devicePaymentSecret: String
    ): Result2<Unit, PaymentFailure>

    suspend fun validateCard(
        paymentMethod: PaymentMethodGroup,
        email: String,
        devicePaymentSecret: String
    ): Result2<Unit, PaymentFailure>

    suspend fun hasLocalCard(
        card: PaymentMethod3.CardModel,
        email: String
    ): Boolean

    suspend fun deleteSavedCard(id: String)

    suspend fun deleteBrand(brand: TicketType)

    suspend fun setDefaultBrand(brand: TicketType)

    /**
     * Takes a list of methods, so one payment can combine several; additionalData allows null
     * values while contextInfo does not.
     */
    suspend fun processPayment(
        paymentMethodModel: List<ProcessPaymentPaymentMethod>,
        options: ProcessPaymentOptions,
        paymentSecret: String,
        additionalData: Map<String, String?>,
        contextInfo: Map<String, String>
    ): Result2<Unit, PaymentIssue>

    suspend fun saveCard(
        card: PaymentMethod3.CardModel,
        email: String,
        isTestEnable: Boolean,
        verifyCard: Boolean
    ): Result2<Unit, ErrorModel>

    suspend fun getWalletAccounts(): Result2<List<WalletAccountModel>, ErrorModel>

    suspend fun getVouchersBalance(): Result2<List<VoucherBalanceModel>, ErrorModel>
}
