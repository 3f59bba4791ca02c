/*
 * Decides whether a voucher's conditions allow it to apply to an order. Most checks filter the
 * conditions by type, take the first match, and pass it with an order value to a matcher on Cart;
 * that matcher's result is tested against the condition's comparator. For most checks, a missing
 * condition or a missing order value means no restriction. findFailedCondition runs the checks in
 * a fixed order and reports the first one that fails as a DiscountRestrictionType, while
 * validateOrderTime turns an order-time failure into a VoucherStatus. Time and schedule windows
 * come from conditions parsed with parseTimeToday: the lower bound from a greater-than condition
 * and the upper bound from a less-than one.
 */
package app.voucher.condition

import app.screen2.Condition
import app.screen2.ConditionComparator
import app.screen2.ConditionType
import app.screen2.RestaurantVoucherModel
import app.screen2.VoucherStatus
import app.date.orNow
import app.date.parseTimeToday
import app.date.startOfDay
import app.paymentdiscount.DiscountRestrictionType
import util.numeric.orZero
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.regex.PatternSyntaxException

/**
 * Evaluates voucher condition rules.
 */
object VoucherConditionChecker {

    /**
     * Checks if order time is before restriction starting point
     */
    private fun isOrderTimeBefore(conditions: List<Condition>?, orderTime: String?): Boolean {
        // A null orderTime, or a null result from parsing it, is replaced by the current time
        // through orNow. A missing ORDER_TIME lower bound is also replaced by the current time
        // before the strict before comparison.
        return (orderTime?.parseTimeToday()).orNow().before(getOrderTimeStart(conditions).orNow())
    }

    /**
     * Checks if the voucher expiration day is still ahead of today or if order time is before the order-time start
     */
    private fun isVoucherTimeExpired(
        conditions: List<Condition>?,
        orderTime: String?,
        voucherExpireDate: Date?
    ): Boolean {
        // Both dates are cut to the start of the day, so only the calendar day counts. The result
        // is true when today is strictly earlier than the expire day. A null expire date becomes
        // today, which gives false here and falls through to the order-time check. Example: with
        // an expire date of tomorrow, this returns true without looking at order time.
        return if (Date().startOfDay().before(voucherExpireDate.orNow().startOfDay())) {
            true
        } else isOrderTimeBefore(conditions, orderTime)
    }

    /**
     * Identifies if [conditionComparator] is a [ConditionComparator.LESS_THAN] or
     * [ConditionComparator.LESS_THAN_OR_EQUAL] operator
     */
    private fun isLessThanComparator(conditionComparator: String?): Boolean {
        // Any comparator string that fromName does not map to one of these two values gives false.
        return ConditionComparator.fromName(conditionComparator) == ConditionComparator.LESS_THAN
                || ConditionComparator.fromName(conditionComparator) == ConditionComparator.LESS_THAN_OR_EQUAL
    }

    /**
     * Identifies if [conditionComparator] is a [ConditionComparator.GREATER_THAN] or
     * [ConditionComparator.GREATER_THAN_OR_EQUAL] operator
     */
    private fun isGreaterThanComparator(conditionComparator: String?): Boolean {
        // Any comparator string that fromName does not map to one of these two values gives false.
        return ConditionComparator.fromName(conditionComparator) == ConditionComparator.GREATER_THAN
                || ConditionComparator.fromName(conditionComparator) == ConditionComparator.GREATER_THAN_OR_EQUAL
    }

    /**
     * Filters conditions list for: [ConditionType.ORDER_PAYMENT_METHOD] and checks for conditions match
     */
    private fun matchesPaymentMethod(conditions: List<Condition>?, paymentMethod: String?): Boolean {
        // Only the first ORDER_PAYMENT_METHOD condition is considered, and later ones are ignored.
        // The elvis makes the result true when conditions is null, no such condition exists, or
        // paymentMethod is null.
        return conditions?.filter { ConditionType.ORDER_PAYMENT_METHOD == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition ->
                paymentMethod?.let {
                    Cart.paymentMethodMatcher(
                        condition,
                        it
                    ).matches(condition.comparator)
                }
            } ?: true
    }

