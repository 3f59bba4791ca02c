package payment.data

import android.util.Patterns
import app.mellara.di.PaymentRepository
import appinfo.AppInfoProvider
import app.navigation.PaymentListType
import app.payment.mapper.CardSharePreferenceMapper
import app.payment.mapper.CardVerificationMapper
import app.payment.mapper.PaymentRequestMapper
import app.payment.mapper.TokenizeCardRequestMapper
import app.payment.mapper.WalletAccountMapper
import app.payment.model.BrandModel
import app.payment.model.CardTokenizationModel
import app.payment.model.OfficeOptions
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethodsOptionsParameters
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.SaveCardErrorModel
import app.payment.model.TicketType
import app.payment.model.TokenizeCardRequest2
import app.payment.model.VoucherBalanceModel
import app.payment.model.WalletAccountModel
import app.payment.model2.PaymentMethodType2
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import br.com.miretec.payment.api.models.CardAliasRequest
import br.com.miretec.payment.api.models.InvalidateCardRequest
import errors.ErrorModel
import galsavex.args.WalletPageData
import payment.failure.PaymentFailure
import payment.failure.PaymentIssue
import payment.flow2.PaymentOutcome
import payment.transaction.PaymentTransactionPageModel

/**
 * The wallet's payment data: remote pages, methods and card tokens from [remoteDataSource], saved
 * cards, ticket brands and the payment-method cache from [cardRepository].
 */
