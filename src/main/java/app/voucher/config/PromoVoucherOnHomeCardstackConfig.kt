/*
 * Declares the "promo_voucher_on_home_cardstack" TypedConfig entry typed as
 * PromoVoucherOnHomeCardstackValue. It has fixed key, condition and timestamp getters.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoVoucherOnHomeCardstackValue

class PromoVoucherOnHomeCardstackConfig : TypedConfig<PromoVoucherOnHomeCardstackValue> {

    override val key: String
        get() = "promo_voucher_on_home_cardstack"

    override val defaultConditionId: String
        get() = "07504816-c89a-4c1f-bedc-45c75f6d281a"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-09-17T20:01:09.458Z"

    /**
     * Created once per instance from the no-argument constructor; unlike the getters, it is not
     * rebuilt on each read.
     */
    override val defaultValue: PromoVoucherOnHomeCardstackValue = PromoVoucherOnHomeCardstackValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
