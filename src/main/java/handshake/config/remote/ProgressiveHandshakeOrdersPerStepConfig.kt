package handshake.config.remote

import app.config13.TypedConfig
import br.com.miretec.handshake.configuration.alvivia.ProgressiveHandshakeOrdersPerStepValue

/**
 * Typed config for how many orders each step of the progressive handshake covers; the default
 * value applies when nothing remote matches the key.
 */
class ProgressiveHandshakeOrdersPerStepConfig : TypedConfig<ProgressiveHandshakeOrdersPerStepValue> {
    override val key: String = "progressive_handshake_orders_per_step"
    override val defaultValue: ProgressiveHandshakeOrdersPerStepValue = ProgressiveHandshakeOrdersPerStepValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