    /**
     * Filters conditions list for: [ConditionType.ORDER_PAYMENT_TYPE] and checks for conditions match
     */
    private fun matchesPaymentType(conditions: List<Condition>?, paymentType: String?): Boolean {
        // Uses the same paymentMethodMatcher as the method check, with the payment type passed as
        // the value. It is true when there is no ORDER_PAYMENT_TYPE condition or paymentType is
        // null.
        return conditions?.filter { ConditionType.ORDER_PAYMENT_TYPE == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition ->
                paymentType?.let {
                    Cart.paymentMethodMatcher(
                        condition,
                        it
                    ).matches(condition.comparator)
                }
            } ?: true
    }

    /**
     * Filters conditions list for: [ConditionType.ORDER_PAYMENT_METHOD] and checks for conditions match
     */
    private fun matchesAvailablePaymentMethods(
        conditions: List<Condition>?,
        availablePaymentsMethods: List<String>?
    ): Boolean {
        // Unlike matchesPaymentMethod, a null list is passed on to valuesMatcher instead of
        // short-circuiting to true, so a present condition is always evaluated.
        return conditions
            ?.filter { ConditionType.ORDER_PAYMENT_METHOD == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition ->
                Cart.valuesMatcher(condition, availablePaymentsMethods)
                    .matches(condition.comparator)
            } ?: true
    }

    /**
     * Filters conditions list for: [ConditionType.ORDER_PAYMENT_TYPE] and checks for conditions match
     */
    private fun matchesAvailablePaymentTypes(
        conditions: List<Condition>?,
        availablePaymentsType: List<String>?
    ): Boolean {
        // A null availablePaymentsType is passed to valuesMatcher as it is. The result is true
        // only when no ORDER_PAYMENT_TYPE condition exists or the matcher accepts the list.
        return conditions
            ?.filter { ConditionType.ORDER_PAYMENT_TYPE == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition ->
                Cart.valuesMatcher(condition, availablePaymentsType)
                    .matches(condition.comparator)
            } ?: true
    }

    /**
     * Reports a restriction only when at least one available payment type is given and the
     * merchant's available payments fail the conditions. A null or empty type list never
     * restricts.
     */
    private fun isPaymentRestricted(
        conditions: List<Condition>?,
        availablePaymentsMethods: List<String>?,
        availablePaymentsType: List<String>?
    ): Boolean {
        // The isNullOrEmpty check smart-casts availablePaymentsType to non-null, which
        // matchesAvailablePayments requires for that parameter.
        return !availablePaymentsType.isNullOrEmpty() &&
            !matchesAvailablePayments(
                conditions = conditions,
                availablePaymentsMethods = availablePaymentsMethods,
                availablePaymentsType = availablePaymentsType
            )
    }

    /**
     * Returns null only when conditions is null. Otherwise it returns a list, possibly empty, of
     * every condition whose type name maps to conditionType, in their original order.
     */
    fun filterConditions(
        conditions: List<Condition>?,
        conditionType: ConditionType
    ): List<Condition>? {
        return conditions
            ?.filter { conditionType == ConditionType.fromName(it.type) }
    }

    /**
     * Returns maximum order value of [ConditionType.ORDER_VALUE] if the [Condition.comparator] is lower than comparator.
     * Uses default value of [BigDecimal] 10000 if its not specified.
     *
     * Numerical value is divided by 100.
     */
    fun getMaxOrderValue(conditions: List<Condition>?): BigDecimal {
        // getMaxConditionValue returns a nullable Boolean, so comparing with true treats "no
        // ORDER_VALUE condition" or "null comparator" the same as "not a less-than comparator".
        return if (getMaxConditionValue(conditions) == true) {
            // Reads only the first ORDER_VALUE condition and its first value. Example: "2500" with
            // LESS_THAN gives 2500 / 100 = 25.0, wrapped with BigDecimal.valueOf. A missing or
            // non-numeric value falls back to 10000.0.
            conditions?.filter { ConditionType.ORDER_VALUE == ConditionType.fromName(it.type) }?.firstOrNull()
                ?.let { condition -> getFirstValue(condition)?.toDoubleOrNull()?.div(100) }
                ?.let { BigDecimal.valueOf(it) } ?: 10000.0.toBigDecimal()
        } else {
            10000.0.toBigDecimal()
        }
    }

