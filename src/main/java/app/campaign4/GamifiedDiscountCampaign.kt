package app.campaign4

import java.math.BigDecimal

/**
 * A merchant's gamified discount campaign: the goal the bag's subtotal must reach and the contents
 * shown for each progress state. The no-argument form is the empty campaign that the cache keeps
 * after a reset.
 */
data class GamifiedDiscountCampaign(
    val goal: BigDecimal? = null,
    val type: CampaignType? = null,
    val campaignId: String? = null,
    val contents: List<CampaignContent>? = null,
    val isBlockTagUsage: Boolean = false,
    val isPreApply: Boolean = false,
    val voucherCode: String? = null
) {

    enum class CampaignType {
        VOUCHER,
        DELIVERY_FEE_PERCENT
    }

    data class CampaignContent(
        val icon: String? = null,
        val message: String? = null,
        val messageSingular: String? = null,
        val backgroundColor: String? = null,
        val progressColor: String? = null,
        val action: String? = null,
        val state: ContentState? = null
    ) {

        enum class ContentState {
            INITIAL,
            IN_PROGRESS,
            ACHIEVED
        }
    }
}
