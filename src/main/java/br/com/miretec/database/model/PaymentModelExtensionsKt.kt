/*
 * Classifies payment types by code and by digital wallet lists, and turns payment option
 * descriptions into display text. Descriptions are recognised by a case-insensitive leading
 * "Crédito - ", "Débito - " or "Vale - ". The same matchers drive the debit/credit split of
 * offline card types and the labels. The cropping helpers strip that prefix and a trailing marker,
 * then capitalize each word.
 */
@file:JvmName("PaymentModelExtensionsKt")

package br.com.miretec.database.model

import br.com.miretec.database.entity.order.OrderPaymentOptionEntity
import br.com.miretec.database.entity.restaurant.PaymentOptionEntity
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.MasterpassWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet

import org.apache.commons.lang3.text.WordUtils

// Payment type codes: "1" online credit card, "2" cashier check, "3" money,
// "4" meal card, "5" offline card, "A" PayPal.
fun isOnlinePayment(code: String): Boolean {
    return code == "1" || code == "A"
}

fun isCreditCardOnlinePayment(code: String): Boolean {
    return code == "1"
}

fun isCashierCheckPayment(code: String): Boolean {
    return code == "2"
}

fun isMoneyPayment(code: String): Boolean {
    return code == "3"
}

fun isMealCardPayment(code: String): Boolean {
    return code == "4"
}

fun isOfflineCardPayment(code: String): Boolean {
    return code == "5"
}

fun isPayPalPayment(code: String): Boolean {
    return code == "A"
}

/**
 * Each wallet check is plain membership of the wallet's type code in the list, so an empty list
 * yields false.
 */
fun isVisaCheckoutPayment(digitalWallets: List<String>): Boolean {
    return digitalWallets.contains(VisaCheckoutWallet.Type.VISA_CHECKOUT.code)
}

fun isMasterpassPayment(digitalWallets: List<String>): Boolean {
    return digitalWallets.contains(MasterpassWallet.Type.MASTERPASS.code)
}

fun isGooglePayment(digitalWallets: List<String>): Boolean {
    return digitalWallets.contains(GoogleWallet.Type.GPY.code)
}

/**
 * Google Pay needs the GPY wallet in the merchant's list and non-blank values for both gateway
 * keys; a missing key counts as blank.
 */
fun isGooglePaymentAvailable(
    digitalWallets: List<String>,
    gatewayOptions: Map<String, String>
): Boolean {
    val isAvailableOnMerchant = isGooglePayment(digitalWallets)
    val isAvailableCheckoutGateway = !gatewayOptions["ifood.gateway.gpy.gateway"].isNullOrBlank()
    val isAvailableMerchant =
        !gatewayOptions["ifood.gateway.gpy.gateway_merchant_id"].isNullOrBlank()

    return isAvailableOnMerchant && isAvailableCheckoutGateway && isAvailableMerchant
}

// Offline card payment types are split into a debit model and a credit model.
fun List<PaymentTypeModel>.separateDebitCredit(): List<PaymentTypeModel> {
    val list = mutableListOf<PaymentTypeModel>()
    for (model in this) {
        val modelList = if (model.paymentTypeEntity.isOfflineCard()) {
            // Partition puts the options with a debit description first and all others second.
            // Turning the pair into a list gives two models sharing one type entity, in
            // debit-then-credit order. So an offline card type always yields two entries, even
            // when one side is empty.
            model.paymentOptionsEntities.partition { option ->
                isDebitCard(option.po_description)
            }.toList().map { partitions ->
                PaymentTypeModel().apply {
                    paymentTypeEntity = model.paymentTypeEntity
                    paymentOptionsEntities = partitions
                }
            }
        } else listOf(model)
        list.addAll(modelList)
    }
    return list
}

