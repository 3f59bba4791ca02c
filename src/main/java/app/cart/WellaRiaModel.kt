/*
 * Describes one voucher-like offer: its code and texts, applicability and blocking flags,
 * discount, order bounds, and the accepted payment, card, bank and delivery options. The order
 * bounds are BigDecimal, while discountValue is a Double.
 */
package app.cart

import java.math.BigDecimal

data class WellaRiaModel(
    val code: String,
    val title: String,
    val shortDescription: String?,
    val isApplicable: Boolean,
    val blocked: Boolean,
    val status: String?,
    val discountValue: Double?,
    val campaignCode: String?,
    val campaignId: String?,
    val benefitsToken: String?,
    val minimumOrder: BigDecimal?,
    val maximumOrder: BigDecimal?,
    val acceptedPaymentMethods: List<String>,
    val acceptedPaymentTypes: List<String>,
    val acceptedCardBrands: List<String>,
    val acceptedIssuingBanks: List<String>,
    val canPreApply: Boolean,
    val blockTagUsage: Boolean,
    val ruleViolationCode: String?,
    val source: VoucherSource?,
    val acceptedDeliveryMethodModes: List<String>
) {
    /**
     * The source property is nullable, so a null source is kept distinct from DEFAULT.
     */
    enum class VoucherSource { REWARDS, CLUB, SUBSCRIPTION, DEFAULT }
}
