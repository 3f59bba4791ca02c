/*
 * Declares the "promo_voucher_action_button_label_fallback" TypedConfig entry, typed as
 * PromoVoucherActionButtonLabelFallbackValue. Key, condition and timestamp come from constant
 * getters.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoVoucherActionButtonLabelFallbackValue

class PromoVoucherActionButtonLabelFallbackConfig : TypedConfig<PromoVoucherActionButtonLabelFallbackValue> {
    override val key: String
        get() = "promo_voucher_action_button_label_fallback"

    override val defaultConditionId: String
        get() = "22f23a8b-e060-4c25-81a9-b04adc6e78d0"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-04-03T19:46:15.266Z"

    override val defaultValue: PromoVoucherActionButtonLabelFallbackValue = PromoVoucherActionButtonLabelFallbackValue()

    /**
     * Passes the string unchanged to TypedConfig's toConfig and returns its AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
