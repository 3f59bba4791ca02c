/*
 * Holds an optional voucher code, campaign id and benefits token, all null by default.
 */
package app.cart

data class PromotionModel(
    val voucherCode: String? = null,
    val voucherCampaignId: String? = null,
    val voucherBenefitsToken: String? = null
)
