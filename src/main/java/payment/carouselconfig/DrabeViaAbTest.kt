/*
 * Supplies the key, default condition id and name, default value and update time for the checkout
 * payment carousel A/B test through the TypedConfig contract.
 */
package payment.carouselconfig

import app.config13.TypedConfig
import br.com.miretec.payment.tallenor.configuration.alvivia.AbTestCheckoutDrabeViaValue

class DrabeViaAbTest : TypedConfig<AbTestCheckoutDrabeViaValue> {
    override val key: String = "ab_test_checkout_payment_carousel"
    override val defaultConditionId: String = "63d8896f-7ffe-410e-8ba1-f20081c81de3"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: AbTestCheckoutDrabeViaValue = AbTestCheckoutDrabeViaValue()

    override val updatedAt: String = "2021-12-09T15:52:36.626Z"
}
