/*
 * Checks whether a Voucher can be applied to an order and classifies vouchers by effect and usage
 * counts. Validation runs in layers: isUsableForOrder calls hasValidationErrors, which calls
 * validateOrder, which hands every order detail plus the voucher's own flags to
 * VoucherConditionChecker. validateAt checks only the order time. The derived properties read the
 * voucher's effect target and type, totalUsage and timesUsed, and isEligible gates the other usage
 * checks.
 */
package voucher2

import app.date.nowCalendar
import app.paymentdiscount.DiscountRestrictionType
import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher
import app.screen2.VoucherScope
import app.screen2.VoucherStatus
import app.screen2.VoucherType
import app.voucher.condition.VoucherConditionChecker
import java.math.BigDecimal
import java.util.Calendar

/**
 * Builds a manually entered voucher in AVAILABLE status, reusing the code as both id and title.
 */
fun createVoucher(
        voucherCode: String,
        voucherShortDescription: String,
        voucherDescription: String,
): Voucher {
    return Voucher(
            id = voucherCode,
            code = voucherCode,
            title = voucherCode,
            shortDescription = voucherShortDescription,
            description = voucherDescription,
            status = VoucherStatus.AVAILABLE,
            isManualVoucher = true,
    )
}

/**
 * Checks only the time conditions; the default nowCalendar() is evaluated on each call, so
 * omitting the argument validates against the moment of calling.
 */
fun Voucher.validateAt(
        timeToValidate: Calendar? = nowCalendar()
): DiscountRestrictionType? {
    return VoucherConditionChecker.checkOrderTimeViolation(conditions, timeToValidate)
}

fun Voucher.validateOrder(
        orderPrice: Double?,
        orderPaymentType: String?,
        restaurantModel: RestaurantVoucherModel?,
        orderPaymentMethod: String? = null,
        availablePaymentsMethods: List<String>? = null,
        availablePaymentsType: List<String>? = null,
        timeToValidate: Calendar? = nowCalendar(),
        isScheduledOrder: Boolean?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
        hasBlockedItemTags: Boolean = false,
        orderDeliveryFee: BigDecimal? = null,
        itemNames: List<String>? = null,
        cardBrands: List<String>? = null,
        issuingBanks: List<String>? = null,
        selectedDeliveryMethodMode: String? = null,
        availableDeliveryMethodModes: List<String>? = null,
): DiscountRestrictionType? {
    // Besides the order details, the voucher's blockCurrentMerchant, blockTagUsage and delivery
    // fee target are forwarded so the checker can judge merchant, tag and fee conditions. Its
    // result is returned as is, and hasValidationErrors reads a null result as no violation.
    val conditionRule = VoucherConditionChecker.findFailedCondition(
            conditions = conditions,
            orderPrice = orderPrice,
            paymentType = orderPaymentType,
            paymentMethod = orderPaymentMethod,
            restaurantModel = restaurantModel,
            availablePaymentsMethods = availablePaymentsMethods,
            availablePaymentsType = availablePaymentsType,
            timeToValidate = timeToValidate,
            isScheduledOrder = isScheduledOrder,
            scheduleStartDate = scheduleStartDate,
            scheduleEndDate = scheduleEndDate,
            isCurrentMerchantBlocked = blockCurrentMerchant,
            voucherBlocksTagUsage = blockTagUsage,
            hasBlockedItemTags = hasBlockedItemTags,
            isEffectTargetDeliveryFee = isDeliveryFeeVoucher,
            orderDeliveryFee = orderDeliveryFee,
            itemNames = itemNames,
            cardBrands = cardBrands,
            issuingBanks = issuingBanks,
            selectedDeliveryMethodMode = selectedDeliveryMethodMode,
            availableDeliveryMethodsModes = availableDeliveryMethodModes
    )
    return conditionRule
}

