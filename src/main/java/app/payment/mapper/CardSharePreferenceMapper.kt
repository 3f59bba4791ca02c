/*
 * Turns a stored card preference into a card payment model, and a tokenized-card response into a
 * stored card preference. Building a card model follows one path: resolveVoucherType picks the
 * method code, the first online provider group with that code supplies the method and a matching
 * brand, and resolveStatus sets the status. resolveStatus checks revalidation, expiry, the wallet
 * list, the issuer filter and merchant acceptance in that order, and the first hit wins. The
 * override mapFrom passes no payment groups and the WALLET list, so only revalidation or expiry
 * can make it return something other than AVAILABLE. The only shared state is the feature flag
 * service, which is read during the revalidation check.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.navigation.PaymentListType
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentCardDataModel
import app.payment.model.PaymentIssuerModel
import app.payment.model.PaymentMethod3 as OnlinePaymentMethodModel
import app.payment.model.PaymentMethodCodeModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.BrandedPaymentMethod
import app.payment.model.PaymentTypeModel
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import br.com.miretec.payment.api.models.TokenizedCardResponse
import br.com.miretec.payment.domain.models.CardShareIssuerModel
import br.com.miretec.payment.domain.models.CardSharePreferenceBrandModel
import app.payment.model2.PaymentStatus
import br.com.miretec.payment.domain.models.CardSharePreferenceModel
import java.util.Calendar
import app.payment.remoteconfig.FeatureFlagService

// Maps a CardSharePreferenceModel (plus optional payment-method context) to a CardModel.
//
// Usage:
//   - Simple mapping    : mapper.mapFrom(model)                             — wallet-style, no payment context
//   - Contextual mapping: mapper.mapWithPayments(model, payments, ...)      — validate with available payment methods
class CardSharePreferenceMapper(
    private val paymentFeatureFlagService: FeatureFlagService
) : Mapper<CardSharePreferenceModel, OnlinePaymentMethodModel.CardModel> {

    // -----------------------------------------------------------------------
    // Private pipeline
    // -----------------------------------------------------------------------

    private fun needsRevalidation(card: CardSharePreferenceModel): Boolean {
        // A server-side revalidation mark counts only while the revalidate-card flow flag is on,
        // and a null mark counts as false; after that, a card with a non-empty ifoodTokenId never
        // needs revalidation.
        if (card.mustBeRevalidated == true && paymentFeatureFlagService.getIsRevalidateCardFlowEnabled()) return true
        if (card.ifoodTokenId.isNullOrEmpty().not()) return false
        // Only cards without ifoodTokenId get here: an updated brand whose name is not TICKET, in
        // any letter case, needs revalidation, while a TICKET brand or a missing brand or name
        // falls through to false.
        card.cardUpdatedBrand?.name?.let { name ->
            if (name.equals("TICKET", true).not()) return true
        }
        return false
    }

    /**
     * Reads "MM/YY" as written by mapFrom, e.g. month 3 and year 2027 become "03/27"; a string
     * without a slash counts as not expired, and a non-numeric part makes toInt throw
     * NumberFormatException.
     */
    private fun isExpired(expirationDate: String): Boolean {
        val parts = expirationDate.split("/")
        if (parts.size >= 2) {
            val month = parts[0].toInt()
            val year = parts[1].toInt() + 2000
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            // Calendar.MONTH is zero-based, hence the +1 to compare with the one-based card month.
            val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
            // A card stays valid through its whole expiry month: for "03/27", March 2027 is not
            // expired and April 2027 is.
            if (currentYear > year || (currentYear == year && currentMonth > month)) return true
        }
        return false
    }

    private fun isIssuerExcluded(
        card: CardSharePreferenceModel,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel>
    ): Boolean {
        // If the issuer has no code, or there are no restrictions — allow.
        if (card.issuer?.code.isNullOrEmpty()) return false
        if (exclusiveAcceptedIssuerList.isEmpty()) return false

        // Excluded only when the card has an issuer code and no list entry carries it; with a list
        // [A, B], a card from C is excluded and one from A is not.
        return exclusiveAcceptedIssuerList.none { issuer -> issuer.code == card.issuer?.code }
    }

    private fun resolveAvailability(
        cardModel: CardSharePreferenceModel,
        payments: List<PaymentMethodGroup>?,
        requestType: PaymentListType
    ): PaymentStatus {
        // A card without an updated brand uses an empty id, so it can only match a provider brand
        // whose id is also empty.
        val updatedBrandId = cardModel.cardUpdatedBrand?.id ?: ""

        if (payments != null) {
            // Only BrandedPaymentMethod groups are searched, and the brands of all of them are
            // gathered into one flat list before matching.
            val filteredPayments = payments.filterIsInstance<BrandedPaymentMethod>()
            val paymentMethodList = mutableListOf<PaymentBrandModel>()
            filteredPayments.forEach { payment ->
                payment.flatPaymentBrands().also { brands ->
                    paymentMethodList.addAll(brands)
                }
            }
            // A brand with the card's id but acceptByMerchant false does not count, so the card
            // still ends unavailable.
            if (paymentMethodList.any { payment -> payment.id == updatedBrandId && payment.acceptByMerchant }) return PaymentStatus.AVAILABLE
        }

        // A null list means there is no payment context and counts as available; a non-null list
        // with no accepted match, including an empty list, gets the unavailable status for the
        // list type.
        return if (payments == null) PaymentStatus.AVAILABLE else unavailableStatus(requestType)
    }

    private fun resolveStatus(
        card: CardSharePreferenceModel,
        payments: List<PaymentMethodGroup>,
        listType: PaymentListType,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel>
    ): PaymentStatus = when {
        // The order sets precedence: an expired card that needs revalidation reports REVALIDATE,
        // and an expired card reports EXPIRED_DATE even in the wallet.
        needsRevalidation(card) -> PaymentStatus.REVALIDATE

        isExpired(card.expireDate) -> PaymentStatus.EXPIRED_DATE

        // WALLET: cards listed in the wallet skip the payment-method checks
        listType == PaymentListType.WALLET -> PaymentStatus.AVAILABLE

        // Issuer filtering runs before brand matching, so an excluded issuer gives
        // UNAVAILABLE_PAYMENT on every non-wallet list, MERCHANT included.
        isIssuerExcluded(card, exclusiveAcceptedIssuerList) -> PaymentStatus.UNAVAILABLE_PAYMENT

        else -> resolveAvailability(card, payments, listType)
    }

    /** Looks up the provider [PaymentBrandModel] matching the card's updated brand id. */
    private fun findMatchingPaymentOption(
        paymentMethod: PaymentMethodGroup?,
        card: CardSharePreferenceModel
    ): PaymentBrandModel? {
        if (card.cardUpdatedBrand == null || paymentMethod == null) return null
        return paymentMethod.items?.firstOrNull { brand -> brand.id == card.cardUpdatedBrand?.id }
    }

    /**
     * MARKET and MEAL map to the voucher codes, and MULTI and UNKNOWN both map to CREDIT; any
     * other type must equal a PaymentMethodType constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    private fun resolveVoucherType(card: CardSharePreferenceModel) = when (card.type) {
        "MARKET" -> PaymentMethodType.FOOD_VOUCHER
        "MEAL" -> PaymentMethodType.MEAL_VOUCHER
        "MULTI" -> PaymentMethodType.CREDIT
        "UNKNOWN" -> PaymentMethodType.CREDIT
        else -> PaymentMethodType.valueOf(card.type)
    }

    /**
     * Only the MERCHANT list gets its own unavailable status; every other list type shares
     * UNAVAILABLE_PAYMENT.
     */
    private fun unavailableStatus(requestType: PaymentListType) = when (requestType) {
        PaymentListType.MERCHANT -> PaymentStatus.UNAVAILABLE_MERCHANT_PAYMENT
        else -> PaymentStatus.UNAVAILABLE_PAYMENT
    }

    // -----------------------------------------------------------------------
    // Data builders
    // -----------------------------------------------------------------------

    private fun buildPaymentOption(
        card: CardSharePreferenceModel,
        paymentMethod: PaymentMethodGroup?
    ) = findMatchingPaymentOption(paymentMethod, card).let { matchedBrand ->
        PaymentBrandModel(
            acceptByMerchant = matchedBrand?.acceptByMerchant ?: true,
            id = matchedBrand?.id ?: card.cardUpdatedBrand?.id ?: "",
            paymentId = matchedBrand?.paymentId ?: "",
            name = matchedBrand?.name ?: card.cardUpdatedBrand?.name ?: "",
            description = matchedBrand?.description ?: card.cardUpdatedBrand?.description ?: "",
            regex = matchedBrand?.regex ?: card.cardUpdatedBrand?.regex,
            additionalData = matchedBrand?.additionalData,
            liability = matchedBrand?.liability ?: "",
            tokenizationData = matchedBrand?.tokenizationData,
            requiredCvv = matchedBrand?.requiredCvv ?: false,
            cvvRegex = matchedBrand?.cvvRegex,
            allowedCombination = matchedBrand?.allowedCombination ?: false
        )
    }

    private fun buildOnlineType() = PaymentTypeModel(
        code = PaymentChannel.ONLINE,
        description = PaymentChannel.ONLINE.name
    )

    /**
     * The secure code is left empty because the stored preference carries no CVV.
     */
    private fun buildCardInfo(
        card: CardSharePreferenceModel,
        payments: List<PaymentMethodGroup>,
        listType: PaymentListType,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel>
    ) = PaymentCardDataModel(
        holderName = card.name,
        holderDocument = card.document,
        alias = card.alias,
        number = card.number,
        expirationDate = card.expireDate,
        secureCode = "",
        cardStatus = resolveStatus(card, payments, listType, exclusiveAcceptedIssuerList)
    )

    // ── Core mapping ────────────────────────────────────────────────────────

    private fun buildCardModel(
        card: CardSharePreferenceModel,
        payments: List<PaymentMethodGroup>,
        listType: PaymentListType,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel>
    ): OnlinePaymentMethodModel.CardModel {
        val voucherType = resolveVoucherType(card)

        // The provider group must match both the method code and the ONLINE channel; with an empty
        // payments list, as in wallet mapping, no group matches and this is null.
        val activePayment = payments
            .firstOrNull { provider -> provider.code.code == voucherType && provider.type.code == PaymentChannel.ONLINE }

        // Without a matching provider brand, the option accepts the merchant by default, has empty
        // paymentId and liability, and sets requiredCvv and allowedCombination to false; id, name,
        // description and regex then come from the card's updated brand.
        val optionsList = buildPaymentOption(
            card,
            activePayment
        )

        // When no provider group matched, the method code is rebuilt from voucherType with an
        // empty description and name; lastFourDigits reuses card.number, which mapFrom fills with
        // the token's last four digits.
        return OnlinePaymentMethodModel.CardModel(
            name = card.type,
            type = buildOnlineType(),
            method = activePayment?.code ?: PaymentMethodCodeModel(code = voucherType, description = "", name = ""),
            data = buildCardInfo(card, payments, listType, exclusiveAcceptedIssuerList),
            brands = listOf(optionsList),
            acmeTokenId = card.ifoodTokenId,
            cardTokenProviderId = card.cardTokenProviderId,
            issuer = PaymentIssuerModel(card.issuer?.code, card.issuer?.name),
            bin = card.bin,
            lastFourDigits = card.number
        )
    }

    // -----------------------------------------------------------------------
    // Public API
    // -----------------------------------------------------------------------

    /**
     * Maps a card token from the server to the stored card preference. The holder's name and
     * document are not in the tokenize response and are left empty; the number is the last four
     * digits and the expiry is kept as "MM/YY".
     */
    fun mapFrom(from: TokenizedCardResponse): CardSharePreferenceModel =
        CardSharePreferenceModel(
            name = "",
            document = "",
            number = from.lastFourDigits,
            expireDate = "%02d/%02d".format(from.expirationDate.month, from.expirationDate.year % 100),
            issuer = CardShareIssuerModel(
                code = from.issuer?.code,
                name = from.issuer?.name
            ),
            cardUpdatedBrand = CardSharePreferenceBrandModel(
                id = from.brand.id,
                name = from.brand.name,
                description = from.brand.description,
                regex = from.brand.regex
            ),
            type = from.method.type,
            typeDescription = from.method.description,
            alias = from.alias,
            ifoodTokenId = from.id,
            mustBeRevalidated = from.mustBeRevalidated,
            cardTokenProviderId = from.provider?.id,
            bin = from.bin
        )


    /**
     * Wallet-style mapping passes no groups and no issuer filter, so resolveStatus stops at
     * REVALIDATE, EXPIRED_DATE or the WALLET branch's AVAILABLE.
     */
    override fun mapFrom(from: CardSharePreferenceModel): OnlinePaymentMethodModel.CardModel =
        buildCardModel(from, emptyList(), PaymentListType.WALLET, emptyList())

    /**
     * Full contextual mapping.
     *
     * Determines card availability/status by matching the card's brand ID against provider brand lists.
     *
     * @param from                         Backend card to map.
     * @param payments                     Available payment methods.
     * @param listType                     Which list + context the card will appear in.
     * @param exclusiveAcceptedIssuerList  Exclusive issuer filter — empty means "no restriction".
     */
    fun mapWithPayments(
        from: CardSharePreferenceModel,
        payments: List<PaymentMethodGroup>,
        listType: PaymentListType,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel> = emptyList()
    ): OnlinePaymentMethodModel.CardModel =
        buildCardModel(from, payments, listType, exclusiveAcceptedIssuerList)
}