    /**
     * The price is checked only when the first ORDER_VALUE condition uses a less-than comparator;
     * otherwise the result is true. orderPrice reaches orderValueMatcher unscaled, and the divide
     * by 100 seen in getMaxOrderValue is not applied here.
     */
    fun matchesMaxOrderValue(conditions: List<Condition>?, orderPrice: Double): Boolean {
        return if (getMaxConditionValue(conditions) == true) {
            conditions?.filter { ConditionType.ORDER_VALUE == ConditionType.fromName(it.type) }?.firstOrNull()
                ?.let { condition -> Cart.orderValueMatcher(condition, orderPrice).matches(condition.comparator) }
                ?: true
        } else {
            true
        }
    }

    /**
     * Both this and matchesMaxOrderValue look at the same first ORDER_VALUE condition. Its
     * comparator decides which of the two actually evaluates it, and the other returns true.
     */
    fun matchesMinOrderValue(conditions: List<Condition>?, orderPrice: Double): Boolean {
        return if (getMinConditionValue(conditions) == true) {
            conditions?.filter { ConditionType.ORDER_VALUE == ConditionType.fromName(it.type) }?.firstOrNull()
                ?.let { condition -> Cart.orderValueMatcher(condition, orderPrice).matches(condition.comparator) }
                ?: true
        } else {
            true
        }
    }

    /**
     * Only the first MERCHANT condition is matched against restaurantId. Without one, every
     * merchant passes.
     */
    fun matchesMerchant(conditions: List<Condition>?, restaurantId: String): Boolean {
        return conditions?.filter { ConditionType.MERCHANT == ConditionType.fromName(it.type) }
            ?.firstOrNull()?.let { condition -> Cart.merchantMatcher(condition, restaurantId).matches(condition.comparator) }
            ?: true
    }

    /**
     * Only the first MERCHANT_WL_BY_TAG condition is matched against the tags. Without one, the
     * result is true.
     */
    fun matchesMerchantTags(conditions: List<Condition>?, tags: List<String>): Boolean {
        return conditions?.filter { ConditionType.MERCHANT_WL_BY_TAG == ConditionType.fromName(it.type) }
            ?.firstOrNull()?.let { condition -> Cart.merchantTagsMatcher(condition, tags).matches(condition.comparator) }
            ?: true
    }

    /**
     * Returns minimum order value of [ConditionType.ORDER_VALUE] if the [Condition.comparator] is greater than comparator.
     *
     * Numerical value is divided by 100.
     */
    fun getMinOrderValue(conditions: List<Condition>?): BigDecimal {
        // Mirrors getMaxOrderValue for greater-than comparators, but falls back to zero. Example:
        // "1500" with GREATER_THAN_OR_EQUAL gives 15.0, while any other comparator or a
        // non-numeric value gives BigDecimal.ZERO.
        return if (getMinConditionValue(conditions) == true) {
            conditions?.filter { ConditionType.ORDER_VALUE == ConditionType.fromName(it.type) }
                ?.firstOrNull()?.let { condition ->
                    getFirstValue(condition)?.toDoubleOrNull()?.div(100)?.let { BigDecimal.valueOf(it) }
                } ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }
    }

