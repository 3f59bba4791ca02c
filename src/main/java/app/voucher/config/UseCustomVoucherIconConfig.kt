/*
 * Declares the "use_custom_voucher_icon" TypedConfig entry holding a UseCustomVoucherIconValue.
 * Every metadata getter returns a constant.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.UseCustomVoucherIconValue

class UseCustomVoucherIconConfig : TypedConfig<UseCustomVoucherIconValue> {
    override val key: String
        get() = "use_custom_voucher_icon"

    override val defaultConditionId: String
        get() = "ac99bc26-ddd9-44b7-8212-deef32713b1a"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-07-07T20:13:54.602Z"

    override val defaultValue: UseCustomVoucherIconValue = UseCustomVoucherIconValue()

    /**
     * Delegates unchanged to TypedConfig's toConfig.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
