/*
 * Declares the "promo_promobomb_voucher_dialog" TypedConfig entry typed as
 * PromoPromobombVoucherDialogValue. It has constant metadata getters and a single stored default.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoPromobombVoucherDialogValue

class PromoPromobombVoucherDialogConfig : TypedConfig<PromoPromobombVoucherDialogValue> {
    override val key: String
        get() = "promo_promobomb_voucher_dialog"

    override val defaultConditionId: String
        get() = "2c62dc0e-fe18-4c03-a342-ba542f12efd5"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-09-16T18:53:22.734Z"

    override val defaultValue: PromoPromobombVoucherDialogValue = PromoPromobombVoucherDialogValue()

    /**
     * No override logic; the result comes entirely from TypedConfig's toConfig.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
