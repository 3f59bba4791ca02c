/*
 * Compares a list against allowed strings, lowercasing both with the default locale. IN is true
 * when the two lists share any element, and false when compareValues is empty. EQUAL is true when
 * every element of value appears in compareValues, and NOT_IN negates that. Other comparators
 * return true.
 */
package condition

import app.screen2.ConditionComparator
import java.util.Locale

internal class StringListCondition(
    private val value: List<*>,
    private val compareValues: List<String>
) : Condition {
    override fun evaluate(type: ConditionComparator): Boolean {
        return when (type) {
            ConditionComparator.IN -> isAnyValueIn()
            ConditionComparator.NOT_IN -> !containsAllValues()
            ConditionComparator.EQUAL -> containsAllValues()
            else -> true
        }
    }

    private fun isAnyValueIn(): Boolean {
        val parsedCompareValues = compareValues.map { it.lowercase(Locale.getDefault()) }
        if (parsedCompareValues.isEmpty()) return false
        // Each element of value is cast to String, so a non-string element throws
        // ClassCastException.
        val parsedValues = value.map { (it as String).lowercase(Locale.getDefault()) }
        return parsedCompareValues.any { parsedValues.contains(it) }
    }

    private fun containsAllValues(): Boolean {
        val parsedCompareValues = compareValues.map { it.lowercase(Locale.getDefault()) }
        val parsedValues = value.map { (it as String).lowercase(Locale.getDefault()) }
        // An empty value list is contained in anything, so EQUAL gives true and NOT_IN gives
        // false. Likewise, value ["A"] with compareValues ["a","b"] gives true.
        return parsedCompareValues.containsAll(parsedValues)
    }
}
