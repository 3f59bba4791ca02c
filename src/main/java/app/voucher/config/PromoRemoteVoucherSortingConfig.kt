/*
 * Declares the "promo_remote_voucher_sorting" TypedConfig entry holding a
 * PromoRemoteVoucherSortingValue. Every metadata getter returns a literal.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoRemoteVoucherSortingValue

class PromoRemoteVoucherSortingConfig : TypedConfig<PromoRemoteVoucherSortingValue> {
    override val key: String
        get() = "promo_remote_voucher_sorting"

    override val defaultConditionId: String
        get() = "a1539209-bbb1-416b-bd32-e0d1b235cad3"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-03-18T13:47:21.308Z"

    /**
     * Built once per instance with the value type's no-argument constructor.
     */
    override val defaultValue: PromoRemoteVoucherSortingValue = PromoRemoteVoucherSortingValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
