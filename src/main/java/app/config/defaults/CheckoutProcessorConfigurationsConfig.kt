/*
 * Supplies the fallback entry for config key "checkout_processor_configurations" through
 * TypedConfig: a default-constructed CheckoutProcessorConfigurationsValue, tagged with a fixed
 * condition id named FALLBACK and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutProcessorConfigurationsValue

internal class CheckoutProcessorConfigurationsConfig : TypedConfig<CheckoutProcessorConfigurationsValue> {
    override val key = "checkout_processor_configurations"
    override val defaultConditionId = "76b628c3-e7cb-41e0-bd60-859dcd5a0322"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-06-22T18:24:42.665Z"
    override val defaultValue = CheckoutProcessorConfigurationsValue()
}
