/*
 * Supplies the fallback entry for config key "checkout_schedule_test_merchants" through
 * TypedConfig: a no-argument CheckoutScheduleTestMerchantsValue, tagged with a fixed condition id
 * named FALLBACK and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutScheduleTestMerchantsValue

internal class CheckoutScheduleTestMerchantsConfig : TypedConfig<CheckoutScheduleTestMerchantsValue> {
    override val key = "checkout_schedule_test_merchants"
    override val defaultConditionId = "3f756de5-7ffe-4711-bd47-132cc9989a05"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-05-20T03:58:51.187Z"
    override val defaultValue = CheckoutScheduleTestMerchantsValue()
}