    /**
     * Returns [DiscountRestrictionType] if any restriction within the discount conditions isn't met.
     */
    fun findFailedCondition(
        conditions: List<Condition>?,
        orderPrice: Double?,
        paymentType: String?,
        paymentMethod: String?,
        restaurantModel: RestaurantVoucherModel?,
        availablePaymentsMethods: List<String>?,
        availablePaymentsType: List<String>?,
        timeToValidate: Calendar?,
        isScheduledOrder: Boolean?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
        isCurrentMerchantBlocked: Boolean,
        voucherBlocksTagUsage: Boolean,
        hasBlockedItemTags: Boolean,
        isEffectTargetDeliveryFee: Boolean,
        orderDeliveryFee: BigDecimal?,
        itemNames: List<String>?,
        cardBrands: List<String>?,
        issuingBanks: List<String>?,
        selectedDeliveryMethodMode: String?,
        availableDeliveryMethodsModes: List<String>?,
    ): DiscountRestrictionType? {
        // Branches are tried top to bottom and the first true one wins. When several restrictions
        // fail at once, this order decides which one is reported, so moving a branch changes the
        // result. Nulls passed to most checks make that check pass.
        return when {
            // Triggers only when timeToValidate is given and both ORDER_TIME bounds exist.
            isOutsideOrderTimeWindow(conditions, timeToValidate) -> DiscountRestrictionType.ORDER_TIME
            isMerchantExcluded(conditions, restaurantModel) -> DiscountRestrictionType.MERCHANT
            // Uses the merchant's available payment lists. The payment the user actually chose is
            // checked later, in matchesPayment.
            isPaymentRestricted(conditions, availablePaymentsMethods, availablePaymentsType) ->
                DiscountRestrictionType.MERCHANT_PAYMENT
            isMerchantListExcluded(conditions, restaurantModel) -> DiscountRestrictionType.MERCHANT_LIST
            // A caller-supplied flag with no condition lookup.
            isCurrentMerchantBlocked -> DiscountRestrictionType.CONTEXTUAL_MERCHANT
            // Checks the delivery modes the merchant offers against the first DELIVERY_TYPE
            // condition. If such a condition exists but the modes list is null, this fails.
            !matchesAvailableEvneVo(conditions, availableDeliveryMethodsModes) ->
                DiscountRestrictionType.MERCHANT_DELIVERY_TYPE
            // Triggers whenever the voucher targets the delivery fee and the fee is zero or null
            // (orZero), regardless of conditions. compareTo is used so that a scaled zero such as
            // 0.00 still counts as zero, which equals would not.
            orderDeliveryFee.orZero().compareTo(BigDecimal.ZERO) == 0 &&
                isEffectTargetDeliveryFee -> DiscountRestrictionType.FREE_DELIVERY_FEE
            !matchesItemNames(conditions, itemNames) -> DiscountRestrictionType.ITEM_NAME
            // Fires only when both caller-supplied flags are true.
            isTagUsageBlocked(voucherBlocksTagUsage, hasBlockedItemTags) ->
                DiscountRestrictionType.ITEM_TAG
            // If a DELIVERY_TYPE condition exists and no delivery mode is selected, this fails.
            !matchesDeliveryType(conditions, selectedDeliveryMethodMode) ->
                DiscountRestrictionType.DELIVERY_TYPE
            // A null orderPrice skips both order-value checks.
            isOverMaxOrderValue(conditions, orderPrice) -> DiscountRestrictionType.MAX_ORDER_VALUE
            isBelowMinOrderValue(conditions, orderPrice) -> DiscountRestrictionType.MIN_ORDER_VALUE
            // Checks the payment type and method the user actually selected.
            !matchesPayment(conditions, paymentType, paymentMethod) ->
                DiscountRestrictionType.ORDER_PAYMENT
            !matchesCardBrand(conditions, cardBrands) -> DiscountRestrictionType.CARD_BRAND
            !matchesIssuingBank(conditions, issuingBanks) -> DiscountRestrictionType.ISSUING_BANK
            // Unlike the negated match calls above, matchesScheduledOrder itself returns true for
            // a restriction.
            matchesScheduledOrder(conditions, isScheduledOrder, scheduleStartDate, scheduleEndDate) ->
                DiscountRestrictionType.SCHEDULED_ORDER_TIME
            else -> null
        }
    }

    /**
     * Returns [DiscountRestrictionType.ORDER_TIME] when the provided time falls outside the order-time bounds.
     */
    fun checkOrderTimeViolation(
        conditions: List<Condition>?,
        timeToValidate: Calendar?
    ): DiscountRestrictionType? {
        // Returns null when timeToValidate is null or when either ORDER_TIME bound is missing.
        return if (isOutsideOrderTimeWindow(conditions, timeToValidate)) {
            DiscountRestrictionType.ORDER_TIME
        } else {
            null
        }
    }

    /**
     * Validates if the provided order time falls inside the order-time bounds and returns
     * voucher-specific time errors when applicable.
     */
    fun validateOrderTime(
        conditions: List<Condition>?,
        orderTime: String?,
        voucherExpireDate: Date?,
    ): VoucherStatus? {
        // The order time is parsed onto today, or the current time is used. checkOrderTimeWindow
        // returns null when either bound is missing.
        val inOrderTimeBound = checkOrderTimeWindow(
            conditions = conditions,
            timeToValidate = (orderTime?.parseTimeToday()).orNow()
        )
        // When both bounds exist, checkOrderTimeWindow returns a non-null Boolean, so an error is
        // produced only for a time outside the inclusive range.
        return if (hasOrderTimeBounds(conditions) && inOrderTimeBound != true) {
            resolveTimeError(conditions, orderTime, voucherExpireDate)
        } else {
            null
        }
    }

