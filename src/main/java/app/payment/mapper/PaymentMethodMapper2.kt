package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.AdditionalDataModel
import app.payment.model.DigitalWalletModel
import app.payment.model.EvveDexAllowedBrand
import app.payment.model.OfficeOptions
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodCodeModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentTypeModel
import app.payment.model.TokenProvider
import app.payment.model.TokenizationData2
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2
import app.ui.StringResolver
import br.com.miretec.payment.api.models.EvveDexAllowedBrands
import br.com.miretec.payment.api.models.PaymentDigitalWalletResponse
import br.com.miretec.payment.api.models.PaymentMethodMethod
import br.com.miretec.payment.api.models.PaymentMethodResponse
import br.com.miretec.payment.api.models.TokenConfigurationResponse
import br.com.miretec.payment.api.models.TokenProviderResponse
import payment.resources.PaymentStrings
import text.TextUtils2

/**
 * Maps API [PaymentMethodResponse] lists into grouped domain [PaymentMethodGroup] models.
 *
 * Supports online payments (credit, debit, voucher, Pix, digital wallets),
 * offline payments, and optional office/corp wallet integration.
 */
class PaymentMethodMapper2(
    private val stringResourceProvider: StringResolver
) : Mapper<List<PaymentMethodResponse>, List<PaymentMethodGroup>> {

    /**
     * Maps a list of [EvveDexAllowedBrands] into domain [EvveDexAllowedBrand] models.
     */
    private fun toAllowedBrands(evveDexAllowedBrands: List<EvveDexAllowedBrands>?): List<EvveDexAllowedBrand>? {
        // PaymentChannel.valueOf throws IllegalArgumentException when the type string matches no
        // channel, so one unknown brand type fails the whole mapping; the Drabeza Pay group uses
        // the lenient variant instead.
        return evveDexAllowedBrands?.map {
            EvveDexAllowedBrand(it.brandId, PaymentChannel.valueOf(it.type))
        }
    }

    /**
     * Like [toAllowedBrands], but unknown channel types fall back to [PaymentChannel.ONLINE].
     */
    private fun toAllowedBrandsWithDefault(from: List<EvveDexAllowedBrands>?): List<EvveDexAllowedBrand>? {
        return from?.map {
            // Unknown or unrecognised channel strings become ONLINE rather than throwing, so a new
            // server-side channel does not break the Drabeza Pay group.
            EvveDexAllowedBrand(it.brandId, PaymentChannel.fromName(it.type) ?: PaymentChannel.ONLINE)
        }
    }

    /**
     * Maps a list of [PaymentMethodResponse] into [PaymentBrandModel] domain models.
     */
    private fun mapPaymentMethods(paymentMethods: List<PaymentMethodResponse>): List<PaymentBrandModel> {
        return paymentMethods.map { paymentMethod ->
            val brand = paymentMethod.brand
            var description = brand?.description
            // Cash has no brand description from the API, so a local string replaces it; the
            // comparison is by enum name, so the API method name must spell CASH exactly.
            if (paymentMethod.method.name == PaymentMethodType2.CASH.name) {
                description = stringResourceProvider.getString(PaymentStrings.cashDescription)
            }
            // The resolved description is stored in iconUrl, and every missing brand field
            // collapses to an empty string rather than null.
            PaymentBrandModel(
                acceptByMerchant = true,
                id = brand?.id ?: "",
                paymentId = paymentMethod.id,
                name = brand?.name ?: "",
                description = description ?: "",
                regex = brand?.regex,
                additionalData = AdditionalDataModel(
                    googlePayGateway = paymentMethod.additionalData?.googlePayGateway,
                    googlePayMerchant = paymentMethod.additionalData?.googlePayMerchant,
                    ticketAuthenticationUrl = paymentMethod.additionalData?.ticketAuthenticationUrl,
                    evveDexAllowedBrands = toAllowedBrands(paymentMethod.additionalData?.evveDexAllowedBrands)
                ),
                liability = paymentMethod.liability,
                tokenizationData = mapTokenConfiguration(paymentMethod.tokenConfiguration),
                requiredCvv = paymentMethod.requiredCvv == true,
                cvvRegex = brand?.cvvRegex,
                allowedCombination = paymentMethod.allowedCombination == true
            )
        }
    }

    /**
     * Builds a generic [PaymentMethod2.CardModel] for a list of card-based payment methods.
     */
    private fun buildGroup(payments: List<PaymentMethodResponse>, paymentMethodCode: PaymentMethodType2): PaymentMethod2.CardModel {
        // Credit, debit and other-voucher groups use firstOrNull, so an empty list still builds a
        // group with empty type and method text; callers only pass non-empty lists anyway.
        return PaymentMethod2.CardModel(
            name = paymentMethodCode.name,
            type = mapTypeInfo(PaymentChannel.ONLINE, payments.firstOrNull()?.type?.description ?: ""),
            method = mapMethodInfo(paymentMethodCode, payments.firstOrNull()?.method ),
            brands = mapPaymentMethods(payments),
        )
    }

    /**
     * Maps a [PaymentDigitalWalletResponse] to a domain [DigitalWalletModel].
     */
    private fun mapDigitalWallet(from: PaymentDigitalWalletResponse?): DigitalWalletModel {
        // A null wallet yields a model with empty strings, never null; icons are always empty
        // here.
        return DigitalWalletModel(
            id = from?.id ?: "",
            name = from?.name ?: "",
            description = from?.description ?: "",
            network = "",
            token = ""
        )
    }

    /**
     * Builds the food voucher group.
     */
    private fun buildFoodVoucher(payments: List<PaymentMethodResponse>): PaymentMethod2.FoodVoucherModel {
        val foodVoucher = PaymentMethodType2.FOOD_VOUCHER
        // first() throws NoSuchElementException on an empty list, so this must only be called with
        // at least one voucher.
        return PaymentMethod2.FoodVoucherModel(
            name = foodVoucher.name,
            type = mapTypeInfo(PaymentChannel.ONLINE, payments.first().type.description),
            method = mapMethodInfo(foodVoucher, payments.first().method),
            brands = mapPaymentMethods(payments)
        )
    }

    /**
     * Builds the Google Pay group.
     */
    private fun buildGooglePay(paymentMethod: List<PaymentMethodResponse>): PaymentMethod3.GooglePayModel {
        // The group name is a fixed literal, and type, method and wallet are all taken from the
        // first entry, so every entry is assumed to share them; an empty list throws.
        return PaymentMethod3.GooglePayModel(
            name = "GOOGLE_PAY",
            type = mapTypeInfo(PaymentChannel.ONLINE, paymentMethod.first().type.description),
            method = mapMethodInfo(PaymentMethodType2.DIGITAL_WALLET, paymentMethod.first().method),
            brands = mapPaymentMethods(paymentMethod),
            digitalWallet = mapDigitalWallet(paymentMethod.first().digitalWallet)
        )
    }

    /**
     * Builds the meal voucher group.
     */
    private fun buildMealVoucher(payments: List<PaymentMethodResponse>): PaymentMethod2.MealVoucherModel {
        val mealVoucher = PaymentMethodType2.MEAL_VOUCHER
        // Type uses first() but method uses firstOrNull(), so an empty list still throws on the
        // type lookup.
        return PaymentMethod2.MealVoucherModel(
            name = mealVoucher.name,
            type = mapTypeInfo(PaymentChannel.ONLINE, payments.first().type.description),
            method = mapMethodInfo(mealVoucher, payments.firstOrNull()?.method),
            brands = mapPaymentMethods(payments)
        )
    }

    /**
     * Builds the Drabeza Pay group.
     */
    private fun buildEvveDex(paymentMethod: List<PaymentMethodResponse>): PaymentMethod3.EvveDexModel {
        // Allowed brands come only from the first entry's additional data, read with the
        // fallback-to-ONLINE mapping.
        return PaymentMethod3.EvveDexModel(
            name = "DRABEZA_PAY",
            type = mapTypeInfo(PaymentChannel.ONLINE, paymentMethod.first().type.description),
            method = mapMethodInfo(PaymentMethodType2.DRABEZA_PAY, paymentMethod.first().method),
            brands = mapPaymentMethods(paymentMethod),
            digitalWallet = mapDigitalWallet(paymentMethod.first().digitalWallet),
            evveDexAllowedBrands = toAllowedBrandsWithDefault(paymentMethod.first().additionalData?.evveDexAllowedBrands)
        )
    }

    /**
     * Builds the corporate office payment group.
     */
    private fun buildCorpOffice(payments: List<PaymentMethodResponse>): PaymentMethod2.OfficeModel {
        val corpOffice = PaymentMethodType2.IFOOD_CORP
        // Both corp builders produce the same fields from the same IFOOD_CORP list and differ only
        // in model class; which one appears is decided by the office option flags.
        return PaymentMethod2.OfficeModel(
            name = corpOffice.name,
            type = mapTypeInfo(PaymentChannel.ONLINE, payments.firstOrNull()?.type?.description ?: ""),
            brands = mapPaymentMethods(payments),
            method = mapMethodInfo(corpOffice, payments.firstOrNull()?.method),
            digitalWallet = mapDigitalWallet(payments.firstOrNull()?.digitalWallet)
        )
    }

    /**
     * Builds the corporate wallet variant.
     */
    private fun buildCorpWallet(payments: List<PaymentMethodResponse>): PaymentMethod3.OfficeModel {
        val corpOffice = PaymentMethodType2.IFOOD_CORP
        return PaymentMethod3.OfficeModel(
            name = corpOffice.name,
            type = mapTypeInfo(PaymentChannel.ONLINE, payments.firstOrNull()?.type?.description ?: ""),
            brands = mapPaymentMethods(payments),
            method = mapMethodInfo(corpOffice, payments.firstOrNull()?.method),
            digitalWallet = mapDigitalWallet(payments.firstOrNull()?.digitalWallet)
        )
    }

    /**
     * Builds the Pix group from the first available payment method.
     */
    private fun buildPix(paymentMethod: List<PaymentMethodResponse>): PaymentMethod3.PixModel {
        // Unlike the other groups, the group name comes from the API entry's name, not from an
        // enum constant; an empty list throws here.
        val first = paymentMethod.first()
        return PaymentMethod3.PixModel(
            name = first.name,
            type = mapTypeInfo(PaymentChannel.ONLINE, first.type.description),
            method = mapMethodInfo(PaymentMethodType2.PIX, first.method),
            brands = mapPaymentMethods(paymentMethod),
        )
    }

    /**
     * Maps offline payment methods to [OfflinePaymentMethodModel].
     * Methods whose code is not a known [PaymentMethodType2] are skipped.
     */
    private fun mapOfflineMethods(payments: List<PaymentMethodResponse>): List<PaymentMethodGroup> {
        // Each offline method becomes its own group, and entries whose method name matches no
        // PaymentMethodType2 are dropped instead of failing.
        return payments.mapNotNull { paymentMethod ->
            val paymentMethodTypeName = PaymentMethodType2.values().find {
                it.name == paymentMethod.method.name
            }

            paymentMethodTypeName?.let { paymentType ->
                OfflinePaymentMethodModel(
                    name = TextUtils2.format(paymentMethod.name),
                    type = mapTypeInfo(PaymentChannel.OFFLINE, paymentMethod.type.description),
                    brands = mapPaymentMethods(listOf(paymentMethod)),
                    method = mapMethodInfo(paymentType, paymentMethod.method),
                    acceptChange = paymentMethod.acceptChange == true
                )
            }
        }
    }

    /**
     * Builds all online groups including cards, vouchers, Pix, Google Pay, corporate wallets.
     */
    private fun buildOnlineGroups(payments: List<PaymentMethodResponse>, officeOptions: OfficeOptions?): List<PaymentMethodGroup> {

        // Filters are independent, so one entry can land in several groups or in none;
        // DIGITAL_WALLET entries with any other wallet name are silently dropped.
        val mealVoucherPaymentMethod = payments.filter { it.method.name == PaymentMethodType2.MEAL_VOUCHER.name }
        val foodVoucherPaymentMethod = payments.filter { it.method.name == PaymentMethodType2.FOOD_VOUCHER.name }
        val pixPaymentMethod = payments.filter { isPix(it) }
        val googlePayPaymentMethod = payments.filter { isGooglePay(it)}
        val evveDexPaymentMethod = payments.filter { isEvveDexWallet(it)}
        val creditPaymentMethod = payments.filter { it.method.name == PaymentMethodType2.CREDIT.name }
        val debitPaymentMethod = payments.filter { it.method.name == PaymentMethodType2.DEBIT.name }
        val corpWalletPaymentMethod = payments.filter { isCorpWallet(it) }
        val otherVoucherPaymentMethod = payments.filter { it.method.name == PaymentMethodType2.OTHER_VOUCHER.name }

        // Insertion order sets the display order: Pix, Google Pay, Drabeza Pay, corp wallet, then
        // cards, vouchers, and corp office last.
        val paymentMethods = mutableListOf<PaymentMethodGroup>()
        if (pixPaymentMethod.isNotEmpty()) paymentMethods += buildPix(pixPaymentMethod)
        if (googlePayPaymentMethod.isNotEmpty()) paymentMethods += buildGooglePay(googlePayPaymentMethod)
        if (evveDexPaymentMethod.isNotEmpty()) paymentMethods += buildEvveDex(evveDexPaymentMethod)
        // The same corp entries may appear twice, as wallet near the top and as office at the end,
        // when both option flags are true.
        if (isOfficeWalletEnabled(corpWalletPaymentMethod, officeOptions)) {
            paymentMethods += buildCorpWallet(corpWalletPaymentMethod)
        }
        if (creditPaymentMethod.isNotEmpty()) paymentMethods += buildGroup(creditPaymentMethod, PaymentMethodType2.CREDIT)
        if (debitPaymentMethod.isNotEmpty()) paymentMethods += buildGroup(debitPaymentMethod, PaymentMethodType2.DEBIT)
        if (mealVoucherPaymentMethod.isNotEmpty()) paymentMethods += buildMealVoucher(mealVoucherPaymentMethod)
        if (foodVoucherPaymentMethod.isNotEmpty()) paymentMethods += buildFoodVoucher(foodVoucherPaymentMethod)
        if (otherVoucherPaymentMethod.isNotEmpty()) paymentMethods += buildGroup(otherVoucherPaymentMethod, PaymentMethodType2.OTHER_VOUCHER)
        if (isOfficeCorpEnabled(corpWalletPaymentMethod, officeOptions)) {
            paymentMethods += buildCorpOffice(corpWalletPaymentMethod)
        }
        return paymentMethods
    }

    /**
     * Combines online and offline payment groups into one final list.
     */
    private fun mapAllGroups(from: List<PaymentMethodResponse>, officeOptions: OfficeOptions?): List<PaymentMethodGroup> {
        // Entries whose type name is neither ONLINE nor OFFLINE match neither filter and are left
        // out of the result.
        val onlineGroups = buildOnlineGroups(from.filter { it.type.name == PaymentChannel.ONLINE.name }, officeOptions)
        val offlineGroups = mapOfflineMethods(from.filter { it.type.name == PaymentChannel.OFFLINE.name })
        // Online groups always precede offline groups in the returned list.
        val finalList = buildList {
            addAll(onlineGroups)
            addAll(offlineGroups)
        }

        return finalList
    }

    /**
     * Maps method metadata into a simplified [PaymentMethodCodeModel].
     */
    private fun mapMethodInfo(
        paymentMethodCode: PaymentMethodType2,
        method: PaymentMethodMethod?,
    ): PaymentMethodCodeModel {
        return PaymentMethodCodeModel(
            code = paymentMethodCode,
            description = method?.description ?: "",
            name = method?.name ?: ""
        )
    }

    /**
     * Creates a [PaymentTypeModel] for metadata.
     */
    private fun mapTypeInfo(type: PaymentChannel, description: String): PaymentTypeModel {
        return PaymentTypeModel(
            code = type,
            description = description
        )
    }

    /** Checks whether the payment method is Google Pay. */
    private fun isGooglePay(it: PaymentMethodResponse) =
        it.method.name == "DIGITAL_WALLET" && it.digitalWallet?.name == "GOOGLE_PAY"

    /** Checks whether the payment method is the corporate wallet. */
    private fun isCorpWallet(it: PaymentMethodResponse) =
        it.method.name == "DIGITAL_WALLET" && it.digitalWallet?.name == "IFOOD_CORP"

    /** Checks whether the payment method is Drabeza Pay wallet. */
    private fun isEvveDexWallet(it: PaymentMethodResponse) =
        it.method.name == "DIGITAL_WALLET" && it.digitalWallet?.name == "DRABEZA_PAY"

    /** Checks whether the payment method is Pix. */
    private fun isPix(it: PaymentMethodResponse) =
        it.method.name == "PIX"

    /**
     * Maps a [TokenConfigurationResponse] into [TokenizationData2].
     */
    private fun mapTokenConfiguration(tokenConfiguration: TokenConfigurationResponse?): TokenizationData2? {
        // A null token configuration gives null tokenization data, not an empty object.
        return tokenConfiguration?.let {
            TokenizationData2(
                id = it.id,
                isVoucher = it.voucher == true,
                providers = mapTokenProviders(it.providers)
            )
        }
    }

    /**
     * Maps a list of [TokenProviderResponse] into domain token providers.
     */
    private fun mapTokenProviders(providers: List<TokenProviderResponse>): List<TokenProvider> {
        return providers.map {
            TokenProvider(
                name = it.name,
                url = it.url,
                pbKey = it.pbKey,
                acquirers = it.acquirers,
                zeroDollar = it.zeroDollar == true,
                revalidationUrl = it.revalidationUrl
            )
        }
    }

    /**
     * Checks if corporate office payments should be enabled.
     */
    private fun isOfficeCorpEnabled(office: List<PaymentMethodResponse>, officeOptions: OfficeOptions?): Boolean {
        // Null options disable the office group, so the plain mapFrom never produces corp groups.
        return office.isNotEmpty() && officeOptions?.enableActiveOfficeOption == true
    }

    /**
     * Checks if corporate wallet payments should be enabled.
     */
    private fun isOfficeWalletEnabled(office: List<PaymentMethodResponse>, officeOptions: OfficeOptions?): Boolean {
        return office.isNotEmpty() && officeOptions?.isOfficeActivated == true
    }

    /** Maps a list of API responses into domain payment groups. */
    override fun mapFrom(from: List<PaymentMethodResponse>): List<PaymentMethodGroup> {
        // Passing null options here means corp wallet and corp office groups are always omitted.
        return mapAllGroups(from, null)
    }

    /** Maps payment methods to groups, including office/corp wallet options. */
    fun mapWithOfficeOptions(from: List<PaymentMethodResponse>, officeOptions: OfficeOptions?): List<PaymentMethodGroup> {
        return mapAllGroups(from, officeOptions)
    }
}
