/*
 * Groups voucher, campaign and gamified cashback data for an offline cart; every field has a
 * default, so a no-argument instance carries empty values throughout.
 */
package app.cart

import java.math.BigDecimal

data class OfflinePromotionModel(
    val voucher: OfflineVoucherModel = OfflineVoucherModel(),
    val campaign: OfflineCampaignModel = OfflineCampaignModel(),
    val gamifiedCashback: OfflineGamifiedCashbackModel = OfflineGamifiedCashbackModel()
) {

    /**
     * By default the wallet is empty, the voucher is not guided, and guidedVoucherCode and
     * guidedCampaignId stay null unless supplied.
     */
    data class OfflineVoucherModel(
        val wallet: List<WellaRiaModel> = emptyList(),
        val isGuidedVoucher: Boolean = false,
        val guidedVoucherCode: String? = null,
        val guidedCampaignId: String? = null,
        val skipBenefits: Boolean = false
    )

    data class OfflineCampaignModel(
        val icon: String? = null,
        val message: String? = null,
        val backgroundColor: Int? = null,
        val progressColor: Int? = null,
        val action: String? = null,
        val progress: Int = 0,
        val isVisible: Boolean = false
    )

    /**
     * Money values default to BigDecimal.ZERO rather than null, percents and progress default to
     * zero, and isVisible defaults to false.
     */
    data class OfflineGamifiedCashbackModel(
        val remainingValue: BigDecimal = BigDecimal.ZERO,
        val cashbackValue: BigDecimal = BigDecimal.ZERO,
        val nextGoalValue: BigDecimal = BigDecimal.ZERO,
        val reachedCashbackPercent: BigDecimal = BigDecimal.ZERO,
        val nextGoalPercent: Int = 0,
        val progress: Int = 0,
        val reachedCashbackRange: CashbackStatus = CashbackStatus.NONE,
        val ignoreCurrencyDecimals: Boolean = false,
        val isVisible: Boolean = false
    ) {
        /**
         * NONE is the default for reachedCashbackRange when no status is given.
         */
        enum class CashbackStatus {
            NONE, REACHED, REACHED_LAST_RANGE, MAX_CASHBACK
        }
    }
}
