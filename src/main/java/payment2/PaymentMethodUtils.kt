/*
 * Helpers over payment models: finding the ZOOP token provider, checking whether a saved card fits
 * the accepted brands, banks and methods, and reading fields from a method group's first item or
 * from a card.
 */
package payment2

import app.common.isTrue
import app.payment.model.PaymentMethod3 as PaymentInstrument
import app.payment.model.PaymentMethodGroup
import app.payment.model.TokenProvider
import app.payment.model2.PaymentProvider

/**
 * Compares the provider resolved from each name, returning the first match or null.
 */
fun List<TokenProvider>.findZoopItem(): TokenProvider? = firstOrNull {
    PaymentProvider.fromName(it.name) == PaymentProvider.ZOOP
}

fun PaymentInstrument.CardModel.matchesAcceptedPayment(
    acceptedCardBrands: List<String>?,
    acceptedIssuingBanks: List<String>?,
    acceptedPaymentMethods: List<String>?,
): Boolean {
    val matchesPaymentMethod: Boolean? = acceptedPaymentMethods?.any { it == code.code.name }
    val matchesCardType = true
    val matchesIssuingBank: Boolean? = acceptedIssuingBanks?.any { it == issuer?.code }
    val matchesCardBrand: Boolean? = acceptedCardBrands?.any { it == items.first().name }

    val shouldValidateIssuingBanks = !acceptedIssuingBanks.isNullOrEmpty()
    val shouldValidateCardBrands = !acceptedCardBrands.isNullOrEmpty()
    // A list counts as given only when it is non-null and non-empty. With both lists given, the
    // card must match both; with neither given, the card is rejected.
    val isPaymentMethodsValid = when {
        shouldValidateIssuingBanks && shouldValidateCardBrands -> matchesIssuingBank.isTrue() && matchesCardBrand.isTrue()
        // With only one list given, the check passes if the card is listed in it.
        shouldValidateIssuingBanks || shouldValidateCardBrands -> matchesIssuingBank.isTrue() || matchesCardBrand.isTrue()
        else -> false
    }
    // The payment-method match is required on top, compared against code.code.name.
    return isPaymentMethodsValid && matchesPaymentMethod.isTrue() && matchesCardType
}

fun PaymentMethodGroup?.firstItemName(): String? = this?.items?.firstOrNull()?.description

fun PaymentMethodGroup?.firstItemId(): String? = this?.items?.firstOrNull()?.id

fun PaymentMethodGroup?.firstItemBrand(): String? = this?.items?.firstOrNull()?.name

fun PaymentMethodGroup?.firstItemType(): String? = this?.items?.firstOrNull()?.cvvRegex

/**
 * Returns the last four characters of the number, so "4111111111111111" gives "1111"; a shorter
 * number comes back whole.
 */
fun PaymentInstrument.CardModel?.lastFourDigits(): String? = this?.data?.number?.takeLast(4)

/**
 * Compares the first item's name with TICKET, ignoring case; a null anywhere along the chain gives
 * false.
 */
fun PaymentInstrument.CardModel?.isTicketPayment(): Boolean = this?.items?.firstOrNull()?.name?.equals("TICKET", true) ?: false
