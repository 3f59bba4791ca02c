/*
 * Declares "promo_pre_applied_voucher" on ValueConfig rather than TypedConfig, with
 * PromoPreAppliedVoucherValue as its value type. Otherwise it supplies the same constant key,
 * condition and timestamp getters.
 */
package app.voucher.config

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoPreAppliedVoucherValue

class PromoPreAppliedVoucherConfig : ValueConfig<PromoPreAppliedVoucherValue> {
    override val key: String
        get() = "promo_pre_applied_voucher"

    override val defaultConditionId: String
        get() = "15b52cb0-6368-4ad7-8c6b-4803e7fb5ccf"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-06-30T19:16:57.402Z"

    override val defaultValue: PromoPreAppliedVoucherValue = PromoPreAppliedVoucherValue()

    /**
     * Delegates straight to ValueConfig's toConfig with the same string.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
