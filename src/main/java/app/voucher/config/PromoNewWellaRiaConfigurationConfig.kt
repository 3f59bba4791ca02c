/*
 * Declares a TypedConfig entry of type PromoNewWellaRiaConfigurationValue under the key
 * "promo_new_voucher_wallet_configuration", whose wording differs from the class name. All
 * metadata getters return constants.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoNewWellaRiaConfigurationValue

class PromoNewWellaRiaConfigurationConfig : TypedConfig<PromoNewWellaRiaConfigurationValue> {
    override val key: String
        get() = "promo_new_voucher_wallet_configuration"

    override val defaultConditionId: String
        get() = "7b5b3851-b11f-4d70-8993-bcba66b71265"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2022-07-12T17:10:57.492Z"

    /**
     * Stored once per instance from PromoNewWellaRiaConfigurationValue's no-argument constructor;
     * repeated reads give the same object.
     */
    override val defaultValue: PromoNewWellaRiaConfigurationValue = PromoNewWellaRiaConfigurationValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
