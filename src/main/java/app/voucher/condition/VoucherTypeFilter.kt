package app.voucher.condition

import condition.Condition
import app.screen2.ConditionComparator

class VoucherTypeFilter internal constructor(private val comparator: Condition?) {

    // Without a comparator every type matches.
    fun matchesType(type: String?): Boolean {
        // The requirement is built even when no comparator is set, so fromName runs for every
        // call.
        val requirement = ConditionComparator.fromName(type)
        return comparator?.evaluate(type = requirement) ?: true
    }
}
