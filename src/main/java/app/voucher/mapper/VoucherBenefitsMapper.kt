/*
 * Converts a benefits response into a list of Voucher models. mapFrom returns null for a null
 * response; otherwise toVouchers walks the response vouchers, drops any whose campaign is null,
 * and builds one Voucher from each voucher and its campaign. Each campaign's condition responses
 * are converted to Condition objects once, then shared by the VoucherConditionChecker queries and
 * the local helpers for expiry, visible date, restaurant mode and contextual flag. The only held
 * state is the injected VoucherConfig, read solely for fallback action button labels.
 */
package app.voucher.mapper

import app.core.mapping.Mapper
import app.date.nowCalendar
import app.date.parseDate
import app.date.setHour
import app.date.setMinute
import app.date.toCalendar
import app.screen2.Condition
import app.screen2.ConditionComparator
import app.screen2.ConditionType
import app.screen2.DiscoveryContentConfig
import app.screen2.RestaurantMode
import app.screen2.Voucher
import app.screen2.VoucherEffect
import app.screen2.VoucherScope
import app.screen2.VoucherStatus
import app.screen2.VoucherType
import app.service.di.VoucherConfig
import app.voucher.condition.VoucherConditionChecker
import br.com.miretec.voucher.data.datasource.service.response.BenefitsResponse
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class VoucherBenefitsMapper(
    private val voucherConfigService: VoucherConfig,
) : Mapper<BenefitsResponse?, List<Voucher>?> {

    // region Normalization

    private fun normalizeValue(value: Double?, type: VoucherType?): Double {
        // A missing value becomes 0.0. PERCENT values pass through unchanged; every other type,
        // including a null type, is divided by 100, so 1500 becomes 15.0.
        if (value == null) return 0.0
        return when (type) {
            VoucherType.PERCENT -> value
            else -> value / 100
        }
    }

    // endregion

    // region Computation helpers

    private fun resolveActionLabel(actionButtonLabel: String?, voucherType: RestaurantMode): String? {
        // An explicit label from metadata always wins; otherwise the config supplies the plural
        // label for list mode, the singular label for a single restaurant, and DEFAULT gets no
        // label.
        return actionButtonLabel ?: when (voucherType) {
            RestaurantMode.RESTAURANT_LIST -> voucherConfigService.actionButtonLabelPlural
            RestaurantMode.RESTAURANT -> voucherConfigService.actionButtonLabel
            RestaurantMode.DEFAULT -> null
        }
    }

    /**
     * Returns the earlier of the voucher and campaign end dates, either of which may be null.
     */
    private fun resolveExpiry(voucher: BenefitsResponse.Voucher): Date? {
        val campaignEndDate = voucher.campaign?.endsAt.parseDate()
        val voucherEndDate = voucher.expiresAt.parseDate()

        // The voucher date wins when the campaign date is absent or not before it, ties included;
        // e.g. voucher ending on the 10th and campaign on the 5th yields the 5th, and with no
        // voucher date the campaign date (possibly null) is returned.
        return if (voucherEndDate != null && (campaignEndDate == null || !campaignEndDate.before(voucherEndDate))) {
            voucherEndDate
        } else {
            campaignEndDate
        }
    }

    /**
     * Blank entries are dropped and null is returned instead of an empty string when none remain,
     * so ["a", "", "b"] becomes "a\nb".
     */
    private fun joinPromoTerms(terms: List<String>?): String? {
        return terms.orEmpty()
            .filter { it.isNotEmpty() }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "\n")
    }

    /**
     * Computes the lastUpdated value; only FUTURE_CAMPAIGN and UNAVAILABLE vouchers can have it
     * moved forward.
     */
    private fun resolveVisibleDate(
        voucher: BenefitsResponse.Voucher,
        voucherStatus: VoucherStatus?,
        conditions: List<Condition>?,
    ): Date? {
        val startVisible = VoucherConditionChecker.getOrderTimeEnd(conditions)
        val visibleDate = startVisible?.toCalendar()
        // Today's date at the hour and minute of the order-time end condition, or midnight when
        // there is none.
        val cal = nowCalendar().apply {
            setHour(visibleDate?.get(Calendar.HOUR_OF_DAY) ?: 0)
            setMinute(visibleDate?.get(Calendar.MINUTE) ?: 0)
        }
        val currentVisibleDate = cal.time

        val lastUpdatedAt = voucher.lastUpdatedAt?.parseDate()

        val usableDateModified = if (voucherStatus == VoucherStatus.FUTURE_CAMPAIGN || voucherStatus == VoucherStatus.UNAVAILABLE) {
            // Uses today's cut-off time only when it falls after lastUpdatedAt; e.g. lastUpdatedAt
            // yesterday and a 22:00 end gives today at 22:00. A null lastUpdatedAt always yields
            // null.
            if (lastUpdatedAt != null && currentVisibleDate.after(lastUpdatedAt)) {
                currentVisibleDate
            } else {
                lastUpdatedAt
            }
        } else {
            lastUpdatedAt
        }
        return usableDateModified
    }

    private fun resolveVoucherType(conditions: List<Condition>?, listUuid: String?): RestaurantMode {
        return when {
            // A list UUID takes precedence over a merchant condition when choosing the mode.
            listUuid != null -> RestaurantMode.RESTAURANT_LIST
            VoucherConditionChecker.hasCondition(conditions, ConditionType.MERCHANT) -> RestaurantMode.RESTAURANT
            else -> RestaurantMode.DEFAULT
        }
    }

    private fun isCodeMatchingCampaign(voucher: BenefitsResponse.Voucher): Boolean {
        // True when the voucher has no code of its own or its code equals the campaign id.
        return voucher.code == null || voucher.code == voucher.campaign?.id
    }

    // endregion

    // region Voucher-level sub-mapping

    private fun isGreaterThanCondition(condition: Condition?): Boolean {
        // Comparators are uppercased before matching the enum names, so "greater_than" also
        // counts; a null condition or comparator gives false.
        return condition?.comparator?.uppercase(Locale.getDefault()) == ConditionComparator.GREATER_THAN.name ||
            condition?.comparator?.uppercase(Locale.getDefault()) == ConditionComparator.GREATER_THAN_OR_EQUAL.name
    }

    private fun isLessThanCondition(condition: Condition?): Boolean {
        return condition?.comparator?.uppercase(Locale.getDefault()) == ConditionComparator.LESS_THAN.name ||
            condition?.comparator?.uppercase(Locale.getDefault()) == ConditionComparator.LESS_THAN_OR_EQUAL.name
    }

    /**
     * Both single-restaurant and list modes count as restaurant vouchers.
     */
    private fun isRestaurantType(voucherType: RestaurantMode?): Boolean =
        voucherType == RestaurantMode.RESTAURANT || voucherType == RestaurantMode.RESTAURANT_LIST

    private fun isOrderTimeValid(conditions: List<Condition>?): Boolean {
        val orderTimeConditions = VoucherConditionChecker.filterConditions(conditions, ConditionType.ORDER_TIME).orEmpty()
        // Contextual only when the ORDER_TIME conditions hold both an upper and a lower bound;
        // e.g. one GREATER_THAN plus one LESS_THAN_OR_EQUAL gives true, while a single side gives
        // false.
        return orderTimeConditions.any { isLessThanCondition(it) } && orderTimeConditions.any { isGreaterThanCondition(it) }
    }

    // endregion

    // region Element-level sub-mapping

    private fun BenefitsResponse.ConditionResponse.toCondition(): Condition {
        return Condition(
            type = type,
            comparator = comparator,
            value = value,
        )
    }

    /**
     * A null list maps to an empty list, so later condition queries never see null.
     */
    private fun List<BenefitsResponse.ConditionResponse>?.toConditions(): List<Condition> =
        this.orEmpty().map { it.toCondition() }

    /**
     * Null metadata still yields a config object, with every field null.
     */
    private fun BenefitsResponse.MetadataResponse?.toListMetadata(): DiscoveryContentConfig {
        return DiscoveryContentConfig(
            discoveryId = this?.listUuid,
            listName = this?.listName,
            source = this?.source,
        )
    }

    private fun BenefitsResponse.EffectResponse?.toEffect(): VoucherEffect? {
        if (this == null) return null
        // The type is parsed once so the stored type and the normalization use the same value.
        val effectType = VoucherType.fromName(type)
        return VoucherEffect(
            type = effectType,
            target = VoucherScope.fromName(target),
            value = normalizeValue(value, effectType),
        )
    }

    private fun BenefitsResponse.toVouchers(): List<Voucher> =
        vouchers.mapNotNull { voucher ->
            voucher.campaign?.let { campaign ->
                val voucherEndDate = resolveExpiry(voucher)
                // The parsed status drives the visible-date rule below.
                val voucherStatus = VoucherStatus.fromName(voucher.status)
                // Conditions are converted once and reused by every query in this mapping.
                val conditions = campaign.conditions.toConditions()
                val voucherType = resolveVoucherType(conditions, voucher.metadata?.listUuid)
                // The code falls back to the campaign id, then to an empty string; only the first
                // campaign effect is kept, the block flags default to false, and benefitsToken
                // comes from the response itself.
                Voucher(
                    id = voucher.id,
                    code = voucher.code ?: campaign.id.orEmpty(),
                    expireDate = voucherEndDate,
                    usageDate = voucher.lastUsedAt.parseDate(),
                    lastUpdated = resolveVisibleDate(voucher, voucherStatus, conditions),
                    totalUsage = voucher.totalUsage,
                    timesUsed = voucher.timesUsed,
                    title = campaign.promoDescription.orEmpty(),
                    shortDescription = campaign.promoShortDescription,
                    description = joinPromoTerms(campaign.promoTerms),
                    status = voucherStatus,
                    campaignId = campaign.id,
                    campaignCode = campaign.code,
                    campaignStart = campaign.startsAt,
                    conditions = conditions,
                    effect = campaign.effects?.firstOrNull().toEffect(),
                    voucherType = voucherType,
                    isContextual = isOrderTimeValid(conditions),
                    isRestaurantVoucher = isRestaurantType(voucherType),
                    blockTagUsage = voucher.metadata?.blockTagUsage ?: false,
                    blockCurrentMerchant = voucher.metadata?.blockCurrentMerchant ?: false,
                    metadata = voucher.metadata.toListMetadata(),
                    benefitsToken = benefitsToken,
                    hasCode = isCodeMatchingCampaign(voucher),
                    voucherTags = VoucherConditionChecker.getMerchantTags(conditions),
                    restaurantId = VoucherConditionChecker.getMerchantId(conditions),
                    endVoucherTime = VoucherConditionChecker.getOrderTimeEnd(conditions),
                    startVoucherTime = VoucherConditionChecker.getOrderTimeStart(conditions),
                    minimumPrice = VoucherConditionChecker.getMinOrderValue(conditions),
                    maximumPrice = VoucherConditionChecker.getMaxOrderValue(conditions),
                    actionButtonLabel = resolveActionLabel(voucher.metadata?.actionButtonLabel, voucherType),
                    scheduleStartTime = VoucherConditionChecker.getScheduledStart(conditions),
                    scheduleEndTime = VoucherConditionChecker.getScheduledEnd(conditions),
                )
            }
        }

    // endregion

    override fun mapFrom(from: BenefitsResponse?): List<Voucher>? =
        from?.toVouchers()
}