    /**
     * Collects all card brands found in card brand conditions.
     */
    fun collectCardBrands(conditions: List<Condition>?): List<String>? {
        // Unlike the match functions, every CARD_BRAND condition contributes here. Values are
        // joined in condition order and duplicates are kept. A null conditions list gives null, no
        // matching conditions give an empty list, and a null value list adds nothing.
        val brands = filterConditions(conditions, ConditionType.CARD_BRAND)
        return brands?.let { conditionList ->
            mutableListOf<String>().also { accumulator ->
                conditionList.forEach { condition ->
                    val cardBrands = condition.value.orEmpty()
                    accumulator.addAll(cardBrands)
                }
            }
        }
    }

    /**
     * Collects all delivery types found in delivery type conditions.
     */
    fun collectDeliveryTypes(conditions: List<Condition>?): List<String>? {
        // Joins the values of every DELIVERY_TYPE condition in order, with the same null and empty
        // rules as collectCardBrands.
        val brands = filterConditions(conditions, ConditionType.DELIVERY_TYPE)
        return brands?.let { conditionList ->
            mutableListOf<String>().also { accumulator ->
                conditionList.forEach { condition ->
                    val cardBrands = condition.value.orEmpty()
                    accumulator.addAll(cardBrands)
                }
            }
        }
    }

    /**
     * Collects all issuing banks found in issuing bank conditions.
     */
    fun collectIssuingBanks(conditions: List<Condition>?): List<String>? {
        // Joins the values of every ISSUING_BANK condition in order, keeping duplicates.
        val banks = filterConditions(conditions, ConditionType.ISSUING_BANK)
        return banks?.let { conditionList ->
            mutableListOf<String>().also { accumulator ->
                conditionList.forEach { condition ->
                    val issuingBanks = condition.value.orEmpty()
                    accumulator.addAll(issuingBanks)
                }
            }
        }
    }

    /**
     * Collects all payment methods found in payment method conditions.
     */
    fun collectPaymentMethods(conditions: List<Condition>?): List<String>? {
        // Joins the values of every ORDER_PAYMENT_METHOD condition. This differs from the
        // matchers, which read only the first.
        val paymentMethods = filterConditions(conditions, ConditionType.ORDER_PAYMENT_METHOD)
        return paymentMethods?.let { conditionList ->
            val collected = mutableListOf<String>()
            conditionList.forEach { condition ->
                val methods = condition.value.orEmpty()
                collected.addAll(methods)
            }
            collected
        }
    }

    /**
     * Collects all payment types found in payment type conditions.
     */
    fun collectPaymentTypes(conditions: List<Condition>?): List<String>? {
        // Joins the values of every ORDER_PAYMENT_TYPE condition in order.
        val paymentTypes = filterConditions(conditions, ConditionType.ORDER_PAYMENT_TYPE)
        return paymentTypes?.let { conditionList ->
            val collected = mutableListOf<String>()
            conditionList.forEach { condition ->
                val types = condition.value.orEmpty()
                collected.addAll(types)
            }
            collected
        }
    }

    /**
     * True when there is no CARD_BRAND condition or cardBrands is null. Otherwise the result comes
     * from valuesMatcher on the first condition.
     */
    fun matchesCardBrand(
        conditions: List<Condition>?,
        cardBrands: List<String>?
    ): Boolean {
        return conditions?.filter { ConditionType.CARD_BRAND == ConditionType.fromName(it.type) }?.firstOrNull()
            ?.let { condition ->
                cardBrands?.let { Cart.valuesMatcher(condition, it).matches(condition.comparator) }
            }
            ?: true
    }

    /**
     * True when there is no ISSUING_BANK condition or issuingBanks is null. Only the first such
     * condition is evaluated.
     */
    fun matchesIssuingBank(
        conditions: List<Condition>?,
        issuingBanks: List<String>?
    ): Boolean {
        return conditions
            ?.filter { ConditionType.ISSUING_BANK == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition ->
                issuingBanks?.let { Cart.valuesMatcher(condition, it).matches(condition.comparator) }
            }
            ?: true
    }

