package app.voucher.condition

import app.screen2.Condition
import app.screen2.ConditionComparator
import condition.NumberCondition
import condition.StringListCondition

/**
 * Builds the matchers that VoucherConditionChecker applies to a voucher condition: the condition's
 * values on one side, the order's value(s) on the other, compared by the condition's comparator.
 */
internal object Cart {

    /** The order's values against the condition's list (IN, NOT_IN, EQUAL). */
    fun valuesMatcher(condition: Condition, values: List<String>?): Matcher =
        Matcher(StringListCondition(values.orEmpty(), condition.value.orEmpty()))

    fun paymentMethodMatcher(condition: Condition, paymentMethod: String): Matcher =
        valuesMatcher(condition, listOf(paymentMethod))

    fun merchantMatcher(condition: Condition, restaurantId: String): Matcher =
        valuesMatcher(condition, listOf(restaurantId))

    fun merchantTagsMatcher(condition: Condition, tags: List<String>): Matcher =
        valuesMatcher(condition, tags)

    fun deliveryTypeMatcher(condition: Condition, deliveryMode: String): Matcher =
        valuesMatcher(condition, listOf(deliveryMode))

    fun deliveryModeMatcher(condition: Condition, deliveryModes: List<String>): Matcher =
        valuesMatcher(condition, deliveryModes)

    /** The order price against the condition's first value in cents, e.g. price GREATER_THAN 3000 (30). */
    fun orderValueMatcher(condition: Condition, orderPrice: Double): Matcher =
        Matcher(NumberCondition(condition.value?.firstOrNull()?.toDoubleOrNull()?.div(100) ?: 0.0, orderPrice))

    class Matcher internal constructor(private val condition: condition.Condition) {
        /** An unknown or missing comparator passes, as each condition does for comparators it does not handle. */
        fun matches(comparator: String?): Boolean =
            condition.evaluate(ConditionComparator.fromName(comparator))
    }
}
