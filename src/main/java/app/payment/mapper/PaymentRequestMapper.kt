/*
 * Builds a process-payment request from the payment methods chosen for a payment. mapFrom takes
 * the receiver, payer and subject from the options, all null when the options are null, and turns
 * each chosen method into one source. PaymentMethod subtypes become token-based sources,
 * OfflinePaymentMethodModel becomes an offline source, and anything else leaves a null entry. Each
 * source carries an amount in the flavor's currency and a method description from
 * buildPaymentMethod, and token sources also get a token, card token and wallet account chosen by
 * method type. resolveSourceType and buildCardToken both depend on hasTicketAuthentication, so a
 * card has a card token exactly when its source type is CARD_TOKEN.
 */
package app.payment.mapper

import br.com.miretec.payment.api.models.AmountSourceProcessPaymentRequest
import br.com.miretec.payment.api.models.DigitalWalletModelSourceRequest
import br.com.miretec.payment.api.models.PayerProcessPaymentRequest
import br.com.miretec.payment.api.models.PaymentMethodCodeModelSourceRequest
import br.com.miretec.payment.api.models.PaymentMethodSourceRequest
import br.com.miretec.payment.api.models.PaymentTypeModelSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentCardToken
import br.com.miretec.payment.api.models.ProcessPaymentOfflineDetails
import br.com.miretec.payment.api.models.ProcessPaymentRequest
import br.com.miretec.payment.api.models.ProcessPaymentSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentToken
import br.com.miretec.payment.api.models.ReceiverProcessPaymentRequest
import br.com.miretec.payment.api.models.SubjectProcessPaymentRequest
import br.com.miretec.payment.api.models.WalletAccountProcessPaymentRequest
import br.com.miretec.webservice.request.payment.BrandModelPaymentMethodSourceRequest
import app.payment.model.DigitalWalletModel
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethodGroup
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import config.flavor.FlavorConfig
import java.math.BigDecimal

