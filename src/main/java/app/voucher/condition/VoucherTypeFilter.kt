package app.voucher.condition

import condition.Condition
import app.screen2.ConditionComparator

class VoucherTypeFilter(private val comparator: Condition?) {

    // Without a comparator every type matches.
    fun matchesType(type: String?): Boolean {
        // The requirement is built even when no comparator is set, so fromType runs for every
        // call.
        val requirement = ConditionComparator.fromType(type)
        return comparator?.evaluate(requirement = requirement) ?: true
    }
}
