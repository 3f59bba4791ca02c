/*
 * Declares the "promo_new_voucher_wallet_enabled" TypedConfig entry, typed as
 * PromoNewWellaRiaEnabledValue, with constant key, condition and timestamp getters.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoNewWellaRiaEnabledValue

class PromoNewWellaRiaEnabledConfig : TypedConfig<PromoNewWellaRiaEnabledValue> {
    /**
     * Shares the "promo_new_voucher_wallet_" prefix with the key returned by
     * PromoNewWellaRiaConfigurationConfig.
     */
    override val key: String
        get() = "promo_new_voucher_wallet_enabled"

    override val defaultConditionId: String
        get() = "92a87bc8-f53a-4a95-a662-5192284c9f83"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2022-07-12T15:14:00.299Z"

    override val defaultValue: PromoNewWellaRiaEnabledValue = PromoNewWellaRiaEnabledValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
