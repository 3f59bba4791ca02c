/*
 * Supplies the fallback entry for config key "is_cart_enabled" through TypedConfig: a no-argument
 * IsCartEnabledValue under a fixed condition id named FALLBACK and update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.IsCartEnabledValue

internal class IsCartEnabledConfig : TypedConfig<IsCartEnabledValue> {
    override val key = "is_cart_enabled"
    override val defaultConditionId = "86f04f97-0723-42aa-b6c9-b66260baabdc"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-09-13T02:43:00.089Z"
    override val defaultValue = IsCartEnabledValue()
}