fun Voucher.hasValidationErrors(
        orderPrice: Double?,
        orderPaymentType: String?,
        orderPaymentMethod: String?,
        restaurantModel: RestaurantVoucherModel?,
        availablePaymentsCodes: List<String>?,
        availablePaymentsType: List<String>?,
        isScheduledOrder: Boolean?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
        hasBlockedItemTags: Boolean,
        orderDeliveryFee: BigDecimal?,
        itemNames: List<String>?,
        cardBrands: List<String>?,
        issuingBanks: List<String>?,
        selectedDeliveryMethodMode: String?,
        availableDeliveryMethodModes: List<String>?,
): Boolean {
    // Arguments up to availablePaymentsType are positional and follow validateOrder's order, where
    // restaurantModel comes before the payment method, not this function's order.
    // availablePaymentsCodes fills availablePaymentsMethods. timeToValidate is not passed, so the
    // current time is used.
    val conditionRestriction = validateOrder(
            orderPrice,
            orderPaymentType,
            restaurantModel,
            orderPaymentMethod,
            availablePaymentsCodes,
            availablePaymentsType,
            isScheduledOrder = isScheduledOrder,
            scheduleStartDate = scheduleStartDate,
            scheduleEndDate = scheduleEndDate,
            hasBlockedItemTags = hasBlockedItemTags,
            orderDeliveryFee = orderDeliveryFee,
            itemNames = itemNames,
            cardBrands = cardBrands,
            issuingBanks = issuingBanks,
            selectedDeliveryMethodMode = selectedDeliveryMethodMode,
            availableDeliveryMethodModes = availableDeliveryMethodModes,
    )
    return conditionRestriction != null
}

fun Voucher.isUsableForOrder(
        orderValue: Double? = null,
        paymentType: String? = null,
        restaurantModel: RestaurantVoucherModel? = null,
        paymentMethod: String? = null,
        availablePaymentsCodes: List<String>? = null,
        availablePaymentsType: List<String>? = null,
        isScheduledOrder: Boolean? = null,
        scheduleStartDate: Calendar? = null,
        scheduleEndDate: Calendar? = null,
        hasBlockedItemTags: Boolean = false,
        orderDeliveryFee: BigDecimal? = null,
        itemNames: List<String>? = null,
        cardBrands: List<String>? = null,
        issuingBanks: List<String>? = null,
        selectedDeliveryMethodMode: String? = null,
        availableDeliveryMethodModes: List<String>? = null,
): Boolean {
    // All arguments are positional and must follow hasValidationErrors' parameter order, where
    // paymentMethod precedes restaurantModel.
    val hasConditionViolation = hasValidationErrors(
            orderValue,
            paymentType,
            paymentMethod,
            restaurantModel,
            availablePaymentsCodes,
            availablePaymentsType,
            isScheduledOrder,
            scheduleStartDate,
            scheduleEndDate,
            hasBlockedItemTags,
            orderDeliveryFee,
            itemNames,
            cardBrands,
            issuingBanks,
            selectedDeliveryMethodMode,
            availableDeliveryMethodModes
    )
    // Even with no reported violation, the result is false when the voucher blocks the current
    // merchant, or when it blocks tag usage and the order has blocked item tags. With
    // hasBlockedItemTags false, blockTagUsage alone does not block.
    return !hasConditionViolation && !blockCurrentMerchant && !(hasBlockedItemTags && blockTagUsage)
}

/**
 * A null effect compares unequal to DELIVERY_FEE, so the result is false.
 */
private val Voucher.isDeliveryFeeVoucher: Boolean
    get() = effect?.target == VoucherScope.DELIVERY_FEE

/**
 * True only for a CART target with PERCENT or FIXED type; a null effect gives false.
 */
private val Voucher.isCartDiscount: Boolean
    get() = effect?.target == VoucherScope.CART && effect?.type in listOf(VoucherType.PERCENT, VoucherType.FIXED)

/**
 * Example: an eligible voucher with totalUsage 3 and timesUsed 3 gives true; with timesUsed 2 it
 * gives false.
 */
val Voucher.isRedeemableInFull: Boolean
    get() = isEligible && totalUsage == timesUsed

val Voucher.isUnusableStatus: Boolean get() = status in listOf(VoucherStatus.EXPIRED, VoucherStatus.EXHAUSTED, VoucherStatus.USED)

/**
 * Requires a totalUsage of at least 2 and a delivery fee or cart discount effect, so a single-use
 * voucher is never eligible, whatever its effect.
 */
val Voucher.isEligible: Boolean
    get() = totalUsage > 1 && (isDeliveryFeeVoucher || isCartDiscount)

val Voucher.isDeliveryFeeEligible: Boolean
    get() = isEligible && isDeliveryFeeVoucher

/**
 * Combined with isEligible, this holds for totalUsage from 2 to 10; for example, 10 gives true and
 * 11 gives false.
 */
val Voucher.hasLowQuantity: Boolean
    get() = isEligible && totalUsage <= 10
