/*
 * Turns a voucher lookup result into wallet models by judging each voucher against the order's
 * context. applyVouchers passes a failure through unchanged. On success it maps every voucher in
 * order: it first asks findRuleViolation for the restriction the order breaks, then derives the
 * applicable, blocked and pre-apply flags from that restriction and the voucher status. The flag
 * helpers depend only on their arguments, so the violation must be computed first, and
 * isApplicable must be computed before canPreApply.
 */
package voucher5

import app.cart.WellaRiaModel
import errors.ErrorModel
import app.paymentdiscount.DiscountRestrictionType
import app.result2.Result2
import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher
import app.screen2.VoucherStatus
import app.voucher.condition.VoucherConditionChecker
import voucher2.validateOrder
import java.math.BigDecimal
import java.util.Calendar

class VoucherEligibility : ApplicableVouchersUseCase {
    /**
     * Adapts the flat order parameters to validateOrder, packing the restaurant id and tags into a
     * RestaurantVoucherModel and treating a null blocked-tag flag as false. The returned
     * restriction type drives every flag in applyVouchers, where null is read as no violation.
     */
    private fun findRuleViolation(
        voucher: Voucher,
        orderAmount: Double?,
        orderPaymentType: String?,
        selectedPayment: String?,
        selectedRestaurantUuid: String?,
        selectedRestaurantTags: List<String>?,
        availablePaymentTypes: List<String>?,
        isScheduledOrder: Boolean?,
        scheduledStartDate: Calendar?,
        scheduledEndDate: Calendar?,
        isItemBlockedByTag: Boolean?,
        cartAvailablePaymentTypes: List<String>?,
        deliveryFee: BigDecimal?,
        restaurantItems: List<String>?,
        cardBrands: List<String>?,
        issuingBanks: List<String>?,
        orderDeliveryMode: String?,
        cartAvailableEvneVo: List<String>?,
    ): DiscountRestrictionType? {
        return voucher.validateOrder(
            orderPrice = orderAmount,
            orderPaymentType = orderPaymentType,
            restaurantModel = RestaurantVoucherModel(selectedRestaurantUuid, selectedRestaurantTags),
            orderPaymentMethod = selectedPayment,
            availablePaymentsMethods = availablePaymentTypes,
            availablePaymentsType = cartAvailablePaymentTypes,
            isScheduledOrder = isScheduledOrder,
            scheduleStartDate = scheduledStartDate,
            scheduleEndDate = scheduledEndDate,
            hasBlockedItemTags = isItemBlockedByTag ?: false,
            orderDeliveryFee = deliveryFee,
            itemNames = restaurantItems,
            cardBrands = cardBrands,
            issuingBanks = issuingBanks,
            selectedDeliveryMethodMode = orderDeliveryMode,
            availableDeliveryMethodModes = cartAvailableEvneVo,
        )
    }

    /**
     * True only when the status is AVAILABLE or ORDER_TIME_INVALID and a violation exists that is
     * neither MIN_ORDER_VALUE nor ORDER_PAYMENT; a null status or null violation gives false. For
     * example, AVAILABLE with CARD_BRAND gives true, while AVAILABLE with MIN_ORDER_VALUE gives
     * false. Its result fills the model's blocked field.
     */
    private fun isUsable(voucherStatus: VoucherStatus?, ruleViolation: DiscountRestrictionType?): Boolean {
        return voucherStatus?.let { status ->
            listOf(
                VoucherStatus.AVAILABLE,
                VoucherStatus.ORDER_TIME_INVALID,
            ).any { status == it } && ruleViolation != null &&
                !listOf(DiscountRestrictionType.MIN_ORDER_VALUE, DiscountRestrictionType.ORDER_PAYMENT).any {
                    ruleViolation == it
                }
        } ?: false
    }

    /**
     * True only for AVAILABLE vouchers that have no violation or one of MIN_ORDER_VALUE,
     * ORDER_PAYMENT, CARD_BRAND or ISSUING_BANK; any other status, including null, gives false. So
     * ORDER_TIME_INVALID with no violation gives false, and AVAILABLE with CARD_BRAND gives true
     * here as well as in isUsable.
     */
    private fun isSelectable(voucherStatus: VoucherStatus?, ruleViolation: DiscountRestrictionType?): Boolean {
        return voucherStatus?.let { status ->
            status == VoucherStatus.AVAILABLE &&
                (
                    ruleViolation == null ||
                        listOf(
                            DiscountRestrictionType.MIN_ORDER_VALUE,
                            DiscountRestrictionType.ORDER_PAYMENT,
                            DiscountRestrictionType.CARD_BRAND,
                            DiscountRestrictionType.ISSUING_BANK,
                        ).any { ruleViolation == it }
                    )
        } ?: false
    }

