/*
 * Declares "promo_voucher_checkout_sorting" on ValueConfig, not TypedConfig, with
 * PromoVoucherCheckoutSortingValue as its value type. The metadata getters return constants.
 */
package app.voucher.config

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoVoucherCheckoutSortingValue

class PromoVoucherCheckoutSortingConfig : ValueConfig<PromoVoucherCheckoutSortingValue> {
    override val key: String
        get() = "promo_voucher_checkout_sorting"

    override val defaultConditionId: String
        get() = "60c4c536-7a07-4381-8c75-269ab3fb674b"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-01-14T19:58:49.451Z"

    /**
     * Stored once per instance, so all reads share the object from the no-argument constructor.
     */
    override val defaultValue: PromoVoucherCheckoutSortingValue = PromoVoucherCheckoutSortingValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