class PaymentRepositoryImpl(
    private val remoteDataSource: PaymentApi,
    private val cardRepository: PaymentCardRepository,
    private val tokenizeCardRequestMapper: TokenizeCardRequestMapper,
    private val cardSharePreferenceMapper: CardSharePreferenceMapper,
    private val cardVerificationMapper: CardVerificationMapper,
    private val paymentRequestMapper: PaymentRequestMapper,
    private val walletAccountMapper: WalletAccountMapper,
    private val appInfoProvider: AppInfoProvider
) : PaymentRepository {

    private var paymentSecret: String = ""

    override var lastUpdateTime: Long
        get() = cardRepository.getCacheExpiry()
        set(value) = cardRepository.setCacheExpiry(value)

    override fun setPaymentSecret(paymentSecret: String) {
        this.paymentSecret = paymentSecret
    }

    override suspend fun getPaymentPage(
        pageId: String,
        walletId: String,
        isGooglePayActive: Boolean,
        isOfficeActive: Boolean,
        viewReferenceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>,
        supportedFeatures: List<String>
    ): Result2<WalletPageData, ErrorModel> = remoteDataSource.getWalletPage(
        pageId = pageId,
        walletId = walletId,
        viewReferenceId = viewReferenceId,
        devicePaymentSecret = devicePaymentSecret,
        supportedActions = supportedActions,
        supportedPaymentMethods = supportedPaymentMethods(isGooglePayActive, isOfficeActive),
        supportedFeatures = supportedFeatures
    )

    override suspend fun getPaymentSection(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        isGooglePayActive: Boolean,
        isOfficeActive: Boolean,
        cursor: String?,
        baseUrl: String?,
        supportedActions: List<String>
    ): Result2<DiscoverySectionModel, ErrorModel> = remoteDataSource.getPaymentPageContent(
        pageId = pageId,
        viewReferenceId = viewReferenceId,
        cursor = cursor.orEmpty(),
        baseImageUrl = baseUrl.orEmpty(),
        supportedActions = supportedActions,
        supportedPaymentMethods = supportedPaymentMethods(isGooglePayActive, isOfficeActive),
        walletId = walletId
    )

    override suspend fun getPaymentSectionDetails(
        pageId: String,
        paymentId: String,
        payableId: String,
        invoiceId: String,
        viewReferenceId: String,
        devicePaymentSecret: String,
        supportedActions: List<String>
    ): Result2<PaymentTransactionPageModel, ErrorModel> = remoteDataSource.getPaymentPage(
        pageId = pageId,
        viewReferenceId = viewReferenceId,
        paymentId = paymentId,
        payableId = payableId,
        invoiceId = invoiceId,
        devicePaymentSecret = devicePaymentSecret,
        supportedActions = supportedActions
    )

    override suspend fun getPaymentMethodByCode(
        options: PaymentMethodsOptionsParameters
    ): Result2<PaymentMethodGroup, ErrorModel> =
        getPaymentMethods(options).flatMap { groups ->
            groups.firstOrNull { it.code.code == options.paymentMethod }
                ?.let { Result2.Success(it) }
                ?: Result2.Failure(ErrorModel.Unknown(listOf("No payment method ${options.paymentMethod}")))
        }

    override suspend fun getPaymentMethods(
        options: PaymentMethodsOptionsParameters,
        avoidCache: Boolean
    ): Result2<List<PaymentMethodGroup>, ErrorModel> {
        val cacheId = options.listType.id + ":" + options.merchantUuid.orEmpty()
        if (!avoidCache) {
            cardRepository.getCachedPayments(cacheId)?.let { return Result2.Success(it) }
        }
        val officeOptions = options.officeOptions ?: OfficeOptions()
        val remote = if (options.listType == PaymentListType.MERCHANT && options.merchantUuid != null) {
            remoteDataSource.getMerchantPaymentMethods(options.merchantUuid, options.tags.orEmpty(), officeOptions)
        } else {
            remoteDataSource.getPaymentMethodsByType(options.listType.id, officeOptions)
        }
        return remote.mapSuccess { groups ->
            val savedCards = cardRepository.getCards(options.email).map { card ->
                cardSharePreferenceMapper.mapWithPayments(card, groups, options.listType, options.exclusiveAcceptedIssuerList)
            }
            (savedCards + groups).also { cardRepository.cachePayments(cacheId, it) }
        }
    }

    override suspend fun hasSavedOnlineCreditCards(email: String): Boolean =
        cardRepository.getCards(email).any { it.type.equals(PaymentMethodType2.CREDIT.name, ignoreCase = true) }

    override suspend fun isEmailValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override suspend fun countSavedCards(): Int = remoteDataSource.getCardCount()

    override suspend fun getSavedCard(
        email: String,
        cardNumber: String,
        methodCode: String
    ): Result2<PaymentMethod3.CardModel, ErrorModel> =
        cardRepository.getCards(email)
            .firstOrNull { it.number == cardNumber && it.type.equals(methodCode, ignoreCase = true) }
            ?.let { Result2.Success(cardSharePreferenceMapper.mapFrom(it)) }
            ?: Result2.Failure(ErrorModel.Unknown(listOf("No saved card $methodCode")))

    override suspend fun updateCardAlias(
        card: PaymentMethod3.CardModel,
        email: String,
        testEnable: Boolean,
        ifoodSecret: String
    ): Result2<Unit, ErrorModel> {
        val tokenId = card.acmeTokenId
        val remote: Result2<Unit, ErrorModel> = if (tokenId.isNullOrEmpty()) {
            Result2.Success(Unit)
        } else {
            remoteDataSource.setCardAlias(CardAliasRequest(alias = card.data.alias.orEmpty(), id = tokenId), ifoodSecret)
        }
        return remote.flatMap { cardRepository.updateCardDetails(card, email) }
    }

    override suspend fun tokenizeAndSaveCard(
        tokenizeCardInfo: TokenizeCardRequest2
    ): Result2<PaymentMethod3.CardModel, PaymentOutcome> {
        val card = tokenizeCardInfo.paymentMethod
        val payload = tokenizeCardRequestMapper.mapFrom(
            CardTokenizationModel(
                card = card,
                userInfo = tokenizeCardInfo.userInfo,
                devicePaymentSecret = paymentSecret,
                deviceId = appInfoProvider.getDeviceId()
            )
        )
        val tokenized = remoteDataSource.tokenizeCard(
            devicePaymentSecret = paymentSecret,
            payload = payload,
            revalidateTokenUrl = tokenizeCardInfo.revalidationUrl.orEmpty(),
            cardTokenProviderId = card.cardTokenProviderId.orEmpty()
        )
        val tokenResponse = when (tokenized) {
            is Result2.Success -> tokenized.value
            is Result2.Failure -> return Result2.Failure(
                PaymentOutcome.FailedOutcome(SaveCardErrorModel(message = tokenized.value.message, httpCode = tokenized.value.httpCode))
            )
        }
        val activated = when (val result = remoteDataSource.activateCardToken(paymentSecret, tokenResponse)) {
            is Result2.Success -> result.value
            is Result2.Failure -> {
                if (tokenizeCardInfo.invalidateCardTokenEnabled) {
                    remoteDataSource.invalidateCard(InvalidateCardRequest(dataError = tokenResponse.card), paymentSecret)
                }
                return Result2.Failure(
                    PaymentOutcome.FailedOutcome(
                        SaveCardErrorModel(
                            message = result.value.message,
                            localizedMessage = result.value.localizedMessage,
                            httpCode = result.value.code,
                            serverCode = result.value.localizedCode,
                            exceptionMessage = result.value.throwableMessage
                        )
                    )
                )
            }
        }
        val savedCard = card.copy(
            acmeTokenId = activated.id,
            cardTokenProviderId = activated.provider?.id ?: card.cardTokenProviderId,
            bin = activated.bin ?: card.bin,
            lastFourDigits = activated.lastFourDigits
        )
        return when (val saved = cardRepository.updateCard(savedCard, tokenizeCardInfo.userInfo.email)) {
            is Result2.Success -> Result2.Success(savedCard)
            is Result2.Failure -> Result2.Failure(PaymentOutcome.FailedOutcome(SaveCardErrorModel(message = saved.value.message)))
        }
    }

    override suspend fun removePaymentMethod(
        paymentMethod: PaymentMethodGroup,
        email: String,
        devicePaymentSecret: String
    ): Result2<Unit, PaymentFailure> {
        val card = paymentMethod as? PaymentMethod3.CardModel
            ?: return Result2.Failure(PaymentFailure.DefaultFailure())
        val tokenId = card.acmeTokenId
        val remote: Result2<Unit, PaymentFailure> = if (tokenId.isNullOrEmpty()) {
            Result2.Success(Unit)
        } else {
            remoteDataSource.removeTokenizedCard(tokenId, devicePaymentSecret)
        }
        // PaymentCardRepository.addCard drops the stored card with this number and method code.
        return remote.flatMap { cardRepository.addCard(card.data.number, card.method.code.name, email) }
    }

    override suspend fun validateCard(
        paymentMethod: PaymentMethodGroup,
        email: String,
        devicePaymentSecret: String
    ): Result2<Unit, PaymentFailure> {
        val card = paymentMethod as? PaymentMethod3.CardModel
            ?: return Result2.Failure(PaymentFailure.DefaultFailure())
        return saveCard(card, email, isTestEnable = false, verifyCard = true)
            .mapFailure<PaymentFailure> { PaymentFailure.MessageFailure(it.message) }
    }

    override suspend fun hasLocalCard(card: PaymentMethod3.CardModel, email: String): Boolean =
        cardRepository.isCardEligible(card, email)

    override suspend fun deleteSavedCard(id: String) {
        remoteDataSource.deleteWallet(id)
        cardRepository.clearCache()
    }

    override suspend fun deleteBrand(brand: TicketType) = cardRepository.deleteBrand(brand)

    override suspend fun setDefaultBrand(brand: TicketType) = cardRepository.setDefaultBrand(brand)

    override suspend fun processPayment(
        paymentMethodModel: List<ProcessPaymentPaymentMethod>,
        options: ProcessPaymentOptions,
        paymentSecret: String,
        additionalData: Map<String, String?>,
        contextInfo: Map<String, String>
    ): Result2<Unit, PaymentIssue> {
        val request = paymentRequestMapper.mapFrom(
            paymentMethodModel,
            options,
            false,
            additionalData.filterValues { it != null }.mapValues { it.value.orEmpty() },
            contextInfo
        )
        return remoteDataSource.processPayment(options.subject.value, request, paymentSecret)
    }

    override suspend fun saveCard(
        card: PaymentMethod3.CardModel,
        email: String,
        isTestEnable: Boolean,
        verifyCard: Boolean
    ): Result2<Unit, ErrorModel> {
        val verified: Result2<Unit, ErrorModel> = if (verifyCard) {
            remoteDataSource.verifyCard(cardVerificationMapper.mapFrom(card))
        } else {
            Result2.Success(Unit)
        }
        return verified.flatMap { cardRepository.updateCard(card, email) }
    }

    override suspend fun getWalletAccounts(): Result2<List<WalletAccountModel>, ErrorModel> =
        remoteDataSource.getWalletAccounts().mapSuccess { walletAccountMapper.mapFrom(it) }

    override suspend fun getVouchersBalance(): Result2<List<VoucherBalanceModel>, ErrorModel> =
        remoteDataSource.getVouchersBalance().mapSuccess { accounts ->
            accounts.map { account ->
                VoucherBalanceModel(
                    brand = BrandModel(id = account.brand.id, name = account.brand.name, description = account.brand.description),
                    balance = VoucherBalanceModel.Balance(amount = account.balance.value)
                )
            }
        }

    /** The method names the client can show besides cards: Google Pay and the office wallet when active. */
    private fun supportedPaymentMethods(isGooglePayActive: Boolean, isOfficeActive: Boolean): List<String> =
        buildList {
            if (isGooglePayActive) add("GOOGLE_PAY")
            if (isOfficeActive) add(PaymentMethodType2.OFFICE_WALLET.name)
        }
}
