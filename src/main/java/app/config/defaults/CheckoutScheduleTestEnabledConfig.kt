/*
 * Supplies the fallback entry for config key "checkout_schedule_test_enabled" through TypedConfig:
 * a no-argument CheckoutScheduleTestEnabledValue, tagged with a fixed condition id named FALLBACK
 * and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutScheduleTestEnabledValue

internal class CheckoutScheduleTestEnabledConfig : TypedConfig<CheckoutScheduleTestEnabledValue> {
    override val key = "checkout_schedule_test_enabled"
    override val defaultConditionId = "db9768e3-2235-403a-b2db-75f0ef90b34c"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-05-20T04:04:39.826Z"
    override val defaultValue = CheckoutScheduleTestEnabledValue()
}
