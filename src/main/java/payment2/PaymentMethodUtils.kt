package payment2

import app.util.n0
import app.util.p0
import app.common.isTrue
import app.payment.model.PaymentMethod3 as PaymentInstrument
import app.payment.model.PaymentMethodGroup
import app.payment.model.TokenProvider
import app.payment.model2.PaymentProvider
import r73.U
import r73.w1

fun List<TokenProvider>.findZoopItem(): TokenProvider? = firstOrNull {
    PaymentProvider.fromName(it.name) == PaymentProvider.ZOOP
}

fun PaymentInstrument.CardModel.matchesAcceptedPayment(
    acceptedCardBrands: List<String>?,
    acceptedIssuingBanks: List<String>?,
    acceptedPaymentMethods: List<String>?,
): Boolean {
    // Each match is null when its accepted list is null.
    val matchesPaymentMethod: Boolean? = acceptedPaymentMethods?.any { it == code.code.name }
    val matchesCardType = true
    val matchesIssuingBank: Boolean? = acceptedIssuingBanks?.any { it == issuer?.code }
    // The brand is read from the first entry of items via n0.
    val matchesCardBrand: Boolean? = acceptedCardBrands?.any { it == items.n0().name }

    val shouldValidateIssuingBanks = !acceptedIssuingBanks.isNullOrEmpty()
    val shouldValidateCardBrands = !acceptedCardBrands.isNullOrEmpty()
    val isPaymentMethodsValid = when {
        // When both banks and brands are given, the card must match both.
        shouldValidateIssuingBanks && shouldValidateCardBrands -> matchesIssuingBank.isTrue() && matchesCardBrand.isTrue()
        // With only one list given, the check passes if the card is listed in it.
        shouldValidateIssuingBanks || shouldValidateCardBrands -> matchesIssuingBank.isTrue() || matchesCardBrand.isTrue()
        else -> false
    }
    // The card's code must also be in acceptedPaymentMethods; a null list always rejects.
    return isPaymentMethodsValid && matchesPaymentMethod.isTrue() && matchesCardType
}

fun PaymentMethodGroup?.firstItemName(): String? = this?.items?.p0()?.description

fun PaymentMethodGroup?.firstItemId(): String? = this?.items?.p0()?.id

fun PaymentMethodGroup?.firstItemBrand(): String? = this?.items?.p0()?.name

fun PaymentMethodGroup?.firstItemType(): String? = this?.items?.p0()?.cvvRegex

fun PaymentInstrument.CardModel?.lastFourDigits(): String? = this?.data?.number?.w1(4)

/**
 * Checks the first item's name against "TICKET" via U; a null card or missing name gives false.
 */
fun PaymentInstrument.CardModel?.isTicketPayment(): Boolean = this?.items?.p0()?.name?.U("TICKET", true) ?: false
