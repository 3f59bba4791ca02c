/*
 * Declares the "promo_item_block_voucher_label_enabled" TypedConfig entry, typed as
 * PromoItemBlockVoucherLabelEnabledValue. Its key, condition id, condition name "FALLBACK" and
 * updatedAt are constant getters.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoItemBlockVoucherLabelEnabledValue

class PromoItemBlockVoucherLabelEnabledConfig : TypedConfig<PromoItemBlockVoucherLabelEnabledValue> {
    override val key: String
        get() = "promo_item_block_voucher_label_enabled"

    override val defaultConditionId: String
        get() = "d2f05439-5dca-496f-a4a3-7e672c652f5b"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2022-07-07T14:05:56.170Z"

    override val defaultValue: PromoItemBlockVoucherLabelEnabledValue = PromoItemBlockVoucherLabelEnabledValue()

    /**
     * Adds no parsing of its own; the string goes unchanged to TypedConfig's toConfig and that
     * result is returned.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
