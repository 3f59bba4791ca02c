/*
 * Compares two strings for equality ignoring case and surrounding whitespace, so " Yes" matches
 * "yes". Only EQUAL and NOT_EQUAL are checked, and any other comparator returns true.
 */
package condition

import app.screen2.ConditionComparator

internal class StringCondition(
    private val value: String,
    private val compareValue: String
) : Condition {
    override fun evaluate(type: ConditionComparator): Boolean {
        return when (type) {
            ConditionComparator.EQUAL -> isEqualIgnoreCase()
            ConditionComparator.NOT_EQUAL -> !isEqualIgnoreCase()
            else -> true
        }
    }

    private fun isEqualIgnoreCase() =
        value.trim().equals(compareValue.trim(), ignoreCase = true)
}
