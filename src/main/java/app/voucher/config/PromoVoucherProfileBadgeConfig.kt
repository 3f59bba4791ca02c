/*
 * Declares the "promo_voucher_profile_badge" TypedConfig entry holding a
 * PromoVoucherProfileBadgeValue. All metadata comes from constant getters.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoVoucherProfileBadgeValue

class PromoVoucherProfileBadgeConfig : TypedConfig<PromoVoucherProfileBadgeValue> {
    override val key: String
        get() = "promo_voucher_profile_badge"

    override val defaultConditionId: String
        get() = "838eb4d6-346e-4830-8d69-2be0ac758f35"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-05-29T20:32:39.455Z"

    override val defaultValue: PromoVoucherProfileBadgeValue = PromoVoucherProfileBadgeValue()

    /**
     * Adds no behaviour; the result comes from TypedConfig's toConfig for the same string.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
