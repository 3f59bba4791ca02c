/*
 * Declares the "promo_benefits" TypedConfig entry holding a PromoBenefitsValue. Each metadata
 * getter returns a fixed string, so the key, default condition and timestamp never vary at
 * runtime.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoBenefitsValue

class PromoBenefitsConfig : TypedConfig<PromoBenefitsValue> {
    override val key: String
        get() = "promo_benefits"

    override val defaultConditionId: String
        get() = "d2b9056d-4c9b-4683-8d99-23344c51790f"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2019-12-12T13:29:51.532Z"

    /**
     * Stored, unlike the getters: built once per instance from the no-argument constructor, so
     * every read returns that same object.
     */
    override val defaultValue: PromoBenefitsValue = PromoBenefitsValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