class PaymentRequestMapper(
    private val babel: FlavorConfig
) : PaymentRequestFactory {

    /**
     * Reads the first brand's additionalData. A ticket-authenticated card gets its ticket
     * authentication URL, and a GooglePayModel gets its gateway and merchant values, each empty
     * when absent. Every other method gets an empty map, and keys keep their insertion order.
     */
    private fun buildAdditionalData(paymentMethod: PaymentMethodGroup): Map<String, String> {
        val additionalData = paymentMethod.items.firstOrNull()?.additionalData

        return LinkedHashMap<String, String>().apply {
            when {
                paymentMethod is PaymentMethod.CardModel && paymentMethod.hasTicketAuthentication() -> {
                    put(TICKET_AUTHENTICATION_URL_KEY, additionalData?.ticketAuthenticationUrl.orEmpty())
                }

                paymentMethod is PaymentMethod.GooglePayModel -> {
                    put(GOOGLE_PAY_GATEWAY_KEY, additionalData?.googlePayGateway.orEmpty())
                    put(GOOGLE_PAY_MERCHANT_KEY, additionalData?.googlePayMerchant.orEmpty())
                }
            }
        }.toMap()
    }

    private fun buildAmountSource(from: ProcessPaymentPaymentMethod): AmountSourceProcessPaymentRequest =
        AmountSourceProcessPaymentRequest(
            value = from.amount,
            currency = babel.currencyCode
        )

    /**
     * Change details exist only for methods that accept change; otherwise the offline source sends
     * no details.
     */
    private fun buildOfflineDetails(
        change: BigDecimal,
        acceptChange: Boolean
    ): ProcessPaymentOfflineDetails? = if (acceptChange) {
        ProcessPaymentOfflineDetails(
            change = AmountSourceProcessPaymentRequest(
                value = change,
                currency = babel.currencyCode
            )
        )
    } else {
        null
    }

    /**
     * A missing change amount is sent as zero when the method accepts change.
     */
    private fun buildOfflineSource(
        from: ProcessPaymentPaymentMethod,
        paymentMethod: OfflinePaymentMethodModel,
        additionalData: Map<String, String>?
    ) = ProcessPaymentSourceRequest(
        source = PaymentSourceType.OFFLINE.name,
        paymentMethod = buildPaymentMethod(paymentMethod, additionalData),
        amount = buildAmountSource(from),
        details = buildOfflineDetails(
            change = from.change ?: BigDecimal.ZERO,
            acceptChange = paymentMethod.acceptChange
        )
    )

    /**
     * The caller's additionalData goes on the source unchanged, even for a CardModel or
     * GooglePayModel, whose method description gets its own map from buildAdditionalData instead.
     */
    private fun buildTokenSource(
        from: ProcessPaymentPaymentMethod,
        paymentMethod: PaymentMethod,
        additionalData: Map<String, String>?
    ) = ProcessPaymentSourceRequest(
        source = paymentMethod.resolveSourceType(from.isFullBalance),
        paymentMethod = buildPaymentMethod(paymentMethod, additionalData),
        amount = buildAmountSource(from),
        token = buildProcessToken(from, paymentMethod),
        cardToken = buildCardToken(paymentMethod),
        details = null,
        additionalData = additionalData,
        walletAccount = from.walletAccountId?.let { WalletAccountProcessPaymentRequest(it) }
    )

    private fun buildPayer(options: ProcessPaymentOptions?) = options?.let {
        PayerProcessPaymentRequest(
            id = it.accountId,
            type = it.payerType.name
        )
    }

    private fun buildReceiver(options: ProcessPaymentOptions?) = options?.let {
        ReceiverProcessPaymentRequest(
            id = it.receiverId,
            type = it.receiverType.name
        )
    }

    /**
     * The subject amount is the sum of all source amounts, e.g. 10.00 and 5.50 give 15.50 in the
     * flavor currency.
     */
    private fun sumAmounts(
        from: List<ProcessPaymentPaymentMethod>
    ): AmountSourceProcessPaymentRequest =
        AmountSourceProcessPaymentRequest(
            value = from.fold(BigDecimal.ZERO) { total, payment -> total + payment.amount },
            currency = babel.currencyCode
        )

    private fun buildSubject(
        options: ProcessPaymentOptions?,
        from: List<ProcessPaymentPaymentMethod>
    ) = options?.let {
        SubjectProcessPaymentRequest(
            id = it.subjectId,
            type = it.subject.name,
            amount = sumAmounts(from)
        )
    }

    /**
     * Voucher, GooglePayModel and OfficeModel methods send their digital wallet token, empty when
     * the wallet or token is missing. Every other method sends the token on the chosen payment,
     * and no token object when that token is null.
     */
    private fun buildProcessToken(
        from: ProcessPaymentPaymentMethod,
        paymentMethod: PaymentMethod
    ): ProcessPaymentToken? = when (paymentMethod) {
        is PaymentMethod.MealVoucherModel -> ProcessPaymentToken(paymentMethod.digitalWallet?.token.orEmpty())
        is PaymentMethod.FoodVoucherModel -> ProcessPaymentToken(paymentMethod.digitalWallet?.token.orEmpty())
        is PaymentMethod.GooglePayModel -> ProcessPaymentToken(paymentMethod.digitalWallet?.token.orEmpty())
        is PaymentMethod.OfficeModel -> ProcessPaymentToken(paymentMethod.digitalWallet?.token.orEmpty())

        else -> from.token?.let(::ProcessPaymentToken)
    }

    /**
     * Only a card without ticket authentication gets a card token; a missing token id, issuer, bin
     * or last four digits is sent as an empty string.
     */
    private fun buildCardToken(paymentMethod: PaymentMethod): ProcessPaymentCardToken? =
        if (paymentMethod is PaymentMethod.CardModel && !paymentMethod.hasTicketAuthentication()) {
            ProcessPaymentCardToken(
                id = paymentMethod.acmeTokenId.orEmpty(),
                cvv = paymentMethod.data.secureCode,
                issuer = ProcessPaymentCardToken.ProcessPaymentIssuer(
                    name = paymentMethod.issuer?.name.orEmpty(),
                    code = paymentMethod.issuer?.code.orEmpty()
                ),
                bin = paymentMethod.bin.orEmpty(),
                lastFourDigits = paymentMethod.lastFourDigits.orEmpty()
            )
        } else {
            null
        }

    /**
     * A method of neither kind gives null, and mapFrom still adds that null to the sources list.
     */
    private fun buildSource(
        from: ProcessPaymentPaymentMethod,
        additionalData: Map<String, String>?
    ): ProcessPaymentSourceRequest? = when (val paymentMethod = from.paymentMethodModel) {
        is PaymentMethod -> buildTokenSource(from, paymentMethod, additionalData)
        is OfflinePaymentMethodModel -> buildOfflineSource(from, paymentMethod, additionalData)
        else -> null
    }

    /**
     * CardModel and GooglePayModel build their additional data from their own brand, and every
     * other kind sends the map passed in. Only GooglePayModel, EvveDexModel and OfficeModel attach
     * a digital wallet, and only offline methods set acceptChange.
     */
    private fun buildPaymentMethod(
        paymentMethod: PaymentMethodGroup,
        additionalData: Map<String, String>?
    ): PaymentMethodSourceRequest? = when (paymentMethod) {
        is PaymentMethod.CardModel -> paymentMethod.buildPaymentMethodSource(
            payment = buildAdditionalData(paymentMethod)
        )

        is PaymentMethod.PixModel -> paymentMethod.buildPaymentMethodSource(
            payment = additionalData
        )

        is PaymentMethod.GooglePayModel -> paymentMethod.buildPaymentMethodSource(
            digitalWallet = paymentMethod.digitalWallet?.toDigitalWalletModelSourceRequest(),
            payment = buildAdditionalData(paymentMethod)
        )

        is PaymentMethod.EvveDexModel -> paymentMethod.buildPaymentMethodSource(
            digitalWallet = paymentMethod.digitalWallet?.toDigitalWalletModelSourceRequest(),
            payment = additionalData
        )

        is PaymentMethod.OfficeModel -> paymentMethod.buildPaymentMethodSource(
            digitalWallet = paymentMethod.digitalWallet?.toDigitalWalletModelSourceRequest(),
            payment = additionalData
        )

        is PaymentMethod.MealVoucherModel -> paymentMethod.buildPaymentMethodSource(
            payment = additionalData
        )

        is PaymentMethod.FoodVoucherModel -> paymentMethod.buildPaymentMethodSource(
            payment = additionalData
        )

        is OfflinePaymentMethodModel -> paymentMethod.buildPaymentMethodSource(
            payment = additionalData,
            acceptChange = paymentMethod.acceptChange
        )

        else -> null
    }

    /**
     * Only the first brand is described; with no brands, every string field is empty and regex is
     * null.
     */
    private fun List<PaymentBrandModel>.buildBrandModel() = firstOrNull().run {
        BrandModelPaymentMethodSourceRequest(
            id = this?.id.orEmpty(),
            name = this?.name.orEmpty(),
            regex = this?.regex,
            description = this?.description.orEmpty()
        )
    }

    /**
     * The id and liability also come from the first brand only, and tenant is read from
     * FlavorConfig.shortName, not from the injected config instance.
     */
    private fun PaymentMethodGroup.buildPaymentMethodSource(
        payment: Map<String, String>?,
        digitalWallet: DigitalWalletModelSourceRequest? = null,
        acceptChange: Boolean? = null
    ) = PaymentMethodSourceRequest(
        id = items.firstOrNull()?.paymentId.orEmpty(),
        name = name,
        type = PaymentTypeModelSourceRequest(
            code = type.code.name,
            description = type.description
        ),
        method = PaymentMethodCodeModelSourceRequest(
            code = code.code.name,
            description = code.description
        ),
        liability = items.firstOrNull()?.liability.orEmpty(),
        brand = items.buildBrandModel(),
        digitalWallet = digitalWallet,
        additionalData = payment,
        acceptChange = acceptChange,
        tenant = FlavorConfig.shortName
    )

    private fun DigitalWalletModel.toDigitalWalletModelSourceRequest() =
        DigitalWalletModelSourceRequest(
            id = id,
            name = name,
            description = description
        )

    override fun mapFrom(
        from: List<ProcessPaymentPaymentMethod>,
        options: ProcessPaymentOptions?,
        isTestEnabled: Boolean,
        additionalData: Map<String, String>?,
        contextInfo: Map<String, String>?
    ) = ProcessPaymentRequest(
        receiver = buildReceiver(options),
        payer = buildPayer(options),
        subject = buildSubject(options, from),
        sources = from.map { buildSource(it, additionalData) },
        contextInfo = contextInfo,
        test = isTestEnabled
    )

    /**
     * A card counts as ticket-authenticated when its first brand's additional data has a non-null
     * ticket URL, so a card with no brands never counts.
     */
    private fun PaymentMethod.hasTicketAuthentication(): Boolean {
        val additionalData = items.firstOrNull()?.additionalData
        return additionalData?.ticketAuthenticationUrl != null
    }

    /**
     * A card ignores isFullBalance. For other methods it picks the source type, e.g. a
     * MealVoucherModel with isFullBalance true sends WALLET_ACCOUNT.
     */
    private fun PaymentMethod.resolveSourceType(isFullBalance: Boolean): String = when {
        this is PaymentMethod.CardModel -> when (hasTicketAuthentication()) {
            true -> PaymentSourceType.TOKEN.name
            false -> PaymentSourceType.CARD_TOKEN.name
        }

        isFullBalance -> PaymentSourceType.WALLET_ACCOUNT.name
        else -> PaymentSourceType.TOKEN.name
    }

    /**
     * These are the key names that buildAdditionalData writes into the additional data map.
     */
    companion object {
        private const val TICKET_AUTHENTICATION_URL_KEY = "ticket_authentication_url"

        private const val GOOGLE_PAY_GATEWAY_KEY = "google_pay_gateway"
        private const val GOOGLE_PAY_MERCHANT_KEY = "google_pay_merchant"
    }
}