    /**
     * Unlike the other matchers, a present condition with a null selected mode gives false rather
     * than true.
     */
    fun matchesDeliveryType(
        conditions: List<Condition>?,
        selectedDeliveryMethodMode: String?,
    ): Boolean {
        return conditions?.filter { ConditionType.DELIVERY_TYPE == ConditionType.fromName(it.type) }?.firstOrNull()
            ?.let { condition ->
                selectedDeliveryMethodMode?.let {
                    Cart.deliveryTypeMatcher(condition, it).matches(condition.comparator)
                } ?: false
            } ?: true
    }

    /**
     * Because && binds tighter than ||, this reads as "methods empty, or (methods match and types
     * match)". A null or empty methods list passes without the types being examined.
     */
    fun matchesAvailablePayments(
        conditions: List<Condition>?,
        availablePaymentsMethods: List<String>?,
        availablePaymentsType: List<String>,
    ): Boolean {
        return availablePaymentsMethods.isNullOrEmpty() ||
            matchesAvailablePaymentMethods(conditions, availablePaymentsMethods) &&
            matchesAvailablePaymentTypes(conditions, availablePaymentsType)
    }

    /**
     * Evaluates the first DELIVERY_TYPE condition against the list of available modes through
     * deliveryModeMatcher. A present condition with a null list gives false, and no condition
     * gives true.
     */
    fun matchesAvailableEvneVo(
        conditions: List<Condition>?,
        availableDeliveryMethodsModes: List<String>?,
    ): Boolean {
        return conditions
            ?.filter { ConditionType.DELIVERY_TYPE == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition ->
                availableDeliveryMethodsModes?.let {
                    Cart.deliveryModeMatcher(condition, it)
                        .matches(condition.comparator)
                } ?: false
            } ?: true
    }

    private fun isTagUsageBlocked(
        voucherBlocksTagUsage: Boolean,
        hasBlockedItemTags: Boolean
    ): Boolean {
        return voucherBlocksTagUsage && hasBlockedItemTags
    }

    /**
     * Extracts the merchant id from conditions
     */
    fun getMerchantId(conditions: List<Condition>?): String? {
        // Returns the first value of the first MERCHANT condition. It is null when there is no
        // such condition or its value list is null or empty.
        return conditions?.filter { ConditionType.MERCHANT == ConditionType.fromName(it.type) }?.firstOrNull()
            ?.let { condition -> getFirstValue(condition) }
    }

    /**
     * The upper bound comes from the first SCHEDULED_ORDER_TIME condition with a less-than
     * comparator.
     */
    fun getScheduledEnd(conditions: List<Condition>?): Date? {
        return findUpperBoundDate(conditions, ConditionType.SCHEDULED_ORDER_TIME)
    }

    /**
     * The lower bound comes from the first SCHEDULED_ORDER_TIME condition with a greater-than
     * comparator.
     */
    fun getScheduledStart(conditions: List<Condition>?): Date? {
        return findLowerBoundDate(conditions, ConditionType.SCHEDULED_ORDER_TIME)
    }

    /**
     * Returns null when there is no ORDER_VALUE condition or its comparator is null. Otherwise it
     * says whether the first such condition uses a greater-than comparator.
     */
    private fun getMinConditionValue(conditions: List<Condition>?): Boolean? {
        return conditions?.filter { ConditionType.ORDER_VALUE == ConditionType.fromName(it.type) }?.firstOrNull()
            ?.let { condition -> condition.comparator?.let { isGreaterThanComparator(it) } }
    }

    /**
     * Returns null when there is no ORDER_VALUE condition or its comparator is null. Otherwise it
     * says whether the first such condition uses a less-than comparator.
     */
    private fun getMaxConditionValue(conditions: List<Condition>?): Boolean? {
        return conditions?.filter { ConditionType.ORDER_VALUE == ConditionType.fromName(it.type) }?.firstOrNull()
            ?.let { condition -> condition.comparator?.let { isLessThanComparator(it) } }
    }

    /**
     * Both bounds are required, so a start without an end, or an end without a start, counts as no
     * order-time window.
     */
    fun hasOrderTimeBounds(conditions: List<Condition>?): Boolean {
        return getOrderTimeStart(conditions) != null && getOrderTimeEnd(conditions) != null
    }

    fun hasCondition(
        conditions: List<Condition>?,
        conditionType: ConditionType,
    ): Boolean {
        // Calling orEmpty turns a null conditions list into false.
        return filterConditions(conditions, conditionType).orEmpty().isNotEmpty()
    }