fun PaymentTypeModel.fullDescription(): String? {
    // Unknown codes, including the PayPal code "A", give an empty string rather than null.
    when (this.paymentTypeEntity.pt_code) {
        "1" -> {
            return "Pagamento Online"
        }
        "2" -> {
            return "Cheque"
        }
        "3" -> {
            return "Dinheiro"
        }
        "4" -> {
            return "Vale Refeição"
        }
        "5" -> {
            // This resolves to the PaymentTypeModel extension below, so the label depends only on
            // the first option's description.
            return if (isDebitCard())
                "Cartão de débito"
            else "Cartão de crédito"
        }
        else -> return ""
    }
}

/**
 * Only the first option is inspected. With no options the description is null and the model counts
 * as credit.
 */
fun PaymentTypeModel.isDebitCard(): Boolean =
    isDebitCard(this.paymentOptionsEntities.getOrNull(0)?.po_description)

fun PaymentOptionEntity.croppedDescription(): String? =
    croppedPaymentOptionDescription(this.po_description)

fun OrderPaymentOptionEntity.croppedDescription(): String? =
    croppedPaymentOptionDescription(this.po_description)

fun PaymentOptionEntity.croppedShortDescription(): String? =
    croppedPaymentOptionShortDescription(this.po_description)

fun OrderPaymentOptionEntity.croppedShortDescription(): String? =
    croppedPaymentOptionShortDescription(this.po_description)

fun OrderPaymentModel.isDebitCard(): Boolean =
    isDebitCard(this.options.getOrNull(0)?.po_description)

fun croppedPaymentOptionDescription(description: String): String? {
    var paymentDescription = description
    if (isCreditCard(paymentDescription))
        // Splitting "Crédito - visa (máquina)" on the prefix-or-suffix pattern gives ["", "visa",
        // ""], so index 1 holds the brand. The result "Crédito visa" is then capitalized to
        // "Crédito Visa".
        paymentDescription = "Crédito ${Regex("(^Crédito - | \\(máquina\\)\$)", RegexOption.IGNORE_CASE).split(paymentDescription)[1].trim()}"
    else if (isDebitCard(paymentDescription))
        paymentDescription = "Débito ${Regex("(^Débito - | \\(máquina\\)\$)", RegexOption.IGNORE_CASE).split(paymentDescription)[1].trim()}"
    else if (isMealCard(paymentDescription))
        // Meal cards are relabeled in full, so "Vale - Sodexo (cartão)" becomes "Vale Refeição
        // Sodexo".
        paymentDescription = "Vale Refeição ${Regex("(^Vale - | \\(cartão\\)\$)", RegexOption.IGNORE_CASE).split(paymentDescription)[1].trim()}"
    return WordUtils.capitalizeFully(paymentDescription)
}

/**
 * Keeps only the untrimmed brand without the type word. Unmatched descriptions are only
 * re-capitalized, e.g. "DINHEIRO" becomes "Dinheiro".
 */
fun croppedPaymentOptionShortDescription(description: String): String? {
    var paymentDescription = description
    if (isCreditCard(paymentDescription))
        paymentDescription = Regex("(^Crédito - | \\(máquina\\)\$)", RegexOption.IGNORE_CASE).split(paymentDescription)[1]
    else if (isDebitCard(paymentDescription))
        paymentDescription = Regex("(^Débito - | \\(máquina\\)\$)", RegexOption.IGNORE_CASE).split(paymentDescription)[1]
    else if (isMealCard(paymentDescription))
        paymentDescription = Regex("(^Vale - | \\(cartão\\)\$)", RegexOption.IGNORE_CASE).split(paymentDescription)[1]
    return WordUtils.capitalizeFully(paymentDescription)
}

/**
 * The prefix must start the string and be followed by a spaced hyphen. Null never matches, so
 * callers can pass an absent first option.
 */
private fun isCreditCard(description: String?): Boolean =
    if (description != null) Regex("^Crédito - .*\$", RegexOption.IGNORE_CASE).matches(description) else false

private fun isDebitCard(description: String?): Boolean =
    if (description != null) Regex("^Débito - .*\$", RegexOption.IGNORE_CASE).matches(description) else false

private fun isMealCard(description: String?): Boolean =
    if (description != null) Regex("^Vale - .*\$", RegexOption.IGNORE_CASE).matches(description) else false
