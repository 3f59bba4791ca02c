/*
 * Declares the "voucher_block_tag_usage" TypedConfig entry, typed as VoucherBlockTagUsageValue. It
 * has constant key, condition and timestamp getters.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.VoucherBlockTagUsageValue

class VoucherBlockTagUsageConfig : TypedConfig<VoucherBlockTagUsageValue> {

    override val key: String
        get() = "voucher_block_tag_usage"

    override val defaultConditionId: String
        get() = "ca484737-ae7c-404d-af3c-d5382ac5e789"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2019-10-22T12:47:26.514Z"

    override val defaultValue: VoucherBlockTagUsageValue = VoucherBlockTagUsageValue()

    /**
     * Returns TypedConfig's toConfig result for the same string, with no extra handling.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
