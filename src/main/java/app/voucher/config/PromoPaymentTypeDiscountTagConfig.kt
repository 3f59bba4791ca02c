/*
 * Declares the "promo_payment_type_discount_tag" TypedConfig entry typed as
 * PromoPaymentTypeDiscountTagValue. The key, default condition id and name, and updatedAt are
 * fixed strings.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoPaymentTypeDiscountTagValue

class PromoPaymentTypeDiscountTagConfig : TypedConfig<PromoPaymentTypeDiscountTagValue> {

    override val key: String
        get() = "promo_payment_type_discount_tag"

    override val defaultConditionId: String
        get() = "999de5d3-67ff-493e-bf39-2b76cf906a49"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2022-03-08T13:22:56.918Z"

    /**
     * A stored property, so the no-argument constructor runs once per config instance, not on each
     * access.
     */
    override val defaultValue: PromoPaymentTypeDiscountTagValue = PromoPaymentTypeDiscountTagValue()

    override fun toConfig(value: String): AlviViaEntry =
        super.toConfig(value)
}
