/*
 * Declares the "voucher_priority_sorting_enabled" TypedConfig entry holding a
 * VoucherPrioritySortingEnabledValue. The key, condition id and name, and updatedAt are literals.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.VoucherPrioritySortingEnabledValue

class VoucherPrioritySortingEnabledConfig : TypedConfig<VoucherPrioritySortingEnabledValue> {
    override val key: String
        get() = "voucher_priority_sorting_enabled"

    override val defaultConditionId: String
        get() = "645defd3-9fd4-41fa-95db-5eabb8b3f53c"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-07-07T20:35:17.855Z"

    /**
     * Stored once per instance from the no-argument constructor, so repeated reads return the same
     * object.
     */
    override val defaultValue: VoucherPrioritySortingEnabledValue = VoucherPrioritySortingEnabledValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
