/*
 * Contract for checking a held comparison under a given comparator.
 */
package condition

import app.screen2.ConditionComparator

internal interface Condition {
    fun evaluate(type: ConditionComparator): Boolean
}