    fun getOrderTimeEnd(conditions: List<Condition>?): Date? {
        return findUpperBoundDate(conditions, ConditionType.ORDER_TIME)?.let { upperBound ->
            upperBound
        }
    }

    fun getOrderTimeStart(conditions: List<Condition>?): Date? {
        return findLowerBoundDate(conditions, ConditionType.ORDER_TIME)
    }

    /**
     * Returns the merchant tags from merchant whitelist conditions.
     */
    fun getMerchantTags(conditions: List<Condition>?): List<String>? {
        // Returns the whole value list of the first MERCHANT_WL_BY_TAG condition. This can be null
        // or empty.
        return conditions?.filter { ConditionType.MERCHANT_WL_BY_TAG == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.let { condition -> condition.value }
    }

    private fun isOverMaxOrderValue(conditions: List<Condition>?, orderPrice: Double?): Boolean {
        // A null price is never over the maximum.
        return orderPrice?.let { !matchesMaxOrderValue(conditions, it) } ?: false
    }

    private fun isBelowMinOrderValue(conditions: List<Condition>?, orderPrice: Double?): Boolean {
        // A null price is never below the minimum.
        return orderPrice?.let { !matchesMinOrderValue(conditions, it) } ?: false
    }

    private fun isMerchantExcluded(
        conditions: List<Condition>?,
        restaurantModel: RestaurantVoucherModel?
    ): Boolean {
        // A null model or a null uuid never counts as excluded.
        return restaurantModel?.uuid?.let { restaurantId -> !matchesMerchant(conditions, restaurantId) } ?: false
    }

    private fun isMerchantListExcluded(
        conditions: List<Condition>?,
        restaurantModel: RestaurantVoucherModel?
    ): Boolean {
        // A null model or null tags never count as excluded.
        return restaurantModel?.tags?.let { tags -> !matchesMerchantTags(conditions, tags) } ?: false
    }

    private fun matchesScheduledOrder(
        conditions: List<Condition>?,
        isScheduledOrder: Boolean?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
    ): Boolean {
        // Returns true, meaning restricted, when isScheduledOrder is non-null, both schedule
        // bounds exist, and either the order is not scheduled or its schedule falls outside the
        // window. Example: with bounds 10:00–14:00, an immediate order with isScheduledOrder false
        // is restricted. A null flag or a missing bound gives false.
        return isScheduledOrder?.let { order ->
            hasScheduleBounds(conditions) && (
                order.not() ||
                    order &&
                    isOutsideSchedule(conditions, scheduleStartDate, scheduleEndDate))
        } ?: false
    }

    private fun isOutsideSchedule(
        conditions: List<Condition>?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
    ): Boolean {
        // Negation of isScheduleWithinWindow.
        return isScheduleWithinWindow(conditions, scheduleStartDate, scheduleEndDate).not()
    }

    private fun hasScheduleBounds(conditions: List<Condition>?): Boolean {
        // A schedule window exists only when both a lower and an upper SCHEDULED_ORDER_TIME bound
        // are present.
        return getScheduledStart(conditions) != null && getScheduledEnd(conditions) != null
    }

    private fun isScheduleWithinWindow(
        conditions: List<Condition>?,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
    ): Boolean {
        // The thresholds are Dates produced by parseTimeToday from each condition's first value.
        val startThreshold = getScheduledStart(conditions)
        val endThreshold = getScheduledEnd(conditions)

        return when {
            // A missing threshold counts as not within the window. matchesScheduledOrder reaches
            // this only after hasScheduleBounds has passed.
            startThreshold == null || endThreshold == null -> false
            // A missing requested start or end counts as within the window.
            scheduleStartDate == null || scheduleEndDate == null -> true
            else -> scheduleStartDate.time.let { scheduledStart ->
                scheduledStart >= startThreshold && scheduledStart <= endThreshold
            } && scheduleEndDate.time.let { scheduledEnd ->
                scheduledEnd >= startThreshold && scheduledEnd <= endThreshold
            }
        }
    }

    /**
     * A null calendar is never outside the window. A null result from checkOrderTimeWindow,
     * meaning no bounds, also gives false.
     */
    private fun isOutsideOrderTimeWindow(
        conditions: List<Condition>?,
        timeToValidate: Calendar?,
    ): Boolean {
        return timeToValidate?.time?.let { date ->
            checkOrderTimeWindow(conditions, date) == false
        } ?: false
    }

    private fun checkOrderTimeWindow(
        conditions: List<Condition>?,
        timeToValidate: Date,
    ): Boolean? {
        // Date is Comparable, so start..end is a closed range and in is inclusive at both ends.
        // Example: for 09:00..17:00, 17:00 is inside and 17:01 is not. A start later than the end
        // gives an empty range, so no time is inside.
        val start = getOrderTimeStart(conditions)
        val end = getOrderTimeEnd(conditions)
        return if (start != null && end != null) {
            timeToValidate in start..end
        } else {
            null
        }
    }

    /**
     * Comparators are matched here by enum name ignoring case, rather than through fromName. A
     * null comparator never matches. Taking the first matching item lets one condition type carry
     * both a lower and an upper bound as separate conditions.
     */
    private fun findUpperBoundDate(conditions: List<Condition>?, conditionType: ConditionType): Date? {
        return conditions
            ?.filter { conditionType == ConditionType.fromName(it.type) }
            ?.firstOrNull { item ->
                item.comparator.equals(ConditionComparator.LESS_THAN.name, ignoreCase = true) ||
                    item.comparator.equals(ConditionComparator.LESS_THAN_OR_EQUAL.name, ignoreCase = true)
            }?.let { condition -> getFirstValue(condition)?.parseTimeToday() }
    }

    /**
     * Picks the first condition of the type with a greater-than comparator, compared by name
     * ignoring case, and parses its first value with parseTimeToday.
     */
    private fun findLowerBoundDate(conditions: List<Condition>?, conditionType: ConditionType): Date? {
        return conditions
            ?.filter { conditionType == ConditionType.fromName(it.type) }
            ?.firstOrNull { item ->
                item.comparator.equals(ConditionComparator.GREATER_THAN.name, ignoreCase = true) ||
                    item.comparator.equals(
                        ConditionComparator.GREATER_THAN_OR_EQUAL.name,
                        ignoreCase = true
                    )
            }?.let { condition -> getFirstValue(condition)?.parseTimeToday() }
    }

    /**
     * Gives UNAVAILABLE when isVoucherTimeExpired is false, meaning today is on or after the
     * expire day and the order time is not before the start. Otherwise it gives
     * ORDER_TIME_INVALID.
     */
    private fun resolveTimeError(
        conditions: List<Condition>?,
        orderTime: String?,
        voucherExpireDate: Date?,
    ): VoucherStatus =
        if (isVoucherTimeExpired(conditions, orderTime, voucherExpireDate).not()) {
            VoucherStatus.UNAVAILABLE
        } else {
            VoucherStatus.ORDER_TIME_INVALID
        }

    fun matchesPayment(
        conditions: List<Condition>?,
        paymentType: String?,
        paymentMethod: String?,
    ): Boolean {
        // Both checks must pass. A null type or method makes its own check pass.
        return matchesPaymentMethod(conditions, paymentMethod) &&
            matchesPaymentType(conditions, paymentType)
    }

    private fun matchesItemNames(
        conditions: List<Condition>?,
        itemNames: List<String>?,
    ): Boolean {
        // Only the first value of the first ITEM_NAME condition is used, and it is treated as a
        // regular expression.
        val itemNameRegex = conditions?.filter { ConditionType.ITEM_NAME == ConditionType.fromName(it.type) }
            ?.firstOrNull()
            ?.value
            ?.firstOrNull()
        return if (itemNameRegex != null && itemNames != null) {
            // An invalid pattern does not restrict the voucher
            try {
                val regex = Regex(itemNameRegex)
                // containsMatchIn accepts a match anywhere in a name, and matching is
                // case-sensitive. Example: the pattern "pizza" accepts "Big pizza" but not
                // "Pizza". An empty itemNames list with a pattern present fails, because any
                // returns false.
                itemNames.any { itemName -> regex.containsMatchIn(itemName) }
            } catch (ex: PatternSyntaxException) {
                true
            }
        } else {
            true
        }
    }

    /**
     * Null when the condition's value list is null or empty.
     */
    private fun getFirstValue(condition: Condition) =
        condition.value?.firstOrNull()
}
