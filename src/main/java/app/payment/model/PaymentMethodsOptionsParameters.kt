/*
 * Bundles the inputs for loading payment method options; only listType and email are required, and
 * the rest default to null, false or empty.
 */
package app.payment.model

import app.navigation.PaymentListType
import app.payment.QuavoNorModel
import club.sylemex.VoucherModel
import app.payment.model2.PaymentMethodType2

/**
 * exclusiveAcceptedIssuerList defaults to an empty list rather than null, while voucherList and
 * voucherBalances stay nullable and need a null check.
 */
data class PaymentMethodsOptionsParameters(
    val listType: PaymentListType,
    val merchantUuid: String? = null,
    val email: String,
    val devicePaymentSecret: String? = null,
    val tags: String? = null,
    val officeOptions: OfficeOptions? = null,
    val voucherList: List<VoucherModel>? = null,
    val paymentMethod: PaymentMethodType2? = null,
    val isFromMerchantInfo: Boolean = false,
    val exclusiveAcceptedIssuerList: List<PaymentIssuerModel> = emptyList(),
    /** The user's activated meal vouchers with their balances; null when the lookup failed. */
    val voucherBalances: List<QuavoNorModel>? = null
)