    /**
     * Decides pre-apply eligibility: the voucher must not block the current merchant, must not
     * have its own blockTagUsage flag set while the cart has blocked item tags, and must already
     * be applicable. For example, an applicable voucher with blockTagUsage true but no blocked
     * tags in the cart gives true.
     */
    private fun isEligible(
        voucher: Voucher,
        blockTagUsage: Boolean,
        isApplicable: Boolean,
    ): Boolean {
        return !voucher.blockCurrentMerchant && !(
            blockTagUsage &&
                voucher.blockTagUsage
            ) && isApplicable
    }

    override suspend fun applyVouchers(
        vouchers: Result2<List<Voucher>, ErrorModel>,
        orderValue: Double?,
        paymentType: String?,
        paymentMethod: String?,
        restaurantUuid: String?,
        restaurantTags: List<String>?,
        availablePaymentsMethods: List<String>?,
        isScheduledOrder: Boolean?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
        hasBlockedItemTags: Boolean,
        availablePaymentsType: List<String>?,
        orderDeliveryFee: BigDecimal?,
        itemNames: List<String>?,
        cardBrands: List<String>?,
        issuingBanks: List<String>?,
        selectedDeliveryMethodMode: String?,
        availableDeliveryMethodModes: List<String>?,
    ): Result2<List<WellaRiaModel>, ErrorModel> {
        // A failure is rebuilt with the same error value so that the result type changes from
        // vouchers to wallet models.
        return when (vouchers) {
            is Result2.Success -> {
                // Mapping keeps list order and size; an empty voucher list yields an empty
                // success.
                val list = vouchers.value.map { voucher ->
                    val ruleViolation = findRuleViolation(
                        voucher = voucher,
                        orderAmount = orderValue,
                        orderPaymentType = paymentType,
                        selectedPayment = paymentMethod,
                        selectedRestaurantUuid = restaurantUuid,
                        selectedRestaurantTags = restaurantTags,
                        availablePaymentTypes = availablePaymentsMethods,
                        isScheduledOrder = isScheduledOrder,
                        scheduledStartDate = scheduleStartDate,
                        scheduledEndDate = scheduleEndDate,
                        isItemBlockedByTag = hasBlockedItemTags,
                        cartAvailablePaymentTypes = availablePaymentsType,
                        deliveryFee = orderDeliveryFee,
                        restaurantItems = itemNames,
                        cardBrands = cardBrands,
                        issuingBanks = issuingBanks,
                        orderDeliveryMode = selectedDeliveryMethodMode,
                        cartAvailableEvneVo = availableDeliveryMethodModes,
                    )
                    // Computed once and reused for both isApplicable and canPreApply so the two
                    // flags cannot disagree.
                    val isApplicable = isSelectable(voucher.status, ruleViolation)
                    val conditions = voucher.conditions
                    // The accepted payment, card, bank and delivery lists fall back to empty when
                    // the condition checker returns null. The source field matches the upper-cased
                    // metadata source against the enum names and falls back to DEFAULT when the
                    // metadata, the source or a match is missing.
                    WellaRiaModel(
                        code = voucher.code,
                        title = voucher.title,
                        shortDescription = voucher.shortDescription,
                        isApplicable = isApplicable,
                        blocked = isUsable(voucher.status, ruleViolation),
                        status = voucher.status.toString(),
                        discountValue = voucher.calculateDiscountAmount(),
                        campaignCode = voucher.campaignCode,
                        campaignId = voucher.campaignId,
                        benefitsToken = voucher.benefitsToken,
                        minimumOrder = voucher.minimumPrice,
                        maximumOrder = voucher.maximumPrice,
                        acceptedPaymentMethods = VoucherConditionChecker.collectPaymentMethods(conditions) ?: emptyList(),
                        acceptedPaymentTypes = VoucherConditionChecker.collectPaymentTypes(conditions) ?: emptyList(),
                        acceptedCardBrands = VoucherConditionChecker.collectCardBrands(conditions) ?: emptyList(),
                        acceptedIssuingBanks = VoucherConditionChecker.collectIssuingBanks(conditions) ?: emptyList(),
                        canPreApply = isEligible(voucher, hasBlockedItemTags, isApplicable),
                        blockTagUsage = voucher.blockTagUsage,
                        ruleViolationCode = ruleViolation?.name,
                        source = WellaRiaModel.VoucherSource.values().firstOrNull { voucherSource ->
                            voucherSource.name == voucher.metadata?.source?.uppercase()
                        } ?: WellaRiaModel.VoucherSource.DEFAULT,
                        acceptedDeliveryMethodModes = VoucherConditionChecker.collectDeliveryTypes(conditions) ?: emptyList(),
                    )
                }
                Result2.Success(list)
            }

            is Result2.Failure -> {
                Result2.Failure(vouchers.value)
            }
        }
    }
}
