/*
 * Turns a gamified discount campaign and the cart subtotal into a progress UI model. Invoke first
 * decides whether a VOUCHER campaign must show zero progress. It then computes an integer percent
 * and maps it to INITIAL, IN_PROGRESS or ACHIEVED. Finally it picks the content for that state,
 * fills its remaining-amount placeholder with a formatted price and parses its colors. Voucher
 * config and the same-voucher checker are read only for VOUCHER campaigns, and flavor config only
 * decides whether fraction digits are dropped.
 */
package app.campaign

import android.graphics.Color
import app.campaign4.GamifiedDiscountCampaign
import app.campaign4.GamifiedDiscountCampaign.CampaignContent
import app.campaign4.GamifiedDiscountCampaign.CampaignContent.ContentState
import app.campaign4.GamifiedDiscountCampaign.CampaignType
import app.campaign4.GamifiedDiscountUiModel
import app.service.di.VoucherConfig
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import voucher5.SameVoucherChecker

class GamifiedDiscountUiModelCreator(
    private val isSameVoucherOnCheckout: SameVoucherChecker,
    private val voucherConfigService: VoucherConfig,
    private val babel: FlavorConfig
) : GamifiedDiscountUseCase {

    override suspend operator fun invoke(
        campaign: GamifiedDiscountCampaign?,
        isSelectedDeliveryMethodAlreadyFree: Boolean,
        subTotal: BigDecimal?,
        itemTags: List<String>,
        locale: Locale,
        merchantId: String,
        hasPromotionalPrice: Boolean
    ): GamifiedDiscountUiModel? {

        // Without a campaign or its contents there is nothing to show.
        if (campaign == null || campaign.contents == null) {
            return null
        }

        val shouldSetForInitialState =
            shouldForceInitialState(itemTags, hasPromotionalPrice, merchantId, campaign)
        val progress = resolveProgress(
            shouldForceInitialState = shouldSetForInitialState,
            subTotal = subTotal,
            goal = campaign.goal
        )
        val currentStatus = progress.toProgressState()

        // A delivery fee percent campaign shows nothing when the chosen delivery is already free,
        // unless its goal is reached.
        val calculation =
            if (campaign.type == CampaignType.DELIVERY_FEE_PERCENT && isSelectedDeliveryMethodAlreadyFree && currentStatus != ContentState.ACHIEVED) {
                null
            } else {
                val currentContent = campaign.contents.findContent(currentStatus)
                // When no content matches the state, both message and model end up null.
                val remainingValueString = if (currentContent != null) {
                    buildRemainingMessage(campaign.goal, currentContent, subTotal, locale)
                } else null

                currentContent?.let {
                    currentContent.createUiModel(true, remainingValueString, progress)
                }
            }

        return calculation
    }

    /**
     * Forces zero progress only for VOUCHER campaigns: when a blocked item tag meets a promotional
     * price with tag blocking on, or when this voucher is not the one on checkout for the
     * merchant.
     */
    private suspend fun shouldForceInitialState(
        itemTags: List<String>?,
        hasPromotionalPrice: Boolean,
        merchantId: String,
        campaign: GamifiedDiscountCampaign
    ): Boolean {
        if (campaign.type != CampaignType.VOUCHER) return false

        val hasVoucherBlockTag =
            voucherConfigService.voucherBlockTags.any { itemTags?.contains(it) ?: false }
        val isVoucherDiscountBlocked = hasVoucherBlockTag && hasPromotionalPrice &&
                campaign.isBlockTagUsage
        if (isVoucherDiscountBlocked) return true

        val isSameVoucherAlreadyOnCheckout = isSameVoucherOnCheckout.invoke(
            merchantId = merchantId,
            voucherCode = campaign.voucherCode
        )

        // Progress starts over while the campaign's voucher is not the one on checkout
        return !isSameVoucherAlreadyOnCheckout
    }

    /**
     * Example: subtotal 10 and goal 30 give 10.0000 / 30 = 0.3333, times 100 is 33.33, and toInt
     * truncates to 33. Subtotal 1 and goal 150 take the one-percent branch and give 1. A null
     * value, zero goal or zero subtotal gives 0. A subtotal above the goal gives over 100.
     */
    private fun calculateProgressPercent(subTotal: BigDecimal?, goal: BigDecimal?): Int {
        if (goal == null || subTotal == null || goal.signum() == 0 || subTotal.signum() == 0) {
            return 0
        }

        // Below one percent the progress is still shown as started
        if (subTotal.multiply(BigDecimal.valueOf(100)) < goal) {
            return 1
        }

        return subTotal.setScale(4, RoundingMode.DOWN).divide(goal, RoundingMode.HALF_EVEN)
            .multiply(BigDecimal.valueOf(100)).toInt()
    }

    private fun buildRemainingMessage(
        goal: BigDecimal?,
        content: CampaignContent,
        subTotal: BigDecimal?,
        locale: Locale
    ): String? {

        // Remaining is zero when a value is null or the goal is already met, so it is never
        // negative.
        val remaining = if (goal == null || subTotal == null || goal <= subTotal) {
            BigDecimal.ZERO
        } else {
            goal.subtract(subTotal)
        }
        // Amounts up to 1.99 prefer the singular text when set; remaining 1.50 picks
        // messageSingular, remaining 2.00 picks message.
        val message = if (remaining <= BigDecimal(1.99.toString())) {
            content.messageSingular ?: content.message
        } else {
            content.message
        }
        // Only the exact, case-sensitive {remaining} placeholder is replaced; a null message stays
        // null.
        return message?.replace(
            oldValue = "{remaining}", newValue = formatRemainingValue(remaining, locale), ignoreCase = false
        )
    }

    private fun formatRemainingValue(value: BigDecimal, locale: Locale): String {

        return Prices.format(
            price = value,
            locale = locale,
            ignoreFractionDigits = babel.isCountryRestricted
        )
    }

    /**
     * Every Int falls in one of the first three branches, so else is never taken.
     */
    private fun Int.toProgressState() =
        when {
            this <= 0 -> ContentState.INITIAL
            this in 1..99 -> ContentState.IN_PROGRESS
            this >= 100 -> ContentState.ACHIEVED
            else -> ContentState.INITIAL
        }

    /**
     * Invoke always passes true for visibility.
     */
    private fun CampaignContent.createUiModel(isVisible: Boolean, message: String?, progress: Int) = GamifiedDiscountUiModel(
        icon = icon,
        message = message,
        progressColor = parseColor(this.progressColor),
        backgroundColor = parseColor(this.backgroundColor),
        action = this.action,
        isVisible = isVisible,
        progress = progress
    )

    /**
     * A null or unparseable color string gives null instead of throwing.
     */
    private fun parseColor(colorString: String?): Int? = try {
        colorString?.let { Color.parseColor(it) }
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Takes the first content for the state, so later duplicates are ignored.
     */
    private fun List<CampaignContent>?.findContent(
        state: ContentState
    ): CampaignContent? = this?.firstOrNull {
        it.state == state
    }

    /**
     * A forced initial state gives 0, and therefore INITIAL, whatever the subtotal.
     */
    private fun resolveProgress(
        shouldForceInitialState: Boolean,
        subTotal: BigDecimal?,
        goal: BigDecimal?
    ): Int = if (shouldForceInitialState) {
        0
    } else {
        calculateProgressPercent(subTotal = subTotal, goal = goal)
    }
}
