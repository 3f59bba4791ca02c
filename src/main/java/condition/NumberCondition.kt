/*
 * Compares two doubles under a ConditionComparator with compareValue on the left side, so
 * GREATER_THAN tests compareValue > value. For example, value 5 and compareValue 7 give true.
 * Comparators other than the five numeric ones fall to the else branch and return true.
 */
package condition

import app.screen2.ConditionComparator

internal class NumberCondition(
    private val value: Double,
    private val compareValue: Double
) : Condition {
    override fun evaluate(type: ConditionComparator): Boolean {
        return when (type) {
            ConditionComparator.GREATER_THAN -> isGreaterThan()
            ConditionComparator.GREATER_THAN_OR_EQUAL -> isGreaterThanOrEqual()
            ConditionComparator.LESS_THAN -> isLessThan()
            ConditionComparator.LESS_THAN_OR_EQUAL -> isLessThanOrEqual()
            ConditionComparator.EQUAL -> isEqual()
            else -> true
        }
    }

    private fun isEqual() = value == compareValue
    private fun isGreaterThan() = compareValue > value
    private fun isGreaterThanOrEqual() = compareValue >= value
    private fun isLessThan() = compareValue < value
    private fun isLessThanOrEqual() = compareValue <= value
}
